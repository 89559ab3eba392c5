/*
 * Turns a navigation argument bundle into a typed holder for its one required Video. fromBundle
 * checks that the key is present, then that Video is Parcelable or Serializable, then casts the
 * value. A missing key or a null value raises IllegalArgumentException, and an unsupported type
 * raises UnsupportedOperationException.
 */
package com.melvero.flavormakers.features.vr.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Video
import java.io.Serializable

data class VrPlayerFragmentArgs(val video: Video) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VrPlayerFragmentArgs {
            // Set before reading so a parcelled Video can be unmarshalled with this app's class
            // loader.
            bundle.classLoader = VrPlayerFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("video")) {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }

            // Checked by reflection at runtime against the Video class itself, not the stored
            // value.
            if (!Parcelable::class.java.isAssignableFrom(Video::class.java) &&
                !Serializable::class.java.isAssignableFrom(Video::class.java)
            ) {
                throw UnsupportedOperationException(Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A key that is present but holds null ends in the elvis throw, not a
            // NullPointerException.
            return VrPlayerFragmentArgs(
                bundle.get("video") as Video?
                    ?: throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
