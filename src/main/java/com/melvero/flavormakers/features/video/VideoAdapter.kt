/*
 * Shows a paged list of videos with an optional one-row footer after them for a loading or error
 * state. The paginationStatus property drives that footer. getItemCount adds one row when the
 * status is not IDLE, and getItemViewType maps that last row to a footer type. onCreateViewHolder
 * then inflates the matching layout. Each bind gives a video row a new view model, while the error
 * footer binds the VideoContentViewModel passed to the adapter.
 */
package com.melvero.flavormakers.features.video

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemVideoBinding
import com.melvero.flavormakers.databinding.ItemVideoErrorStateBinding
import com.melvero.flavormakers.databinding.ItemVideoLoadingStateBinding
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel
import com.melvero.flavormakers.tools.PaginationStatus

class VideoAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VideoContentViewModel,
    val source: VideoContentPagerAdapter.Source,
) : PagedListAdapter<Video, RecyclerView.ViewHolder>(VideoDiffCallback) {

    class VideoLoadingStateViewHolder(binding: ItemVideoLoadingStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VideoErrorStateViewHolder(
        val binding: ItemVideoErrorStateBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With a lifecycle owner set, LiveData used in the error layout's binding expressions
         * updates while the owner is active.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(viewModel: VideoContentViewModel) {
            binding.setViewModel(viewModel)
            // executePendingBindings applies the new view model at once, not on a later frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_FOOTER_LOADING = 2
        const val VIEW_TYPE_FOOTER_ERROR = 3
    }

    /**
     * Notifies only on a real change. The footer sits right after the videos; with 10 videos, going
     * IDLE to LOADING inserts position 10.
     */
    var paginationStatus: PaginationStatus = PaginationStatus.IDLE
        set(value) {
            val old = field
            field = value
            if (old != value) {
                // super.getItemCount() counts only the videos, which is where the old footer sat.
                // Going from LOADING to ERROR removes the footer and then inserts it again at the
                // same index.
                if (old != PaginationStatus.IDLE) notifyItemRemoved(super.getItemCount())
                when (field) {
                    PaginationStatus.LOADING, PaginationStatus.ERROR -> notifyItemInserted(super.getItemCount())
                    else -> Unit
                }
            }
        }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // For example, 10 videos with LOADING give 11 rows, and the last one (index 10) is the
        // footer.
        return if (paginationStatus == PaginationStatus.IDLE) count else count + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With IDLE there is no footer, so the last position is an ordinary video.
        return if (position == itemCount - 1) {
            when (paginationStatus) {
                PaginationStatus.IDLE -> VIEW_TYPE_ITEM
                PaginationStatus.LOADING -> VIEW_TYPE_FOOTER_LOADING
                PaginationStatus.ERROR -> VIEW_TYPE_FOOTER_ERROR
            }
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading footer matches neither branch and has nothing to bind.
        when (holder) {
            is VideoViewHolder -> {
                // A paged list returns null for an entry that has not loaded yet, and the holder
                // then keeps what it showed before.
                val video = getItem(position) ?: return
                holder.bind(video)
            }
            is VideoErrorStateViewHolder -> holder.bind(viewModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_ITEM -> {
            val recipeBinding = ItemVideoBinding.inflate(
                parent.layoutInflater,
                parent,
                false,
            )
            VideoViewHolder(recipeBinding, source, lifecycleOwner)
        }
        VIEW_TYPE_FOOTER_ERROR -> {
            val errorStateBinding = ItemVideoErrorStateBinding.inflate(
                parent.layoutInflater,
                parent,
                false,
            )
            VideoErrorStateViewHolder(errorStateBinding, lifecycleOwner)
        }
        else -> {
            val errorStateBinding = ItemVideoLoadingStateBinding.inflate(
                parent.layoutInflater,
                parent,
                false,
            )
            VideoLoadingStateViewHolder(errorStateBinding)
        }
    }
}
