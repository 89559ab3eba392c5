/*
 * Runs the initial state load in viewModelScope and turns its outcome into navigation. Success
 * goes to main content, and a version rejection becomes a message for the fragment. Other failures
 * go to the no-internet or error screen with retry enabled. The current job is kept so that pause
 * and onCleared can cancel it and retry can start a new one. The update dialog's choices are
 * logged as analytics events, and the positive choice opens the store listing.
 */
package com.melvero.flavormakers.features.main.loadingstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.data.source.remote.mccormick.error.InvalidAppVersionException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.usecases.LoadInitialStateUseCase
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This ViewModel is responsible for loading data to initialize the application state.
 */
class MainLoadingStateViewModel(
    private val loadInitialStateUseCase: LoadInitialStateUseCase,
    private val navigation: MainLoadingStateNavigation,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport,
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Set by loadData and cleared by cancelLoadData; it stays set after the load finishes.
     */
    private var job: Job? = null

    private val _invalidConfigurationMessage = MutableLiveData<String>()
    val invalidConfigurationMessage: LiveData<String>
        get() = _invalidConfigurationMessage

    /**
     * Loads the data and navigate accordingly.
     */
    fun loadData() {
        // Gets a Cause from the factory for any exception that escapes the try below: NO_INTERNET
        // leads to the offline screen, and every other cause leads to the generic error screen.
        val handler = exceptionHandlerFactory.createExceptionHandler {
            when (it) {
                Cause.NO_INTERNET -> navigation.navigateToNoInternet(true)
                else -> navigation.navigateToError(true)
            }
        }
        // Replaces any earlier job reference, so only the latest launch can be cancelled through
        // cancelLoadData.
        job = viewModelScope.launch(handler) {
            try {
                loadInitialStateUseCase.invoke()
                // Reached only when the use case returns without throwing.
                navigation.navigateToMainContent()
            } catch (exception: InvalidAppVersionException) {
                // Caught here so a version rejection never reaches the handler or the error
                // screen; the message may be null.
                _invalidConfigurationMessage.value = exception.message
            }
        }
    }

    /**
     * Cancels data loading task. Useful when pausing the Fragment.
     */
    fun cancelLoadData() {
        // Cancellation ends in a CancellationException, which neither the catch above nor the
        // handler acts on.
        job?.cancel()
        job = null
    }

    override fun onRetry() {
        // Retry simply starts a new load with a new handler.
        loadData()
    }

    override fun onCleared() {
        // Cancels explicitly before the base class clears, even though viewModelScope is also
        // cancelled on clear.
        cancelLoadData()
        super.onCleared()
    }

    fun onUpdateNowButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.FORCE_UPDATE_YES)
        // Logs the event before leaving for the store listing.
        navigation.navigateToPlayStoreAppDetails()
    }

    fun onUpdateNowDismissed() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.FORCE_UPDATE_NO)
    }
}
