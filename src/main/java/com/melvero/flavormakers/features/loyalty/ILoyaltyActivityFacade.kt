/*
 * Declares a contract for reporting loyalty activities. Callers invoke the suspend sendActivity
 * with an activity name and id, and they see the outcome through read-only LiveData streams rather
 * than a return value. The streams come in general, meal-plan and favorites variants, which line
 * up with the isFromMealPlan and isFromFavorites parameters of sendActivity.
 */
package com.melvero.flavormakers.features.loyalty

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.ShareType

interface ILoyaltyActivityFacade {
    val onError: LiveData<Unit>
    val onSavedMealPlanPreferencesNoPoints: LiveData<Unit>
    val onErrorFromMealPlan: LiveData<Unit>
    val onPointsEarned: LiveData<Unit>
    val onPointsEarnedDataFromMealPlan: LiveData<Int>
    val onPointsEarnedDataFromFavorites: LiveData<Int>
    val onPointsEarnedData: LiveData<Int>
    val onLimitReached: LiveData<Unit>
    /**
     * This stream carries which activity hit its limit, whereas the Unit streams only signal that
     * an event happened.
     */
    val onLimitReachedAction: LiveData<LoyaltyActivityName>
    val onLimitReachedFromFavorites: LiveData<Unit>
    val onLimitReachedFromMealPlan: LiveData<Unit>
    val onMilestoneOrLandmarkReached: LiveData<Boolean>

    /**
     * mealType, selectedDate, shareType and youTubeUrl may be null, but activityId is required.
     * onNavigateAction defaults to a no-op.
     */
    suspend fun sendActivity(
        name: LoyaltyActivityName,
        activityId: String,
        mealType: MealType?,
        selectedDate: String?,
        shareType: ShareType?,
        youTubeUrl: String?,
        onNavigateAction: () -> Unit = {},
        isFromMealPlan: Boolean = false,
        isFromFavorites: Boolean = false
    )

    fun onSavedMealPlanPreferencesNoPoints()
    fun onErrorFromMealPlan()
    fun onError()
}
