/*
 * Adapts a list of Video items into rows bound with data binding. Each row binding gets the shared
 * view model once, when it is created, and a Video each time it is bound. After binding, the
 * holder builds an accessibility description from the title, the optional duration and the age
 * text that the layout has rendered. The diff callback matches items by id and compares their
 * contents by equality.
 */
package com.melvero.flavormakers.features.feed.components.video

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemVideoComponentBinding
import com.melvero.flavormakers.domain.model.Video

class VideoComponentListAdapter(
    private val viewModel: VideoComponentViewModel
) : ListAdapter<Video, VideoComponentListAdapter.VideoComponentViewHolder>(
    VideoItemDiffCallback()
) {

    override fun onBindViewHolder(holder: VideoComponentViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoComponentViewHolder {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, since RecyclerView attaches rows itself.
        return ItemVideoComponentBinding.inflate(parent.layoutInflater, parent, false).apply {
            // The view model is the same for every row, so it is set per holder instead of on
            // every bind.
            this.setViewModel(this@VideoComponentListAdapter.viewModel)
        }.let {
            VideoComponentViewHolder(it)
        }
    }

    class VideoComponentViewHolder(internal val binding: ItemVideoComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: Video) {
            with(binding) {
                this.setVideo(video)
                // Forcing the binding to run now makes sure tvVideoComponentAge already shows this
                // video's text before addContentDescription reads it.
                executePendingBindings()
            }
            addContentDescription(video)
        }

        private fun addContentDescription(video: Video) {
            // Duration part is left empty when the video has no duration
            val videoLength = video.duration?.let {
                // For example, a duration of "12" gives "12 " followed by the localized minutes
                // suffix.
                it + " " + binding.root.context.getString(R.string.accessibility_duration_suffix_minutes)
            } ?: ""
            val videoAge = binding.tvVideoComponentAge.text

            // When the duration is null, the middle part is empty, so the description reads as the
            // title, an empty slot and the age.
            val contentInfo = "${video.title} , $videoLength, $videoAge"
            binding.root.contentDescription = contentInfo
        }
    }

    class VideoItemDiffCallback : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean =
            oldItem.id == newItem.id

        /**
         * Any field difference counted by Video's equality makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean =
            oldItem == newItem
    }
}
