/*
 * Tells the paged list diffing which articles are the same entry (same id) and whether that entry
 * changed (full equality).
 */
package com.melvero.flavormakers.features.viewallarticles

import androidx.recyclerview.widget.DiffUtil
import com.melvero.flavormakers.domain.model.Article

object ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Article, newItem: Article) =
        oldItem == newItem
}
