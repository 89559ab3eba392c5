/*
 * Holds the loyalty card's shared state as LiveData and turns card actions into analytics events
 * and navigation. Writers call setData and setIsRefreshingData, which post values to the main
 * thread, so readers see the new values only after dispatch. The login state is copied from the
 * authentication repository into isUserLoggedIn. Retry taps are exposed as isRetryButtonClick for
 * an outside listener to act on.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableLoyaltyPointsComponentFacade(
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: LoyaltyPointsComponentNavigation,
    private val preferenceRepository: IPreferenceRepository,
    authenticationRepository: IAuthenticationRepository
) : LoyaltyPointsComponentFacade {

    private val _data = MutableLiveData<List<LoyaltyPointsData>>(emptyList())
    override val data: LiveData<List<LoyaltyPointsData>>
        get() = _data

    private val _isRefreshingData = MutableLiveData(false)
    override val isRefreshingData: LiveData<Boolean>
        get() = _isRefreshingData

    private val _isRetryButtonClick = MutableLiveData<Unit>()
    override val isRetryButtonClick: LiveData<Unit>
        get() = _isRetryButtonClick

    private val userLoggedStateLiveData: LiveData<Boolean>

    /**
     * Skips a value equal to the current login state, so only changes are posted.
     */
    private val userLoggedStateObserver = Observer<Boolean> { isLoggedIn ->
        when (isLoggedIn) {
            isUserLoggedIn.value -> return@Observer
            else -> _isUserLoggedIn.postValue(isLoggedIn)
        }
    }

    private val _isUserLoggedIn = SingleLiveEvent(false)
    override val isUserLoggedIn: LiveData<Boolean>
        get() = _isUserLoggedIn

    /**
     * Runs after _isUserLoggedIn is initialised. This order matters because observeForever may
     * deliver the repository's current value at once into the observer above.
     */
    init {
        userLoggedStateLiveData = authenticationRepository.observeUserLoggedState()

        userLoggedStateLiveData.observeForever(userLoggedStateObserver)
    }

    override fun onLearnMoreButtonClick() {
        val isUserLoggedIn = isUserLoggedIn.value

        // A null login value counts as logged out.
        val event: AnalyticsLogger.Event =
            if (isUserLoggedIn == true) AnalyticsLogger.Event.DYNAMIC_LOYALTY_LEARN_MORE else AnalyticsLogger.Event.DYNAMIC_LOYALTY_LEARN_MORE_LOGGED_OUT

        analyticsLogger.logEvent(event)

        navigation.navigateToUrl(url = "https://www.company.example/rewards/")
    }

    override fun onLoggedInCardFocus() {
        analyticsLogger.logEvent(event = AnalyticsLogger.Event.DYNAMIC_LOYALTY_LEARN_MORE_FOCUS)
    }

    override fun onRedeemButtonClick() {
        // Uses the first item's points, or 0 when the list is empty or unset; for example, 1300
        // points logs the two-reward event and 700 logs the one-reward event.
        val points = data.value?.firstOrNull()?.points ?: 0

        val event: AnalyticsLogger.Event = when {
            points >= 1200 -> AnalyticsLogger.Event.DYNAMIC_REDEEM_TWO_REWARDS

            else -> AnalyticsLogger.Event.DYNAMIC_REDEEM_ONE_REWARD
        }

        analyticsLogger.logEvent(event)

        navigation.navigateToUrl(url = "https://shop.company.example")
    }

    override fun onRetryButtonClick() {
        // Posts Unit so that each tap is a fresh emission, even though the value never changes.
        _isRetryButtonClick.postValue(Unit)
    }

    override fun onSignUpButtonClick() {
        // The flag is written before navigating, so it is already set when the join flow starts.
        preferenceRepository.isFromLoyaltyTile = true

        analyticsLogger.logEvent(event = AnalyticsLogger.Event.DYNAMIC_LOYALTY_SIGN_UP_LOGGED_OUT)

        navigation.navigateToJoinFlavorMaker(false)
    }

    override fun setData(value: List<LoyaltyPointsData>) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, only the last is delivered.
        _data.postValue(value)
    }

    override fun setIsRefreshingData(value: Boolean) {
        _isRefreshingData.postValue(value)
    }
}
