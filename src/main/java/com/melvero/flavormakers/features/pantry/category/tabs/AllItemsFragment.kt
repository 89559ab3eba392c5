/*
 * The catch-all pantry tab: it reports no category and, after the base view setup, replaces the
 * empty-state title and flags the shared view model as the all-items tab.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class AllItemsFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyView()
    }

    @VisibleForTesting
    fun setupEmptyView(){
        binding.tvPantryCategoryEmptyTitle.text = getString(R.string.all_items_empty_text)
        // Tells the category view model that this tab lists every item rather than one category.
        pantryCategoryViewModel.setIsAllItemsCategory()
    }

    companion object {
        fun newInstance(): AllItemsFragment {
            return AllItemsFragment()
        }
    }
}
