/*
 * Builds NavDirections for the two actions that leave the main screen. The add-new-item action
 * carries a "title" string resource id, which defaults to a fixed toolbar title. The settings
 * action carries no arguments. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.melvero.flavormakers.features.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R

class MainFragmentDirections private constructor() {

    data class ActionMainToProductSearchAddNewItem(val title: Int = R.string.product_search_add_new_item_toolbar_title_text) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_main_to_product_search_add_new_item

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The value stored is a string resource id, not text, so the destination must resolve
            // it itself.
            result.putInt("title", this.title)
            return result
        }
    }

    companion object {
        fun actionMainToProductSearchAddNewItem(title: Int = R.string.product_search_add_new_item_toolbar_title_text): NavDirections =
            ActionMainToProductSearchAddNewItem(title)

        fun actionMainToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_settings)
    }
}
