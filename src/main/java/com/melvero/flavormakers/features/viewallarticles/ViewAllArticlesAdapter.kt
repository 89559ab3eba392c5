/*
 * Feeds a paged list of articles into a RecyclerView and adds one footer row after them while the
 * next page is loading or has failed. The fragment sets paginationStatus, and its setter tells
 * RecyclerView that the footer was removed or inserted. getItemCount adds one slot for the footer,
 * and getItemViewType gives that last slot the loading or error view type. Content rows bind the
 * article and the view model, the error row binds only the view model, and the loading row binds
 * nothing.
 */
package com.melvero.flavormakers.features.viewallarticles

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemViewAllArticlesContentBinding
import com.melvero.flavormakers.databinding.ItemViewAllArticlesErrorStateBinding
import com.melvero.flavormakers.databinding.ItemViewAllArticlesLoadingStateBinding
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.tools.PaginationStatus

class ViewAllArticlesAdapter(private val viewModel: ViewAllArticlesViewModel) :
    PagedListAdapter<Article, RecyclerView.ViewHolder>(ArticleDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTENT -> {
                ItemViewAllArticlesContentBinding.inflate(parent.layoutInflater, parent, false)
                    .run(::ArticleViewHolder)
            }
            VIEW_TYPE_ERROR -> {
                ItemViewAllArticlesErrorStateBinding.inflate(parent.layoutInflater, parent, false)
                    .run(::ErrorStateViewHolder)
            }
            else -> {
                ItemViewAllArticlesLoadingStateBinding.inflate(parent.layoutInflater, parent, false)
                    .run(::LoadingStateViewHolder)
            }
        }
    }

    /**
     * Content rows whose paged item is still null, such as placeholders, are left unbound. Loading
     * rows have no data to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleViewHolder -> getItem(position)?.run { holder.bind(this, viewModel) }
            is ErrorStateViewHolder -> holder.bind(viewModel)
        }
    }

    /**
     * Example: with 20 loaded articles and status LOADING there are 21 rows, and position 20 is
     * the footer.
     */
    override fun getItemCount() = super.getItemCount() + if (isPaginationIdle) 0 else 1

    override fun getItemViewType(position: Int) = when (position) {
        // The last position is the footer only when the status is not idle. When idle, it is the
        // last article and gets the content type.
        itemCount - 1 -> when (paginationStatus) {
            PaginationStatus.IDLE -> VIEW_TYPE_CONTENT
            PaginationStatus.LOADING -> VIEW_TYPE_LOADING
            PaginationStatus.ERROR -> VIEW_TYPE_ERROR
        }
        else -> VIEW_TYPE_CONTENT
    }

    var paginationStatus: PaginationStatus = PaginationStatus.IDLE
        set(value) {
            // The footer sits right after the articles, at super.getItemCount(). Setting the same
            // status again sends no notifications.
            val prev = field
            field = value
            if (prev != value) {
                // The old footer is removed before the new one is inserted, so a LOADING to ERROR
                // switch replaces the footer at the same index instead of announcing a second
                // extra row.
                if (prev != PaginationStatus.IDLE) notifyItemRemoved(super.getItemCount())
                // A footer item is shown only while loading or on error
                when (value) {
                    PaginationStatus.IDLE -> Unit
                    PaginationStatus.LOADING, PaginationStatus.ERROR -> notifyItemInserted(super.getItemCount())
                }
            }
        }

    private val isPaginationIdle get() = paginationStatus == PaginationStatus.IDLE

    class ArticleViewHolder(private val binding: ItemViewAllArticlesContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Article, viewModel: ViewAllArticlesViewModel) {
            binding.setArticle(item)
            binding.setViewModel(viewModel)
            // Applies the binding right away so the row shows this article's values before
            // RecyclerView measures it, not on a later frame.
            binding.executePendingBindings()
        }
    }

    class LoadingStateViewHolder(binding: ItemViewAllArticlesLoadingStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ErrorStateViewHolder(private val binding: ItemViewAllArticlesErrorStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewAllArticlesViewModel) {
            binding.setViewModel(viewModel)
        }
    }

    /**
     * Each row kind has its own view type. onCreateViewHolder treats any type other than content
     * or error as loading.
     */
    companion object {
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_ERROR = 3
    }
}
