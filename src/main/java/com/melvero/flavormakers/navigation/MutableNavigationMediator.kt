/*
 * LiveData-backed NavigationMediator: callers request the My Recipes navigation and observers
 * receive it through the exposed read-only stream.
 */
package com.melvero.flavormakers.navigation

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableNavigationMediator : NavigationMediator {

    private val _actionNavigateToMyRecipes = SingleLiveEvent<Unit>()
    override val actionNavigateToMyRecipes: LiveData<Unit> get() = _actionNavigateToMyRecipes

    override fun onNavigationToMyRecipes() {
        // postValue lets this be called off the main thread; observers receive the value on the
        // main thread.
        _actionNavigateToMyRecipes.postValue(Unit)
    }
}
