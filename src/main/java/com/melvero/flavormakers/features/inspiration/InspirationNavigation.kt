/*
 * Declares every destination the inspiration screens can open, on top of the shared back-stack
 * navigation. Implementations decide how each call changes screens. Some calls carry the data the
 * target screen needs, such as recipes, videos or meal plan preferences, while others take
 * nothing.
 */
package com.melvero.flavormakers.features.inspiration

import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

interface InspirationNavigation : BackStackNavigation {
    fun navigateToTrendingRecipes(recipes: List<Recipe>)
    fun navigateToRecipesAlreadyAdded()
    fun navigateToVrExperiences(videos: List<Video>)
    fun navigateToVideoSearch()
    fun navigateToGlobalSearch()
    fun navigateToVideoDetails(video: Video)
    fun navigateToVrPlayer(video: Video)
    fun navigateToViewAllArticles()
    /**
     * Both meal plan entries take the same preferences object and differ only in which screen they
     * open.
     */
    fun navigateToMealPlanPreferences(mealPlanPreferences: MealPlanPreferences)
    fun navigateToMealPlanPreferencesWelcome(mealPlanPreferences: MealPlanPreferences)
    fun navigateToJoinFlavorMaker(isOnboarding: Boolean)
    fun navigateToDinnersForTheWeek(dinnersForTheWeek: DinnersForTheWeek)
    fun navigateToLogin(state: AuthenticationState)
}
