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

        return RecipeComponentContent(
            componentTitle = feedComponent.content?.title.orEmpty(),
            componentMenuTitle = feedComponent.content?.viewAllTitle,
            recipes = recipes,
            initialRecipes = recipes.take(TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM),
            shouldAddMoreRecipes = recipes.size > TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM,
            componentFeedName = remoteFeed.title,
            position = remoteFeed.components.indexOf(feedComponent),
            lastUpdated = remoteFeed.analyticsLastUpdated,
        )
    }

    companion object {
        private const val TOTAL_INITIAL_RECIPES_INCREASE_FEED_ITEM = 10
    }
}
