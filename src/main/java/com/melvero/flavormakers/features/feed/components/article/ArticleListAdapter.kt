/*
 * Renders articles in a RecyclerView. ListAdapter diffs each submitted list against the previous
 * one with ArticleDiffCallback and rebinds only the rows that changed. Every row binding holds the
 * shared view model and its own article.
 */
package com.melvero.flavormakers.features.feed.components.article

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemArticleBinding
import com.melvero.flavormakers.domain.model.Article

class ArticleListAdapter(
    private val viewModel: ArticleComponentViewModel
) : ListAdapter<Article, ArticleListAdapter.ArticleViewHolder>(ArticleDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            binding = ItemArticleBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            ).apply {
                // All rows share one view model, so the item layout can send clicks to it.
                this.setViewModel(this@ArticleListAdapter.viewModel)
            }
        )
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class ArticleViewHolder(
        val binding: ItemArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Article) {
            binding.setArticle(item)
            // Applies the article immediately instead of on the next frame, so a recycled row
            // never briefly shows its previous article.
            binding.executePendingBindings()
        }
    }

    class ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
        /**
         * Rows are matched by id, so an edited article keeps its row and is rebound rather than
         * removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem == newItem
        }
    }
}
