/*
 * Declares the my-recipes feature's navigation contract, with only a settings destination and no
 * inherited back-stack navigation.
 */
package com.melvero.flavormakers.features.myrecipes

interface MyRecipesNavigation {

    fun navigateToSettings()
}
