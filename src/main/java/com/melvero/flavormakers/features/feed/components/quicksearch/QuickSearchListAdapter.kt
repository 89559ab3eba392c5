/*
 * Shows the quick-search filters as a RecyclerView list, using QuickSearchDiffUtil to work out
 * what changed between submitted lists. Each row's data binding gets the filter and the shared
 * view model, and it observes LiveData through the lifecycle owner handed in. Only the row at
 * position 0 gets a spoken description.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemQuickFilterBinding
import com.melvero.flavormakers.domain.model.QuickSearch

class QuickSearchListAdapter(
    val viewModel: QuickSearchComponentViewModel,
    val lifecycleOwner: LifecycleOwner
) : ListAdapter<QuickSearch, QuickSearchListAdapter.ViewHolder>(
    QuickSearchDiffUtil()
) {
    class ViewHolder(val binding: ItemQuickFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: QuickSearchComponentViewModel, item: QuickSearch) {
            binding.setItem(item)
            binding.setViewModel(viewModel)
            // This applies the binding now rather than on the next frame, so a recycled row never
            // shows its previous filter.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemQuickFilterBinding.inflate(
                parent.layoutInflater, parent, false
            ).apply {
                // The layout's LiveData expressions only update once the binding has a lifecycle
                // owner.
                lifecycleOwner = this@QuickSearchListAdapter.lifecycleOwner
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
        addAccessibilityTitle(position, holder, item)
    }

    fun addAccessibilityTitle(position: Int, holder: ViewHolder, quickSearch: QuickSearch) {
        if (position == 0) { // Only the first filter
            val title = holder.itemView.context.getString(R.string.accessibility_title_explore_recipes_filter)
            // The description is a leading space, the localized title and then the filter name.
            holder.itemView.contentDescription = " $title ${quickSearch.name}"
        }
    }
}
