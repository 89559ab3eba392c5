/*
 * Pairs a pager tab title with a lambda that supplies that tab's fragment when it is invoked.
 */
package com.melvero.flavormakers.features.myrecipes

import androidx.fragment.app.Fragment

class RecipesPagerItem(val title: String, val layout: () -> Fragment)
