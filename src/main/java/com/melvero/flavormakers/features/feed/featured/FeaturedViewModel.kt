/*
 * Drives the featured feed screen. loadFeed publishes Loading and then a Content state built from
 * the use case result, and failures lead to no-internet or error navigation. Observers registered
 * forever on the connectivity, navigation and authentication streams turn their signals into
 * reloads, back navigation or messageEvent posts, and onCleared unregisters them. logScreenView
 * logs analytics once content exists, and onScroll asks the notification use case whether to open
 * the permission modal.
 */
package com.melvero.flavormakers.features.feed.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectivityFacade
import com.melvero.flavormakers.domain.usecases.LoadFeedUseCase
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.navigation.NavigationMediator
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.VolatileLiveData

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeaturedViewModel(
    private val feedId: String,
    private val loadFeedUseCase: LoadFeedUseCase,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: FeaturedNavigation,
    private val navigationMediator: NavigationMediator,
    private val connectivityFacade: ConnectivityFacade,
    private val authenticationFacade: AuthenticationFacade,
    private val screenTransitionDuration: Long,
    private val shouldAskCheckNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val mealPlanFacade: MealPlanFacade
) : ViewModel() {
    private val _state = MutableLiveData<FeaturedState>()
    private val _messageEvent = VolatileLiveData<MessageEvent>()
    /**
     * Holds the one-shot observer that logScreenView registers while no Content exists. It is null
     * when nothing is waiting, and onCleared removes it if it is still attached.
     */
    private var logScreenViewObserver: Observer<FeaturedState>? = null

    val messageEvent: LiveData<MessageEvent> = _messageEvent
    val state: LiveData<FeaturedState> = _state

    /**
     * A retry from the connectivity facade reruns the whole load, which goes back through Loading.
     */
    private val retryObserver = Observer<Any?> { loadFeed() }
    private val cancelObserver = Observer<Any?> {
        navigation.popBackStack()
    }

    private val navigateMyRecipeObserver = Observer<Any?> {
        navigateToMyRecipes()
    }

    private val loginPerformedObserver = Observer<Any?> {
        _messageEvent.postValue(MessageEvent.LoginPerformed)
    }

    private val createAccountPerformedObserver = Observer<Any?> {
        _messageEvent.postValue(MessageEvent.CreateAccountPerformed)
    }


    /**
     * Loyalty and meal-plan streams are passed straight through from their facades for the view to
     * observe.
     */
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData
    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    /**
     * observeForever ties these observers to the facades rather than to a lifecycle, so each one
     * must be removed again in onCleared.
     */
    init {
        connectivityFacade.actionRetry.observeForever(retryObserver)
        connectivityFacade.actionCancel.observeForever(cancelObserver)
        navigationMediator.actionNavigateToMyRecipes.observeForever(navigateMyRecipeObserver)
        authenticationFacade.actionLoginCallback.observeForever(loginPerformedObserver)
        authenticationFacade.actionAccountCreatedCallback.observeForever(
            createAccountPerformedObserver
        )
        shouldAskCheckNotificationPermissionUseCase.enableScreen()
    }

    fun loadFeed() {
        // Failures in the coroutine are mapped by cause: only NO_INTERNET opens the no-internet
        // screen, and any other cause opens the generic error screen.
        val exceptionHandler = exceptionHandlerFactory.createExceptionHandler { cause ->
            when (cause) {
                Cause.NO_INTERNET -> navigation.navigateToNoInternet()
                else -> navigation.navigateToError()
            }
        }
        viewModelScope.launch(exceptionHandler) {
            _state.value = FeaturedState.Loading

            // The load and the transition delay run at the same time. Awaiting the delay first
            // means Content appears no sooner than screenTransitionDuration: with 300 ms and a 100
            // ms load it shows at about 300 ms, and with a 500 ms load at about 500 ms.
            val contentDeferred = async { loadFeedUseCase.execute(feedId) }
            val transitionDeferred = async { delay(screenTransitionDuration) }
            transitionDeferred.await()
            val content = contentDeferred.await()

            // Components whose id fails isNotNullNorBlank are dropped. The title may stay null, in
            // which case logScreenView falls back to its default.
            _state.value = FeaturedState.Content(
                feedId = feedId,
                title = content.title,
                components = content.components.filter { it.id.isNotNullNorBlank() }
            )
        }
    }

    /**
     * Logs the screen view as soon as Content exists, using the content title or defaultTitle when
     * that is null. If state is still null or Loading, one observer waits for the first Content,
     * logs it and detaches itself. Further calls made while it waits are ignored, so their
     * arguments are never logged.
     */
    fun logScreenView(className: String, defaultTitle: String) {
        _state.value.let {
            if (it is FeaturedState.Content) {
                analyticsLogger.logScreenView(it.title ?: defaultTitle, className)
            } else if (logScreenViewObserver == null) {
                val observer = object : Observer<FeaturedState> {
                    override fun onChanged(state: FeaturedState) {
                        if (state is FeaturedState.Content) {
                            analyticsLogger.logScreenView(state.title ?: defaultTitle, className)
                            _state.removeObserver(this)
                            logScreenViewObserver = null
                        }
                    }
                }
                _state.observeForever(observer)
                logScreenViewObserver = observer
            }
        }
    }

    /**
     * Detaches its own mediator observer so this instance stops reacting to later
     * navigate-to-my-recipes signals. It then pops two back-stack entries and tells the mediator
     * the navigation happened.
     */
    fun navigateToMyRecipes() {
        navigationMediator.actionNavigateToMyRecipes.removeObserver(navigateMyRecipeObserver)
        navigation.popBackStack()
        navigation.popBackStack()
        navigationMediator.onNavigationToMyRecipes()
    }

    override fun onCleared() {
        logScreenViewObserver?.let { _state.removeObserver(it) }
        connectivityFacade.actionRetry.removeObserver(retryObserver)
        connectivityFacade.actionCancel.removeObserver(cancelObserver)
        navigationMediator.actionNavigateToMyRecipes.removeObserver(navigateMyRecipeObserver)
        authenticationFacade.actionLoginCallback.removeObserver(loginPerformedObserver)
        authenticationFacade.actionAccountCreatedCallback.removeObserver(
            createAccountPerformedObserver
        )
        super.onCleared()
    }

    /**
     * Passes the scroll delta to the notification use case and opens the permission modal, tagged
     * with the featured source, only when the use case returns true.
     */
    fun onScroll(dy: Int) {
        val shouldNavigate = shouldAskCheckNotificationPermissionUseCase.invoke(dy)
        if (shouldNavigate) navigation.navigateToAskNotificationsPermission(
            NotificationsModalSourceSettings.FEATURED
        )
    }
}
