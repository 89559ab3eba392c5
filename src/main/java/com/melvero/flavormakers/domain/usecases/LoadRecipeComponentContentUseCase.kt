/*
 * Builds recipe component content from the locally stored feed. It splits the component's valid
 * recipes into the full list and an initially visible slice capped at ten, with a flag telling
 * whether a view all button is needed.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.RecipeComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadRecipeComponentContentUseCase(private val feedRepository: IFeedRepository) {
    suspend fun execute(
        feedId: String,
        componentId: String,
    ): RecipeComponentContent {
        val remoteFeed = feedRepository.getLocalFeedAndContent(feedId)
        val recipes = remoteFeed.content.getValidRecipesForComponent(componentId)
        val feedComponent = remoteFeed.getComponent(componentId)

        // With 14 recipes, the first 10 are visible and the button shows; with exactly 10, all are
        // visible and it does not. Missing component content gives an empty title.
        return RecipeComponentContent(
            title = feedComponent.content?.title.orEmpty(),
            viewAllTitle = feedComponent.content?.viewAllTitle,
            allRecipes = recipes,
            visibleRecipes = recipes.take(TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM),
            shouldShowViewAllButton = recipes.size > TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM,
            feedTitle = remoteFeed.title,
            section = remoteFeed.components.indexOf(feedComponent),
            lastUpdated = remoteFeed.analyticsLastUpdated,
        )
    }

    companion object {
        private const val TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM = 10
    }
}
