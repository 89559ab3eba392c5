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
    val onLimitReachedAction: LiveData<LoyaltyActivityName>
    val onLimitReachedFromFavorites: LiveData<Unit>
    val onLimitReachedFromMealPlan: LiveData<Unit>
    val onMilestoneOrLandmarkReached: LiveData<Boolean>

    /**
     * filterId, selectedMealType, mealPlanId and filterType may be null, but activityId is
     * required. onSuccess defaults to a no-op.
     */
    suspend fun sendActivity(
        name: LoyaltyActivityName,
        filterId: String?,
        selectedMealType: MealType?,
        mealPlanId: String?,
        filterType: ShareType?,
        activityId: String,
        onSuccess: () -> Unit = {},
        isFromFavorites: Boolean = false,
        isFromMealPlan: Boolean = false
    )

    fun onSavedMealPlanPreferencesNoPoints()
    fun onErrorFromMealPlan()
    fun onError()
}
