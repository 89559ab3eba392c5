/*
 * Holds the arguments for the video details screen and rebuilds them from a navigation Bundle. The
 * video is required and the gift-set flag defaults to false. Two argument sets are equal, and hash
 * alike, only when both fields match.
 */
package com.melvero.flavormakers.features.videodetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Video
import java.io.Serializable

class VideoDetailsFragmentArgs(
        val video: Video,
        val isComingFromGiftSet: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDetailsFragmentArgs) return false

        if (video != other.video) return false
        if (isComingFromGiftSet != other.isComingFromGiftSet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = video.hashCode()
        // For example, a video hash of 7 with the flag true gives 31 * 7 + 1 = 218.
        result = 31 * result + if (isComingFromGiftSet) 1 else 0
        return result
    }

    override fun toString() =
            "VideoDetailsFragmentArgs(video=$video, isComingFromGiftSet=$isComingFromGiftSet)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailsFragmentArgs {
            // Sets the class loader so that a Parcelable Video can be unmarshalled with the app's
            // own classes.
            bundle.classLoader = VideoDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("video")) {
                throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
            }
            // This runs before the read, so a Video type that a Bundle cannot hold fails with a
            // clear message.
            if (!Parcelable::class.java.isAssignableFrom(Video::class.java) && !Serializable::class.java.isAssignableFrom(Video::class.java)) {
                throw UnsupportedOperationException(Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null also fails here.
            val video = bundle["video"] as Video? ?: throw IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.")
            // A Bundle that holds only "video" gives isComingFromGiftSet = false.
            val isComingFromGiftSet =
                    if (bundle.containsKey("isComingFromGiftSet")) {
                        bundle.getBoolean("isComingFromGiftSet")
                    } else {
                        false
                    }
            return VideoDetailsFragmentArgs(video, isComingFromGiftSet)
        }
    }
}
