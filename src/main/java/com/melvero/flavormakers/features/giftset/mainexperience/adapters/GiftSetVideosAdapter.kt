/*
 * Lists videos with a single card type, inflating one binding per holder and binding each row to
 * its video. Tapping a card passes that row's video to onItemSelected, and list updates go through
 * the id-based diff in the companion.
 */
package com.melvero.flavormakers.features.giftset.mainexperience.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.GiftsetVideoListItemBinding
import com.melvero.flavormakers.domain.model.Video

class GiftSetVideosAdapter(
    private val onItemSelected: (Video) -> Unit
) : ListAdapter<Video, GiftSetVideosAdapter.GiftSetVideoViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftSetVideoViewHolder =
        GiftSetVideoViewHolder(
            GiftsetVideoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: GiftSetVideoViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    inner class GiftSetVideoViewHolder(private val binding: GiftsetVideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on each bind, so a recycled holder reports the video it
         * was most recently bound to.
         */
        fun bindItem(video: Video) {
            binding.setVideoContent(video)

            binding.root.setOnClickListener {
                onItemSelected(video)
            }
        }
    }

    /**
     * Contents count as the same whenever ids match, so a diff treats any video keeping its id as
     * unchanged.
     */
    companion object : DiffUtil.ItemCallback<Video>() {

        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean =
            oldItem.id == newItem.id
    }

}
