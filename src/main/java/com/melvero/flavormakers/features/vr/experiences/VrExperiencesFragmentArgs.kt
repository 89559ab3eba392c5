/*
 * Wraps the Video array passed to VrExperiencesFragment and rebuilds it from a Bundle. Equality
 * and hashing use the array's contents rather than its identity.
 */
package com.melvero.flavormakers.features.vr.experiences

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Video
import java.util.Arrays

class VrExperiencesFragmentArgs(
    val videos: Array<Video>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VrExperiencesFragmentArgs) return false

        if (!videos.contentEquals(other.videos)) return false

        return true
    }

    override fun hashCode(): Int = videos.contentHashCode()

    override fun toString(): String = "VrExperiencesFragmentArgs(videos=${Arrays.toString(videos)})"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VrExperiencesFragmentArgs {
            // The class loader is set so that the Parcelable Video objects in the bundle can be
            // unmarshalled.
            bundle.classLoader = VrExperiencesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("videos")) {
                throw IllegalArgumentException("Required argument \"videos\" is missing and does not have an android:defaultValue")
            }
            // If the key is present with a null value, this yields null and is rejected below.
            // Each element is cast, so an entry that is not a Video throws ClassCastException.
            val videos = bundle.getParcelableArray("videos")
                ?.map { it as Video }?.toTypedArray()
            if (videos == null) {
                throw IllegalArgumentException("Argument \"videos\" is marked as non-null but was passed a null value.")
            }
            return VrExperiencesFragmentArgs(videos)
        }
    }
}
