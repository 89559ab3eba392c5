/*
 * Builds this screen's navigation arguments from a Bundle, and falls back to the default toolbar
 * title resource when no title is given.
 */
package com.melvero.flavormakers.features.productsearch

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs
import com.melvero.flavormakers.R

/**
 * Holds a string resource id, not the title text.
 */
data class ProductSearchFragmentArgs(
    @StringRes
    val title: Int = R.string.product_search_text_search_toolbar_title_text
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            bundle.classLoader = ProductSearchFragmentArgs::class.java.classLoader
            // The key check is needed because getInt returns 0 for a missing key, and 0 is not a
            // valid resource id.
            val __title: Int = if (bundle.containsKey("title")) {
                bundle.getInt("title")
            } else {
                R.string.product_search_text_search_toolbar_title_text
            }
            return ProductSearchFragmentArgs(__title)
        }
    }
}
