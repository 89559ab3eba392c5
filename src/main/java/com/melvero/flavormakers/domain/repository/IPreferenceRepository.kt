/*
 * Contract for persisted user and app state held as mutable properties: onboarding flags, loyalty
 * milestones, rate-app counters, list ids, voting history and notification choices. Two clear
 * operations reset guest list ids or all user preferences.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.tools.Version
import java.util.HashSet

interface IPreferenceRepository {
    var userId: String
    var hasIMadeItLimitReached: Boolean
    var hasReachedFirstLoyaltyMilestone: Boolean
    var hasReachedSecondLoyaltyMilestone: Boolean
    /**
     * Nullable, unlike the other rate-app counters, so an unset first-use day can be told apart
     * from zero.
     */
    var rateAppFirstDayAppUsage: Long?
    var rateAppProductsScannedAndAddedToPantry: Long
    var rateAppRecipesAddedToMealPlan: Long
    var loginOnboardingIsComplete: Boolean
    var onboardingIsComplete: Boolean
    var mealPlanPreferenceOnboardingIsComplete: Boolean
    var appUUID: String
    var mainFeedId: String?
    var favoriteCollectionId: String?
    var mealPlanPreferenceShoppingListAsked: Boolean
    var hasAskedNotificationPermission: Boolean
    var notificationEnable: Boolean
    var shouldAskNotificationPermission: Boolean
    var lastLoyaltyLandmarkReached: Int
    /**
     * Each list id is keyed by useLocalDB, so reads and writes must pass the same flag to reach
     * the same value.
     */
    fun personalListId(useLocalDB: Boolean): Long?
    fun setPersonalListId(useLocalDB: Boolean, personalListId: Long?)
    fun clearGuestUserPersonalListId()
    var personalShoppingListRemoteId: String?
    var shoppingListRemoteId: String?
    var lastTimeInspirationContentReloaded: Long
    var appVersion: Version?
    var isFirstTimeOpenApp: Boolean
    var isFirstVote: Boolean
    /**
     * Voted ids are exposed as a read-only set, while made-it ids below are a mutable HashSet.
     */
    var votedRecipesIds: Set<String>
    var madeItRecipesIds: HashSet<String>
    var shouldAskNotificationPermissionOnRecipes: Boolean
    var notificationNewCookingInspiration: Boolean
    var hasEarnedMealPlanPoints: Boolean
    /**
     * This flag is only exposed through a setter, with no readable counterpart here.
     */
    fun setHasRegisteredGiftSet(hasRegisteredGiftSet: Boolean)
    var hasReachedLimitForShareRecipeVideo: Boolean
    var passwordValidationIsComplete: Boolean
    var dinnersForTheWeekTooltipComplete: Boolean
    /**
     * Resets user preferences as a single operation, unlike clearGuestUserPersonalListId, which
     * clears one value.
     */
    fun clearUserPreferences()
    var isFromSetupMealPlan: Boolean
    var isFromLoyaltyTile: Boolean
}
