/*
 * Contract for the shared event hub of the save-recipe flow: read-only event streams plus the
 * methods that fire them.
 */
package com.melvero.flavormakers.features.saverecipe

import androidx.lifecycle.LiveData

interface SaveRecipeMediator {
    val actionCloseCallback: LiveData<Any?>
    val actionCollectionCreatedCallback: LiveData<Any?>
    val actionCloseAddToCollection: LiveData<Any?>
    val actionRecipeAddedToCollection: LiveData<Any?>
    val actionRecipeAddedToMealPlan: LiveData<Any?>

    fun onClose()
    fun onCollectionCreated()
    fun onRecipeAddedToCollection()
}
