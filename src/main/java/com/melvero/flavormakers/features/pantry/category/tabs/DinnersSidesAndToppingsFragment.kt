/*
 * Pantry tab for dinners, sides and toppings; the base category fragment does all the work, and
 * this subclass only supplies DINNERS_SIDES_AND_TOPPINGS.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class DinnersSidesAndToppingsFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.DINNERS_SIDES_AND_TOPPINGS

    companion object {
        fun newInstance(): DinnersSidesAndToppingsFragment {
            return DinnersSidesAndToppingsFragment()
        }
    }
}
