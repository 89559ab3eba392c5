/*
 * Records one loyalty activity for a logged-in user and turns the server's answer into analytics
 * events, stored progress and UI events. sendActivity sends the activity, reads the point balance
 * and picks exactly one outcome, checked in order: daily limit reached, second milestone, first
 * milestone, next hundred-point landmark, or plain points earned. Each outcome calls its own
 * analytics helper and posts to the LiveData streams that match the caller: meal plan, favorites
 * or the default screens. The milestone flags and lastLoyaltyLandmarkReached in
 * preferenceRepository carry progress between calls, and setNextLandmarkAndNavigate is the only
 * place that moves the landmark forward.
 */
package com.melvero.flavormakers.features.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.ShareType
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MutableLoyaltyActivityFacade(
	private val loyaltyRepository: ILoyaltyRepository,
	private val preferenceRepository: IPreferenceRepository,
	private val checkUserIsLoggedIn: CheckUserIsLoggedInUseCase,
	private val navigation: LoyaltyActivityNavigation,
	private val analyticsLogger: AnalyticsLogger
) : ILoyaltyActivityFacade {

	/**
	 * Each private SingleLiveEvent is written only by this class, and its public LiveData twin is
	 * the read-only view observers subscribe to; the pairs below follow the same pattern.
	 */
	private val _onLimitReached = SingleLiveEvent<Unit>()
	override val onLimitReached: LiveData<Unit> = _onLimitReached

	private val _onLimitReachedAction = SingleLiveEvent<LoyaltyActivityName>()
	override val onLimitReachedAction: LiveData<LoyaltyActivityName> =
		_onLimitReachedAction

	private val _onError = SingleLiveEvent<Unit>()
	override val onError: LiveData<Unit> = _onError

	private val _onPointsEarned = SingleLiveEvent<Unit>()
	override val onPointsEarned: LiveData<Unit> = _onPointsEarned

	private val _onPointsEarnedData = SingleLiveEvent<Int>()
	override val onPointsEarnedData: LiveData<Int> = _onPointsEarnedData

	/**
	 * Unlike the other streams, this one starts at false and holds a current value.
	 * setNextLandmarkAndNavigate sets it true, while the limit and regular-points branches set it
	 * back to false.
	 */
	private val _onMilestoneOrLandmarkReached = MutableLiveData(false)
	override val onMilestoneOrLandmarkReached: LiveData<Boolean> =
		_onMilestoneOrLandmarkReached

	private val _onLimitReachedFromMealPlan = SingleLiveEvent<Unit>()
	override val onLimitReachedFromMealPlan: LiveData<Unit> = _onLimitReachedFromMealPlan

	private val _onPointsEarnedDataFromMealPlan = SingleLiveEvent<Int>()
	override val onPointsEarnedDataFromMealPlan: LiveData<Int> = _onPointsEarnedDataFromMealPlan

	private val _onLimitReachedFromFavorites = SingleLiveEvent<Unit>()
	override val onLimitReachedFromFavorites: LiveData<Unit> = _onLimitReachedFromFavorites

	private val _onPointsEarnedDataFromFavorites = SingleLiveEvent<Int>()
	override val onPointsEarnedDataFromFavorites: LiveData<Int> = _onPointsEarnedDataFromFavorites

	private val _onErrorFromMealPlan = SingleLiveEvent<Unit>()
	override val onErrorFromMealPlan: LiveData<Unit> = _onErrorFromMealPlan

	private val _onSavedMealPlanPreferencesNoPoints = SingleLiveEvent<Unit>()
	override val onSavedMealPlanPreferencesNoPoints: LiveData<Unit> =
		_onSavedMealPlanPreferencesNoPoints

	/**
	 * postValue is used here and throughout, so these events can be raised from background threads
	 * as well as the main thread.
	 */
	override fun onError() {
		_onError.postValue(Unit)
	}

	override fun onErrorFromMealPlan() {
		_onErrorFromMealPlan.postValue(Unit)
	}

	override fun onSavedMealPlanPreferencesNoPoints() {
		_onSavedMealPlanPreferencesNoPoints.postValue(Unit)
	}

	/**
	 * Suspends for the repository calls. When both caller flags are true, isCalledFromMealPlan
	 * wins in every branch that checks them.
	 */
	override suspend fun sendActivity(
		name: LoyaltyActivityName,
		activityId: String,
		mealType: MealType?,
		selectedDate: String?,
		shareType: ShareType?,
		youTubeUrl: String?,
		onNavigateAction: () -> Unit,
		isCalledFromMealPlan: Boolean,
		isCalledFromFavoriteRecipe: Boolean
	) {
		// A logged-out user gets no server call and no event.
		if (!checkUserIsLoggedIn()) return

		// Only a one-element list is sent, and only its first result is read. A null response or
		// an empty list returns silently, with no event posted and no state changed.
		val result = loyaltyRepository.sendLoyaltyPointsAction(
			listOf(LoyaltyActivity(name, activityId))
		)?.firstOrNull() ?: return

		// Posted before the outcome is known, so it fires even when the limit branch follows.
		_onPointsEarned.postValue(Unit)

		// Set whenever the name is MEAL_PLAN, including when the limit is reached, because it
		// comes before the branch choice.
		if (name == LoyaltyActivityName.MEAL_PLAN) {
			preferenceRepository.hasEarnedMealPlanPoints = true
		}

		// The balance is read after the activity is sent, and toInt drops any part beyond an Int.
		val points = loyaltyRepository.getUserPointBalance(true).toInt()

		val lastLoyaltyLandmarkReached = preferenceRepository.lastLoyaltyLandmarkReached
		// Landmarks are every hundred points after the last stored one. For example, a stored 300
		// means the next landmark is 400.
		val nextLandmark = lastLoyaltyLandmarkReached + 100

		// Balance rounded down to the nearest hundred
		val flooredPoints = (points / 100) * 100

		// May be null. The limit and milestone branches ignore it, while the landmark and regular
		// branches do nothing visible without it.
		val resultPoints = result.points
		// The first matching condition wins. The second milestone is tested before the first, so a
		// balance jumping from 550 to 1250 sets only the second flag. A later call with at least
		// 600 points then still takes the first-milestone branch.
		when {
			result.limitReached -> {

				// Clears any true left from an earlier landmark so observers do not show a
				// celebration on a limit result.
				_onMilestoneOrLandmarkReached.postValue(false)

				logAnalyticsForLimitReached(
					name = name,
					activityId = activityId,
					mealType = mealType,
					selectedDate = selectedDate,
					shareType = shareType,
					youtubeUrl = youTubeUrl
				)

				// Only I_MADE_IT gets the caller's navigation callback, and only when its limit is
				// reached.
				if (name == LoyaltyActivityName.I_MADE_IT) {
					onNavigateAction()
				}

				// The action-specific event is always posted, and exactly one of the three
				// caller-specific events follows it.
				_onLimitReachedAction.postValue(name)
				when {
					isCalledFromMealPlan -> _onLimitReachedFromMealPlan.postValue(Unit)
					isCalledFromFavoriteRecipe -> _onLimitReachedFromFavorites.postValue(Unit)
					else -> _onLimitReached.postValue(Unit)
				}
			}

			// The flag makes this branch fire once per stored preference state, not on every call
			// above 1200.
			!preferenceRepository.hasReachedSecondLoyaltyMilestone && points >= 1200 -> {

				logAnalyticsForMilestones(
					name = name,
					activityId = activityId,
					mealType = mealType,
					selectedDate = selectedDate,
					shareType = shareType,
					youtubeUrl = youTubeUrl
				)

				preferenceRepository.hasReachedSecondLoyaltyMilestone = true
				// Stores the floored balance as the landmark. For example, 1250 points stores
				// 1200, so the next landmark test needs 1300.
				setNextLandmarkAndNavigate(
					toMilestone = true,
					nextLandmark = flooredPoints
				)
			}

			!preferenceRepository.hasReachedFirstLoyaltyMilestone && points >= 600 -> {

				logAnalyticsForMilestones(
					name = name,
					activityId = activityId,
					mealType = mealType,
					selectedDate = selectedDate,
					shareType = shareType,
					youtubeUrl = youTubeUrl
				)

				preferenceRepository.hasReachedFirstLoyaltyMilestone = true
				setNextLandmarkAndNavigate(
					toMilestone = true,
					nextLandmark = flooredPoints
				)
			}

			// With a stored 400, 530 points passes (530 >= 500) and stores 500. A jump to 780
			// stores 700, skipping the hundreds in between.
			points >= nextLandmark -> {

				logAnalyticsForLandmarks(
					name = name,
					activityId = activityId,
					mealType = mealType,
					selectedDate = selectedDate,
					shareType = shareType,
					youtubeUrl = youTubeUrl
				)

				// Without resultPoints, analytics are still logged, but the landmark is not stored
				// and no navigation happens, so the same landmark can trigger again next call.
				if (resultPoints != null) {
					setNextLandmarkAndNavigate(
						toMilestone = false,
						nextLandmark = flooredPoints,
						points = points
					)
				}
			}

			else -> {

				// A null resultPoints leaves this branch with no event and no analytics.
				if (resultPoints != null) {

					_onMilestoneOrLandmarkReached.postValue(false)

					logAnalyticsForPoints(
						name = name,
						activityId = activityId,
						mealType = mealType,
						selectedDate = selectedDate,
						shareType = shareType,
						youtubeUrl = youTubeUrl
					)

					// Only the points from this single activity are posted, not the total balance.
					when {
						isCalledFromMealPlan -> _onPointsEarnedDataFromMealPlan.postValue(resultPoints.toInt())
						isCalledFromFavoriteRecipe -> _onPointsEarnedDataFromFavorites.postValue(resultPoints.toInt())
						else -> _onPointsEarnedData.postValue(resultPoints.toInt())
					}
				}
			}
		}
	}

	/**
	 * Picks the event from the activity name and, for shares, from shareType. Any other name,
	 * including I_MADE_IT, or a share with another shareType, logs nothing. For recipe shares,
	 * youtubeUrl is sent under RECIPE_URL.
	 */
	private fun logAnalyticsForLandmarks(
		name: LoyaltyActivityName,
		activityId: String,
		mealType: MealType?,
		selectedDate: String?,
		shareType: ShareType?,
		youtubeUrl: String?
	) {
		when (name) {
			LoyaltyActivityName.SHARE_RECIPE_VIDEO -> {
				when (shareType) {
					ShareType.VIDEO_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.VIDEO_SHARE_LANDMARK_POINTS,
							AnalyticsLogger.ParameterName.VIDEO_ID to activityId,
							AnalyticsLogger.ParameterName.VIDEO_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_LANDMARK_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE_FAB -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_FAB_LANDMARK_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					else -> {}
				}
			}

			LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN -> {
				// A null mealType passes null as the MEAL_TYPE value, since only the call is
				// null-safe.
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MEAL_PLAN_LANDMARK_POINTS,
					AnalyticsLogger.ParameterName.MEAL_TYPE to mealType?.toAnalyticsParameter(),
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
					AnalyticsLogger.ParameterName.DATE to selectedDate
				)
			}

			LoyaltyActivityName.FAVORITE_RECIPE -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.FAVORITE_RECIPE_LANDMARK_POINTS,
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId
				)
			}

			else -> Unit
		}
	}

	/**
	 * Mirrors the landmark mapping with after-limit events, and adds an I_MADE_IT event that
	 * carries no parameters.
	 */
	private fun logAnalyticsForLimitReached(
		name: LoyaltyActivityName,
		activityId: String,
		mealType: MealType?,
		selectedDate: String?,
		shareType: ShareType?,
		youtubeUrl: String?
	) {
		when (name) {
			LoyaltyActivityName.SHARE_RECIPE_VIDEO -> {
				when (shareType) {
					ShareType.VIDEO_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.VIDEO_SHARE_AFTER_LIMIT,
							AnalyticsLogger.ParameterName.VIDEO_ID to activityId,
							AnalyticsLogger.ParameterName.VIDEO_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_AFTER_LIMIT,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE_FAB -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_FAB_AFTER_LIMIT,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					else -> {}
				}
			}

			LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MEAL_PLAN_AFTER_LIMIT,
					AnalyticsLogger.ParameterName.MEAL_TYPE to mealType?.toAnalyticsParameter(),
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
					AnalyticsLogger.ParameterName.DATE to selectedDate
				)
			}

			LoyaltyActivityName.FAVORITE_RECIPE -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.FAVORITE_RECIPE_AFTER_LIMIT,
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId
				)
			}

			LoyaltyActivityName.I_MADE_IT -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MADE_IT_AFTER_LIMIT
				)
			}

			else -> {}
		}
	}

	/**
	 * Used by both milestone branches, so the first and second milestones log the same
	 * redeemable-points events; I_MADE_IT logs nothing here.
	 */
	private fun logAnalyticsForMilestones(
		name: LoyaltyActivityName,
		activityId: String,
		mealType: MealType?,
		selectedDate: String?,
		shareType: ShareType?,
		youtubeUrl: String?
	) {
		when (name) {
			LoyaltyActivityName.SHARE_RECIPE_VIDEO -> {
				when (shareType) {
					ShareType.VIDEO_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.VIDEO_SHARE_REDEEMABLE_POINTS,
							AnalyticsLogger.ParameterName.VIDEO_ID to activityId,
							AnalyticsLogger.ParameterName.VIDEO_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_REDEEMABLE_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE_FAB -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_FAB_REDEEMABLE_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					else -> {}
				}
			}

			LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MEAL_PLAN_REDEEMABLE_POINTS,
					AnalyticsLogger.ParameterName.MEAL_TYPE to mealType?.toAnalyticsParameter(),
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
					AnalyticsLogger.ParameterName.DATE to selectedDate
				)
			}

			LoyaltyActivityName.FAVORITE_RECIPE -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.FAVORITE_RECIPE_REDEEMABLE_POINTS,
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId
				)
			}

			else -> {}
		}
	}

	/**
	 * Same mapping with regular-points events, and also logs I_MADE_IT within the limit.
	 */
	private fun logAnalyticsForPoints(
		name: LoyaltyActivityName,
		activityId: String,
		mealType: MealType?,
		selectedDate: String?,
		shareType: ShareType?,
		youtubeUrl: String?
	) {
		when (name) {
			LoyaltyActivityName.SHARE_RECIPE_VIDEO -> {
				when (shareType) {
					ShareType.VIDEO_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.VIDEO_SHARE_REGULAR_POINTS,
							AnalyticsLogger.ParameterName.VIDEO_ID to activityId,
							AnalyticsLogger.ParameterName.VIDEO_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_REGULAR_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					ShareType.RECIPE_SHARE_FAB -> {
						analyticsLogger.logEvent(
							AnalyticsLogger.Event.RECIPE_DETAILS_SHARE_FAB_REGULAR_POINTS,
							AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
							AnalyticsLogger.ParameterName.RECIPE_URL to youtubeUrl
						)
					}

					else -> {}
				}
			}

			LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MEAL_PLAN_COMPLETE_REGULAR_POINTS,
					AnalyticsLogger.ParameterName.MEAL_TYPE to mealType?.toAnalyticsParameter(),
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId,
					AnalyticsLogger.ParameterName.DATE to selectedDate
				)
			}

			LoyaltyActivityName.FAVORITE_RECIPE -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.FAVORITE_RECIPE_REGULAR_POINTS,
					AnalyticsLogger.ParameterName.RECIPE_ID to activityId
				)
			}

			LoyaltyActivityName.I_MADE_IT -> {
				analyticsLogger.logEvent(
					AnalyticsLogger.Event.MADE_IT_WITHIN_LIMIT
				)
			}

			else -> {}
		}
	}

	/**
	 * points defaults to 0 for the milestone path, which does not pass it to navigation.
	 */
	private fun setNextLandmarkAndNavigate(
		toMilestone: Boolean,
		nextLandmark: Int,
		points: Int = 0
	) {
		// The flag and the stored landmark are posted and written before navigation is started, so
		// observers and the next sendActivity see the new state first.
		_onMilestoneOrLandmarkReached.postValue(true)

		preferenceRepository.lastLoyaltyLandmarkReached = nextLandmark
		// A new scope is created on each call, so navigation is launched on the main dispatcher
		// outside the caller's coroutine. sendActivity returns without waiting for it, and
		// cancelling the caller does not cancel it.
		CoroutineScope(Dispatchers.Main).launch {
			if (toMilestone) {
				navigation.navigateToMilestoneReached()
			} else {
				navigation.navigateToLandmarkReached(points)
			}
		}
	}
}
