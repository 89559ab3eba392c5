/*
 * Pantry tab for the remaining products; the base category fragment does all the work, and this
 * subclass only supplies OTHER.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class OtherFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.OTHER

    companion object {
        fun newInstance(): OtherFragment {
            return OtherFragment()
        }
    }
}
