/*
 * Pantry tab for condiments and sauces; the base category fragment does all the work, and this
 * subclass only supplies CONDIMENTS_AND_SAUCES.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class CondimentsAndSaucesFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.CONDIMENTS_AND_SAUCES

    companion object {
        fun newInstance(): CondimentsAndSaucesFragment {
            return CondimentsAndSaucesFragment()
        }
    }
}
