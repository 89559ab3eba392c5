/*
 * Navigation directions for the product details screen, with one typed action to the
 * related-recipes list that packs its arguments into a Bundle.
 */
package com.melvero.flavormakers.features.productdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Recipe

class ProductDetailsFragmentDirections private constructor() {
    data class ActionProductDetailsToViewAllRelatedRecipes(
        val recipes: Array<Recipe>,
        val title: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_product_details_to_view_all_related_recipes

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Bundle keys must match the argument names the destination reads.
            // putParcelableArray requires Recipe to be Parcelable.
            result.putParcelableArray("recipes", this.recipes)
            result.putInt("title", this.title)
            return result
        }
    }

    companion object
}
