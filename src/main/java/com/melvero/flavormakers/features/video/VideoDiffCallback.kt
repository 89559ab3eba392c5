/*
 * Lets the paged list tell moved videos from edited ones: a matching id means the same item, and
 * full equality decides whether its row is rebound.
 */
package com.melvero.flavormakers.features.video

import androidx.recyclerview.widget.DiffUtil
import com.melvero.flavormakers.domain.model.Video

object VideoDiffCallback : DiffUtil.ItemCallback<Video>() {

    override fun areContentsTheSame(
        oldItem: Video,
        newItem: Video
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: Video,
        newItem: Video
    ) = oldItem.id == newItem.id
}
