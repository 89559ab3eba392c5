/*
 * Lets a user join a shared collection as a collaborator, logging analytics when the screen opens
 * and when a join starts. A join click goes straight to the join request if the user is logged in;
 * otherwise it sets loginAttempt and navigates to the sign-up flow. The coroutine started in init
 * waits until the logged-in state is true while loginAttempt is set, then runs the same join
 * request. The request adds the current user's email to the collection, syncs, and navigates to
 * the local copy found by remote id. Failures are posted to onNetworkError or onGenericError, and
 * isLoading drives the join button's progress indicator.
 */
package com.melvero.flavormakers.features.collection.collaboration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CollaborationJoinViewModel(
    private val collectionRemoteId: String,
    private val collectionName: String,
    private val collectionCreator: String,
    private val authenticationRepository: IAuthenticationRepository,
    private val collectionRepository: ICollectionRepository,
    private val navigation: CollaborationJoinNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {
    private val _onGenericError = MutableLiveData<Unit>()
    private val _onNetworkError = MutableLiveData<Unit>()
    /**
     * Set only by onJoinFlavorMakerAndCollection; the wait in init checks it on each logged-state
     * emission.
     */
    private var loginAttempt = false
    val onGenericError: LiveData<Unit> get() = _onGenericError
    val onNetworkError: LiveData<Unit> get() = _onNetworkError
    val userLoggedStateLiveData: LiveData<Boolean> = authenticationRepository.observeUserLoggedState()
    private val isLoading = MutableLiveData(false)
    /**
     * The button is always reported as enabled, with a new LiveData on each read, and only its
     * progress indicator follows isLoading.
     */
    val joinButtonBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> get() = MutableLiveData(true)
        override val progressIsVisible: LiveData<Boolean> get() = isLoading

        override fun onButtonClicked() {
            onJoinCollectionClick()
        }
    }

    init {
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.INVITE_COLLABORATORS_OPENED,
            AnalyticsLogger.ParameterName.COLLECTION_ID to collectionRemoteId,
            AnalyticsLogger.ParameterName.COLLECTION_NAME to collectionName,
            AnalyticsLogger.ParameterName.COLLECTION_CREATOR to collectionCreator
        )
        // first suspends until one emission is true while loginAttempt is already set, so the join
        // runs at most once from here.
        performRequestSafely {
            // Wait until the user has logged in after a join attempt
            authenticationRepository.userLoggedState
                .first { loggedIn -> loggedIn && loginAttempt }

            AppLog.d("User logged in, joining collection")
            onJoinCollection()
        }
    }

    fun goToCollection(collection: Collection) {
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.navigateToCollectionDetails(collection)
        }
    }

    /**
     * NO_INTERNET posts to onNetworkError; every other cause posts to onGenericError.
     */
    fun handleError(cause: Cause) = when (cause) {
        Cause.NO_INTERNET -> _onNetworkError.postValue(Unit)
        else -> _onGenericError.postValue(Unit)
    }

    fun onJoinCollection() {
        AppLog.d("Collaborator joining: $loginAttempt")
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.JOIN_COLLECTION,
            AnalyticsLogger.ParameterName.COLLECTION_ID to collectionRemoteId,
            AnalyticsLogger.ParameterName.COLLECTION_NAME to collectionName,
            AnalyticsLogger.ParameterName.COLLECTION_CREATOR to collectionCreator
        )
        // On failure the progress indicator is hidden before the error is routed through
        // handleError.
        performRequestSafely(onError = { cause ->
            isLoading.postValue(false)
            handleError(cause)
        }) {
            isLoading.postValue(true)
            // With no current user the block ends here and nothing is added.
            val me = authenticationRepository.getCurrentUser() ?: return@performRequestSafely
            AppLog.d("Adding collaborator to collection remoteId: $collectionRemoteId")
            collectionRepository.addCollaboratorToCollection(collectionRemoteId, me.email)
            // The lookup runs inside the syncAll callback, so it reads the collection after the
            // sync. A null result posts a generic error and stops the progress indicator.
            collectionRepository.syncAll {
                collectionRepository.getByRemoteId(collectionRemoteId)?.let { collection ->
                    goToCollection(collection)
                } ?: run {
                    handleError(Cause.ERROR)
                    isLoading.postValue(false)
                }
            }
        }
    }

    fun onJoinCollectionClick() {
        performRequestSafely {
            isLoading.postValue(true)
            // Logged-in users join at once; others are sent to the sign-up flow, and the join
            // waits for the login in init.
            if (authenticationRepository.userIsLoggedIn()) onJoinCollection()
            else onJoinFlavorMakerAndCollection()
            isLoading.postValue(false)
        }
    }

    fun onJoinFlavorMakerAndCollection() {
        AppLog.d("Setting loginAttempt to true")
        // The flag is set before navigation, so the login that follows can satisfy the wait in
        // init.
        loginAttempt = true
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.navigateToJoinFlavorMaker()
        }
    }

    companion object
}
