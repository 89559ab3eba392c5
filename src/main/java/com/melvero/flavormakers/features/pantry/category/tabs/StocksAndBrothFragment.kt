/*
 * Pantry tab for stocks and broth; the base category fragment does all the work, and this subclass
 * supplies the STOCK_AND_BROTH category.
 */
package com.melvero.flavormakers.features.pantry.category.tabs

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment

class StocksAndBrothFragment : PantryCategoryFragment() {

    override fun getCategory(): ProductCategory = ProductCategory.STOCK_AND_BROTH

    companion object {
        fun newInstance(): StocksAndBrothFragment {
            return StocksAndBrothFragment()
        }
    }
}
