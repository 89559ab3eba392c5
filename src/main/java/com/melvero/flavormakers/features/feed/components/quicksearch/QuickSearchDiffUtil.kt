/*
 * Treats two filters as the same row when their ids match, and redraws that row when any other
 * field differs, since contents are compared with equals.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import androidx.recyclerview.widget.DiffUtil
import com.melvero.flavormakers.domain.model.QuickSearch

class QuickSearchDiffUtil : DiffUtil.ItemCallback<QuickSearch>() {
    override fun areItemsTheSame(oldItem: QuickSearch, newItem: QuickSearch) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: QuickSearch, newItem: QuickSearch) =
        oldItem == newItem
}
