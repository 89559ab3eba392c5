/*
 * A recipe view model used for recipes shown inside a collection. It hands all its dependencies,
 * the collection included, to RecipeViewModel and changes only what the save button does.
 */
package com.melvero.flavormakers.features.collection.details

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.recipe.RecipeNavigation
import com.melvero.flavormakers.features.recipe.RecipeViewModel

class CollectionRecipeViewModel(
    recipe: Recipe,
    private val collection: Collection,
    private val navigation: RecipeNavigation,
    source: RecipeViewModel.Source,
    collectionRepository: ICollectionRepository,
    recipeRepository: IRecipeRepository,
    authenticationRepository: IAuthenticationRepository,
    analyticsLogger: AnalyticsLogger,
    shouldMealPlanHideUseCase: ShouldHideMealPlanUseCase
) : RecipeViewModel(recipe, source, collection, recipeRepository, authenticationRepository, collectionRepository, navigation, analyticsLogger, shouldMealPlanHideUseCase) {

    /**
     * The recipe here is the property inherited from RecipeViewModel, since the constructor
     * parameter is not a val. The collection is this class's own copy. A save click opens the
     * edit-bookmark screen for that pair.
     */
    public override fun onSaveButtonClicked() = navigation.navigateToEditRecipeBookmark(recipe = recipe, collection = collection)
}
