/*
 * Pantry tab for marinades; the base category fragment does all the work, and this subclass
 * supplies the SAUCES_AND_MARINADES category.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class MarinadesFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.SAUCES_AND_MARINADES

    companion object {
        fun newInstance(): MarinadesFragment {
            return MarinadesFragment()
        }
    }
}
