/*
 * Persists app and user settings as key/value pairs in PreferencesDataSource. Each value is
 * exposed as a property whose getter reads with a default and whose setter writes straight back.
 * Nullable string ids are stored as empty strings and read back as null, and the counters read
 * without a default come back as 0. userId is created on first read, and the guest and logged-in
 * personal shopping list ids live under separate keys chosen by a login flag. clearUserPreferences
 * resets the account-tied values, while the user and app ids and the onboarding and notification
 * flags survive it.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.prefs.PreferencesDataSource
import com.melvero.flavormakers.tools.Version

import java.util.UUID

class PreferenceRepository(
    private val preferencesDataSource: PreferencesDataSource
) : IPreferenceRepository {

    // Generates and stores a random id the first time none is stored
    override var userId: String
        get() {
            var id = preferencesDataSource[USER_ID_KEY, ""]
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString()
                // Assigning through this.userId goes via the setter, so later reads return this
                // same UUID; clearUserPreferences never touches this key, so the id outlives a
                // reset.
                this.userId = id
            }
            return id
        }
        set(value) {
            preferencesDataSource[USER_ID_KEY] = value
        }

    /**
     * Unlike userId, nothing here generates this value, so it reads as an empty string until
     * something sets it.
     */
    override var appUUID: String
        get() = preferencesDataSource[APP_UUID, ""]
        set(value) {
            preferencesDataSource[APP_UUID] = value
        }

    override var isFromSetupMealPlan: Boolean
        get() = preferencesDataSource[IS_FROM_SETUP_MEAL_PLAN, false]
        set(value) {
            preferencesDataSource[IS_FROM_SETUP_MEAL_PLAN] = value
        }

    override var appVersion: Version?
        get() {
            val value = preferencesDataSource[APP_VERSION_KEY, ""]

            // Both "never stored" and a null written by the setter (saved as an empty string) read
            // back as null.
            if (value.isEmpty()) {
                return null
            }

            // The stored text is split on dots and the first three parts are parsed as integers,
            // e.g. "3.12.0" gives Version(3, 12, 0); a part that is not a number makes toInt
            // throw.
            val parts = value.split(".")
            return Version(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        }
        set(value) {
            preferencesDataSource[APP_VERSION_KEY] = value?.toString().orEmpty()
        }

    /**
     * Defaults to true, as does isFirstVote below, so a fresh install reads as a first open until
     * false is written.
     */
    override var isFirstTimeOpenApp: Boolean
        get() = preferencesDataSource[IS_FIRST_TIME_OPEN_APP_KEY, true]
        set(value) {
            preferencesDataSource[IS_FIRST_TIME_OPEN_APP_KEY] = value
        }

    override var isFirstVote: Boolean
        get() = preferencesDataSource[IS_FIRST_VOTE_APP_KEY, true]
        set(value) {
            preferencesDataSource[IS_FIRST_VOTE_APP_KEY] = value
        }

    override var mealPlanPreferenceOnboardingIsComplete: Boolean
        get() = preferencesDataSource[MEAL_PLAN_PREFERENCES_ONBOARDING_KEY, false]
        set(value) {
            preferencesDataSource[MEAL_PLAN_PREFERENCES_ONBOARDING_KEY] = value
        }

    override var loginOnboardingIsComplete: Boolean
        get() = preferencesDataSource[LOGIN_ONBOARDING_KEY, false]
        set(value) {
            preferencesDataSource[LOGIN_ONBOARDING_KEY] = value
        }

    override var onboardingIsComplete: Boolean
        get() = preferencesDataSource[ONBOARDING_KEY, false]
        set(value) {
            preferencesDataSource[ONBOARDING_KEY] = value
        }

    override var passwordValidationIsComplete: Boolean
        get() = preferencesDataSource[PASSWORD_VALIDATION_KEY, false]
        set(value) {
            preferencesDataSource[PASSWORD_VALIDATION_KEY] = value
        }

    // A logged in user has its own personal list, a guest uses the other one
    override fun personalListId(isLoggedIn: Boolean) =
        if (isLoggedIn) userPersonalShoppingListId else personalShoppingListId

    /**
     * Writes to the same key that personalListId reads for the given login state, so a guest's id
     * and a logged-in user's id never overwrite each other.
     */
    override fun setPersonalListId(isLoggedIn: Boolean, value: Long?) {
        if (isLoggedIn) userPersonalShoppingListId = value else personalShoppingListId = value
    }

    /**
     * Clears only the guest's list id; the logged-in user's id is left as it is.
     */
    override fun clearGuestUserPersonalListId() {
        personalShoppingListId = null
    }

    /**
     * Resets account-tied values to their defaults: list ids become null, remote ids and the
     * favorite collection become empty strings (read back as null), flags become false, the
     * made-it set becomes empty and the loyalty landmark becomes 0. userId, appUUID, appVersion,
     * mainFeedId and the onboarding and notification values are not reset here.
     */
    override fun clearUserPreferences() {
        userPersonalShoppingListId = null
        shoppingListRemoteId = ""
        personalShoppingListRemoteId = ""
        favoriteCollectionId = ""
        personalShoppingListId = null
        mealPlanPreferenceShoppingListAsked = false
        hasIMadeItLimitReached = false
        madeItRecipesIds = hashSetOf()
        hasEarnedMealPlanPoints = false
        // The gift-set flag has only this setter in the class, so it is reset through the method
        // rather than a property.
        setHasRegisteredGiftSet(false)
        isFromSetupMealPlan = false
        hasReachedFirstLoyaltyMilestone = false
        hasReachedSecondLoyaltyMilestone = false
        lastLoyaltyLandmarkReached = 0
    }

    /**
     * Declared without override; personalListId and setPersonalListId use it for the logged-in
     * case, and null is both the default and a storable value.
     */
    var userPersonalShoppingListId: Long?
        get() = preferencesDataSource[USER_PERSONAL_SHOPPING_LIST_KEY, null]
        set(value) = preferencesDataSource.set(key = USER_PERSONAL_SHOPPING_LIST_KEY, value = value)

    /**
     * Not reset by clearUserPreferences, unlike hasIMadeItLimitReached below.
     */
    override var hasReachedLimitForShareRecipeVideo: Boolean
        get() = preferencesDataSource[HAS_REACHED_LIMIT_FOR_SHARE_RECIPE_VIDEO, false]
        set(value) =
            preferencesDataSource.set(key = HAS_REACHED_LIMIT_FOR_SHARE_RECIPE_VIDEO, value = value)

    override var hasIMadeItLimitReached: Boolean
        get() = preferencesDataSource[HAS_I_MADE_IT_LIMIT_REACHED, false]
        set(value) =
            preferencesDataSource.set(key = HAS_I_MADE_IT_LIMIT_REACHED, value = value)

    /**
     * The elvis fallback covers a null result from the data source, so the getter never returns
     * null.
     */
    override var madeItRecipesIds: HashSet<String>
        get() = preferencesDataSource[MADE_IT_RECIPES_IDS, hashSetOf()] ?: hashSetOf()
        set(value) = preferencesDataSource.set(key = MADE_IT_RECIPES_IDS, value = value)

    override var hasEarnedMealPlanPoints: Boolean
        get() = preferencesDataSource[HAS_EARNED_MEAL_PLAN_POINTS, false]
        set(value) =
            preferencesDataSource.set(key = HAS_EARNED_MEAL_PLAN_POINTS, value = value)

    override fun setHasRegisteredGiftSet(value: Boolean) {
        preferencesDataSource[HAS_REGISTERED_GIFT_SET] = value
    }

    /**
     * An empty string encodes null in both directions: setting null or "" stores "", and both read
     * back as null, so an empty id cannot be kept as such.
     */
    override var favoriteCollectionId: String?
        get() = preferencesDataSource[FAVORITE_COLLECTION_KEY, ""].ifEmpty { null }
        set(value) = preferencesDataSource.set(key = FAVORITE_COLLECTION_KEY, value = value.orEmpty())

    /**
     * Uses the same empty-string encoding as favoriteCollectionId.
     */
    override var mainFeedId: String?
        get() = preferencesDataSource[MAIN_FEED_ID_KEY, ""].ifEmpty { null }
        set(value) = preferencesDataSource.set(key = MAIN_FEED_ID_KEY, value = value.orEmpty())

    override var shoppingListRemoteId: String?
        get() = preferencesDataSource[SHOPPING_LIST_REMOTE_KEY, ""].ifEmpty { null }
        set(value) = preferencesDataSource.set(key = SHOPPING_LIST_REMOTE_KEY, value = value.orEmpty())

    override var personalShoppingListRemoteId: String?
        get() = preferencesDataSource[PERSONAL_SHOPPING_LIST_REMOTE_KEY, ""].ifEmpty { null }
        set(value) = preferencesDataSource.set(
            key = PERSONAL_SHOPPING_LIST_REMOTE_KEY,
            value = value.orEmpty()
        )

    /**
     * The guest counterpart of userPersonalShoppingListId, used by personalListId when not logged
     * in.
     */
    var personalShoppingListId: Long?
        get() = preferencesDataSource[PERSONAL_SHOPPING_LIST_KEY, null]
        set(value) =
            preferencesDataSource.set(key = PERSONAL_SHOPPING_LIST_KEY, value = value)

    override var isFromLoyaltyTile: Boolean
        get() = preferencesDataSource[IS_FROM_LOYALTY_TILE, false]
        set(value) = preferencesDataSource.set(key = IS_FROM_LOYALTY_TILE, value = value)

    /**
     * An unset key yields an empty set through the default, and a null result yields one through
     * the fallback.
     */
    override var votedRecipesIds: Set<String>
        get() = preferencesDataSource[VOTED_RECIPES_IDS, setOf()] ?: setOf()
        set(value) = preferencesDataSource.set(key = VOTED_RECIPES_IDS, value = value)

    /**
     * Defaults to true, unlike shouldAskNotificationPermission below, which defaults to false.
     */
    override var shouldAskNotificationPermissionOnRecipes: Boolean
        get() = preferencesDataSource[SHOULD_ASK_NOTIFICATION_PERMISSION_RECIPES, true]
        set(value) =
            preferencesDataSource.set(key = SHOULD_ASK_NOTIFICATION_PERMISSION_RECIPES, value = value)

    override var shouldAskNotificationPermission: Boolean
        get() = preferencesDataSource[SHOULD_ASK_NOTIFICATION_PERMISSION, false]
        set(value) =
            preferencesDataSource.set(key = SHOULD_ASK_NOTIFICATION_PERMISSION, value = value)

    /**
     * Reading with a null default and then falling back to 0L makes an unset key read as 0 until
     * it is first written.
     */
    override var lastTimeInspirationContentReloaded: Long
        get() = preferencesDataSource[LAST_TIME_INSPIRATION_CONTENT_RELOADED, null] ?: 0L
        set(value) =
            preferencesDataSource.set(key = LAST_TIME_INSPIRATION_CONTENT_RELOADED, value = value)

    override var hasAskedNotificationPermission: Boolean
        get() = preferencesDataSource[HAS_ASKED_NOTIFICATIONS_PERMISSION, false]
        set(value) =
            preferencesDataSource.set(key = HAS_ASKED_NOTIFICATIONS_PERMISSION, value = value)

    override var notificationEnable: Boolean
        get() = preferencesDataSource[NOTIFICATIONS_ENABLE, false]
        set(value) =
            preferencesDataSource.set(key = NOTIFICATIONS_ENABLE, value = value)

    /**
     * Defaults to true, so this notification type counts as on until turned off.
     */
    override var notificationNewCookingInspiration: Boolean
        get() = preferencesDataSource[NOTIFICATION_NEW_COOKING_INSPIRATION_KEY, true]
        set(value) =
            preferencesDataSource.set(key = NOTIFICATION_NEW_COOKING_INSPIRATION_KEY, value = value)

    /**
     * Unlike the two rate-app counters below, this stays nullable, so null means no value has been
     * recorded yet.
     */
    override var rateAppFirstDayAppUsage: Long?
        get() = preferencesDataSource[RATE_APP_FIRST_DAY_APP_USAGE_KEY, null]
        set(value) = preferencesDataSource.set(key = RATE_APP_FIRST_DAY_APP_USAGE_KEY, value = value)

    override var dinnersForTheWeekTooltipComplete: Boolean
        get() = preferencesDataSource[DINNERS_FOR_THE_WEEK_TOOLTIP_COMPLETE, false]
        set(value) =
            preferencesDataSource.set(key = DINNERS_FOR_THE_WEEK_TOOLTIP_COMPLETE, value = value)

    /**
     * An unset key reads as 0, so the counter can be incremented from its getter without a null
     * check.
     */
    override var rateAppRecipesAddedToMealPlan: Long
        get() = preferencesDataSource[RATE_APP_RECIPES_ADDED_TO_MEAL_PLAN_KEY, null] ?: 0L
        set(value) =
            preferencesDataSource.set(
                key = RATE_APP_RECIPES_ADDED_TO_MEAL_PLAN_KEY,
                value = value
            )

    override var rateAppProductsScannedAndAddedToPantry: Long
        get() = preferencesDataSource[RATE_APP_PRODUCTS_SCANNED_AND_ADDED_TO_PANTRY_KEY, null]
            ?: 0L
        set(value) = preferencesDataSource.set(
            key = RATE_APP_PRODUCTS_SCANNED_AND_ADDED_TO_PANTRY_KEY,
            value = value
        )

    override var mealPlanPreferenceShoppingListAsked: Boolean
        get() = preferencesDataSource[MEAL_PLAN_PREFERENCES_SHOPPING_LIST_ASKED, false]
        set(value) = preferencesDataSource.set(
            key = MEAL_PLAN_PREFERENCES_SHOPPING_LIST_ASKED,
            value = value
        )

    override var hasReachedFirstLoyaltyMilestone: Boolean
        get() = preferencesDataSource[HAS_REACHED_FIRST_LOYALTY_MILESTONE, false]
        set(value) = preferencesDataSource.set(
            key = HAS_REACHED_FIRST_LOYALTY_MILESTONE,
            value = value
        )

    override var hasReachedSecondLoyaltyMilestone: Boolean
        get() = preferencesDataSource[HAS_REACHED_SECOND_LOYALTY_MILESTONE, false]
        set(value) = preferencesDataSource.set(
            key = HAS_REACHED_SECOND_LOYALTY_MILESTONE,
            value = value
        )

    /**
     * Reads 0 when unset; clearUserPreferences writes 0 back.
     */
    override var lastLoyaltyLandmarkReached: Int
        get() = preferencesDataSource[LAST_LOYALTY_LANDMARK_REACHED, 0]
        set(value) = preferencesDataSource.set(
            key = LAST_LOYALTY_LANDMARK_REACHED,
            value = value
        )

    companion object {
        // These strings name the storage slots: changing one makes previously saved values
        // unreachable, and two properties sharing a string would overwrite each other.
        private const val HAS_ASKED_NOTIFICATIONS_PERMISSION = "HAS_ASKED_NOTIFICATIONS_PERMISSION"
        private const val PERSONAL_SHOPPING_LIST_KEY = "PERSONAL_SHOPPING_LIST_KEY"
        private const val USER_PERSONAL_SHOPPING_LIST_KEY = "USER_PERSONAL_SHOPPING_LIST_KEY"
        private const val MEAL_PLAN_PREFERENCES_ONBOARDING_KEY = "MEAL_PLAN_PREFERENCES_ONBOARDING_KEY"
        private const val IS_FROM_SETUP_MEAL_PLAN = "IS_FROM_SETUP_MEAL_PLAN"
        private const val APP_VERSION_KEY = "APP_VERSION_KEY"
        private const val FAVORITE_COLLECTION_KEY = "FAVORITE_COLLECTION_KEY"
        private const val MAIN_FEED_ID_KEY = "MAIN_FEED_ID_KEY"
        private const val IS_FIRST_TIME_OPEN_APP_KEY = "IS_FIRST_TIME_OPEN_APP_KEY"
        private const val IS_FIRST_VOTE_APP_KEY = "IS_FIRST_VOTE_APP_KEY"
        private const val LOGIN_ONBOARDING_KEY = "LOGIN_ONBOARDING_KEY"
        private const val SHOPPING_LIST_REMOTE_KEY = "SHOPPING_LIST_REMOTE_KEY"
        private const val PERSONAL_SHOPPING_LIST_REMOTE_KEY = "PERSONAL_SHOPPING_LIST_REMOTE_KEY"
        private const val APP_UUID = "APP_UUID"
        private const val ONBOARDING_KEY = "ONBOARDING_KEY"
        private const val PASSWORD_VALIDATION_KEY = "PASSWORD_VALIDATION_KEY"
        private const val HAS_REACHED_LIMIT_FOR_SHARE_RECIPE_VIDEO = "HAS_REACHED_LIMIT_FOR_SHARE_RECIPE_VIDEO"
        private const val SHOULD_ASK_NOTIFICATION_PERMISSION_RECIPES = "SHOULD_ASK_NOTIFICATION_PERMISSION_RECIPES"
        private const val SHOULD_ASK_NOTIFICATION_PERMISSION = "SHOULD_ASK_NOTIFICATION_PERMISSION"
        private const val VOTED_RECIPES_IDS = "VOTED_RECIPES_IDS"
        private const val LAST_TIME_INSPIRATION_CONTENT_RELOADED = "LAST_TIME_INSPIRATION_CONTENT_RELOADED"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val NOTIFICATIONS_ENABLE = "NOTIFICATIONS_ENABLE"
        private const val NOTIFICATION_NEW_COOKING_INSPIRATION_KEY = "NOTIFICATION_NEW_COOKING_INSPIRATION_KEY"
        private const val HAS_I_MADE_IT_LIMIT_REACHED = "HAS_I_MADE_IT_LIMIT_REACHED"
        private const val MADE_IT_RECIPES_IDS = "MADE_IT_RECIPES_IDS"
        private const val RATE_APP_FIRST_DAY_APP_USAGE_KEY = "RATE_APP_FIRST_DAY_APP_USAGE_KEY"
        private const val DINNERS_FOR_THE_WEEK_TOOLTIP_COMPLETE = "DINNERS_FOR_THE_WEEK_TOOLTIP_COMPLETE"
        private const val RATE_APP_RECIPES_ADDED_TO_MEAL_PLAN_KEY = "RATE_APP_RECIPES_ADDED_TO_MEAL_PLAN_KEY"
        private const val RATE_APP_PRODUCTS_SCANNED_AND_ADDED_TO_PANTRY_KEY = "RATE_APP_PRODUCTS_SCANNED_AND_ADDED_TO_PANTRY_KEY"
        private const val MEAL_PLAN_PREFERENCES_SHOPPING_LIST_ASKED = "MEAL_PLAN_PREFERENCES_SHOPPING_LIST_ASKED"
        private const val HAS_EARNED_MEAL_PLAN_POINTS = "HAS_EARNED_MEAL_PLAN_POINTS"
        private const val HAS_REGISTERED_GIFT_SET = "HAS_REGISTERED_GIFT_SET"
        private const val IS_FROM_LOYALTY_TILE = "IS_FROM_LOYALTY_TILE"
        private const val HAS_REACHED_FIRST_LOYALTY_MILESTONE = "HAS_REACHED_FIRST_LOYALTY_MILESTONE"
        private const val HAS_REACHED_SECOND_LOYALTY_MILESTONE = "HAS_REACHED_SECOND_LOYALTY_MILESTONE"
        private const val LAST_LOYALTY_LANDMARK_REACHED = "LAST_LOYALTY_LANDMARK_REACHED"
    }
}
