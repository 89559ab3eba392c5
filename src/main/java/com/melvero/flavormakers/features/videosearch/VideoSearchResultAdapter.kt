/*
 * Shows paged video search results in a RecyclerView and adds one footer row after the videos
 * whenever pagination is not idle. Setting paginationStatus changes the item count and the last
 * row's view type. That view type picks either a loading row or an error row bound to the search
 * view model. Every other row is a video item whose view model is resolved through Koin.
 */
package com.melvero.flavormakers.features.videosearch

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemVideoBinding
import com.melvero.flavormakers.databinding.ItemVideoLoadingStateBinding
import com.melvero.flavormakers.databinding.ItemVideoSearchErrorBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.video.VideoViewHolder
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import com.melvero.flavormakers.tools.PaginationStatus.ERROR
import com.melvero.flavormakers.tools.PaginationStatus.IDLE
import com.melvero.flavormakers.tools.PaginationStatus.LOADING

import org.koin.core.parameter.parametersOf

class VideoSearchResultAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VideoSearchViewModel
) : PagedListAdapter<Video, RecyclerView.ViewHolder>(VideoDiffCallback) {
    var paginationStatus = IDLE
        set(value) {
            // Redrawing everything covers the footer row appearing, vanishing or switching between
            // loading and error.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ERROR -> VideoErrorStateViewHolder(
                ItemVideoSearchErrorBinding.inflate(parent.layoutInflater, parent, false),
                lifecycleOwner
            )
            ITEM_VIEW_TYPE_ITEM -> VideoSearchResultViewHolder(
                ItemVideoBinding.inflate(parent.layoutInflater, parent, false),
                lifecycleOwner
            )
            else -> VideoLoadingStateViewHolder(
                ItemVideoLoadingStateBinding.inflate(parent.layoutInflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet and stays unbound; loading rows
        // have nothing to bind.
        when (holder) {
            is VideoViewHolder -> holder.bind(getItem(position) ?: return)
            is VideoErrorStateViewHolder -> holder.bind(viewModel)
        }
    }

    // One extra footer row while loading or after an error
    override fun getItemCount(): Int = super.getItemCount() + if (paginationStatus != IDLE) 1 else 0

    /**
     * Only the last row can be a footer: with 40 videos and LOADING, itemCount is 41 and position
     * 40 is the loading row, while under IDLE the last row is an ordinary video.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) when (paginationStatus) {
            IDLE -> ITEM_VIEW_TYPE_ITEM
            LOADING -> ITEM_VIEW_TYPE_LOADING
            ERROR -> ITEM_VIEW_TYPE_ERROR
        } else ITEM_VIEW_TYPE_ITEM

    companion object {
        const val ITEM_VIEW_TYPE_LOADING =
            2
        const val ITEM_VIEW_TYPE_ERROR =
            3
        const val ITEM_VIEW_TYPE_ITEM = 1
    }

    private class VideoSearchResultViewHolder(
        binding: ItemVideoBinding,
        lifecycleOwner: LifecycleOwner
    ) : VideoViewHolder(binding, VideoContentPagerAdapter.Source.OTHER, lifecycleOwner) {
        /**
         * Resolves a VideoSearchResultViewModel from Koin for the given video, passing the base
         * holder's videoItemMediator as the second parameter.
         */
        override fun createViewModel(video: Video): VideoSearchResultViewModel {
            return getKoin().get<VideoSearchResultViewModel> { parametersOf(video, videoItemMediator) }
        }
    }

    private class VideoLoadingStateViewHolder(
        binding: ItemVideoLoadingStateBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class VideoErrorStateViewHolder(
        private val binding: ItemVideoSearchErrorBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Setting the lifecycle owner lets the error row's binding observe LiveData from the
            // view model.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(viewModel: VideoSearchViewModel) {
            binding.setViewModel(viewModel)
            // Applies the new view model immediately rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
