/*
 * Assembles meal plan component content from the locally stored feed for feedId, pairing the feed
 * title, the component's position and the analytics timestamp with activation texts from the
 * feature flag repository.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.MealPlanComponentContent
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadMealPlanComponentContentUseCase(
    private val feedRepository: IFeedRepository,
    private val featureFlagRepository: IFeatureFlagRepository,
) {
    suspend operator fun invoke(feedId: String, componentId: String): MealPlanComponentContent {
        val localFeed = feedRepository.getLocalFeedAndContent(feedId)
        val feedComponentContent = localFeed.getComponent(componentId)

        // Section is the component's zero-based index in the feed's component list, or -1 if
        // indexOf finds no equal element.
        return MealPlanComponentContent(
            feedTitle = localFeed.title,
            section = localFeed.components.indexOf(feedComponentContent),
            lastUpdated = localFeed.analyticsLastUpdated,
            text = featureFlagRepository.mealPlanActivationText,
            buttonText = featureFlagRepository.mealPlanActivationButtonText
        )
    }
}
