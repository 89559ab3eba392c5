/*
 * Describes a video that Parcelize can pass between Android components, and derives display values
 * from its raw publish date and millisecond duration.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.common.extensions.calculateAge
import com.melvero.flavormakers.common.extensions.toStringDuration
import com.melvero.flavormakers.extensions.toCalendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val id: String,
    val title: String,
    val description: String?,
    val thumbnail: String?,
    val videoUrl: String,
    val durationMs: Long?,
    val publishDate: String?,
    val recipe: Recipe?,
    val isExclusiveContent: Boolean?
) : Parcelable {

    /**
     * A null publishDate becomes an empty string before parsing, so the parse still runs;
     * calculateAge decides what the Long and Int mean.
     */
    val age: Pair<Long, Int>
        get() = this.publishDate.orEmpty().toCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSX").calculateAge()

    val duration: String? get() = durationMs?.toStringDuration()

    /**
     * False whenever durationMs is null.
     */
    val shouldShowDuration: Boolean
        get() = duration != null
}
