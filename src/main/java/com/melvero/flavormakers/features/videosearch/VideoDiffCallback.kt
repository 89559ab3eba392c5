/*
 * Tells DiffUtil that two videos are the same row when their ids match, and need no rebind only
 * when the whole Video objects are equal.
 */
package com.melvero.flavormakers.features.videosearch

import androidx.recyclerview.widget.DiffUtil
import com.melvero.flavormakers.domain.model.Video

object VideoDiffCallback : DiffUtil.ItemCallback<Video>() {
    override fun areItemsTheSame(
        oldItem: Video,
        newItem: Video
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: Video,
        newItem: Video
    ): Boolean = oldItem == newItem
}
