/*
 * Builds quick search component content from the locally stored feed, resolving the recipe ids
 * held by each valid quick search for the component against the feed's recipes, and adding the
 * feed title, section index and analytics timestamp.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.QuickSearch
import com.melvero.flavormakers.domain.model.QuickSearchComponentContent
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadQuickSearchComponentContentUseCase(private val feedRepository: IFeedRepository) {
    suspend fun execute(feedId: String, componentId: String): QuickSearchComponentContent {
        val localFeed = feedRepository.getLocalFeedAndContent(feedId)
        val quickSearchComponentsList = localFeed.content.getValidQuickSearchesForComponent(componentId)

        val quickSearchRecipes = mutableMapOf<QuickSearch, MutableList<Recipe>>()
        // Ids keep their order and unmatched ones are dropped, so content ["a", "b", "c"] with
        // recipes only for "a" and "c" gives [recipeA, recipeC]. Quick searches that are equal
        // share one map key, and the later one wins.
        quickSearchComponentsList.forEach { quickSearchComponent ->
            quickSearchRecipes[quickSearchComponent] = quickSearchComponent.content
                // Map each ID to the recipe
                .map { id -> localFeed.content.recipes.find { it.id == id } }
                // Drop IDs with no matching recipe
                .filterNotNull()
                .toMutableList()
        }

        val feedComponent = localFeed.getComponent(componentId)

        return QuickSearchComponentContent(
            quickSearches = quickSearchRecipes,
            feedTitle = localFeed.title,
            section = localFeed.components.indexOf(feedComponent),
            lastUpdated = localFeed.analyticsLastUpdated,
        )
    }
}
