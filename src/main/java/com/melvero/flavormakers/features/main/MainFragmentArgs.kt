/*
 * Rebuilds the main screen's navigation arguments from a Bundle. The "mostRecentVideo" key must be
 * present, although its value may be null. A Video type that is neither Parcelable nor
 * Serializable is rejected at read time.
 */
package com.melvero.flavormakers.features.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Video
import java.io.Serializable

data class MainFragmentArgs(
    val mostRecentVideo: Video?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            // Without the app's class loader, the bundle could fail to unmarshal the Video
            // parcelable.
            bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
            val __mostRecentVideo : Video?
            if (bundle.containsKey("mostRecentVideo")) {
                if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
                        Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    __mostRecentVideo = bundle.get("mostRecentVideo") as Video?
                } else {
                    throw UnsupportedOperationException(Video::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mostRecentVideo\" is missing and does not have an android:defaultValue")
            }
            return MainFragmentArgs(__mostRecentVideo)
        }
    }
}
