/*
 * Pantry tab for recipe mixes; the base category fragment does all the work, and this subclass
 * only supplies RECIPE_MIXES.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class RecipeMixesFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.RECIPE_MIXES

    companion object {
        fun newInstance(): RecipeMixesFragment {
            return RecipeMixesFragment()
        }
    }
}
