/*
 * Coordinates network monitoring, background sync, login state and deep-link navigation for the
 * screen that owns it. The init block registers forever-observers on the facades and repositories,
 * and onCleared removes the same five. Connectivity callbacks post into isConnected, and two
 * mediators split that stream into show and dismiss events plus a full resync when the connection
 * returns. Requests from syncStateFacade pass through performRequestSafely, and the last one run
 * is kept so onRetry can replay it. Each deep-link handler reads DeepLinkData.content, logs
 * analytics, sometimes loads data first, and then navigates.
 */
package com.melvero.flavormakers.features

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.cognitoauth.Auth
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.SyncConnectionStatusFacade
import com.melvero.flavormakers.deeplink.CollectionsContent
import com.melvero.flavormakers.deeplink.DeepLinkContent
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.DeepLinkData
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IArticleRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.domain.usecases.LoadFeedIdFromBundleUseCase
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.pushnotification.MccormickNotificationManager
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.SingleLiveEvent
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * crashReport is passed only to the superclass; every other dependency is kept as a property, and
 * navigation is public.
 */
class FlavorMakerViewModel(
    private val authenticationRepository: IAuthenticationRepository,
    private val loadFeedIdFromBundleUseCase: LoadFeedIdFromBundleUseCase,
    private val videoRepository: IVideoRepository,
    private val articleRepository: IArticleRepository,
    private val networkState: NetworkStateObservable,
    private val syncConnectionStatusFacade: SyncConnectionStatusFacade,
    private val syncStateFacade: SyncStateFacade,
    private val connectivityMonitoring: ConnectivityMonitoring,
    val navigation: FlavorMakerNavigation,
    private val authenticationFacade: AuthenticationFacade,
    private val userInteractionFacade: UserInteractionFacade,
    private val migrationFacade: MigrationFacade,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val preferenceRepository: IPreferenceRepository,
    private val notificationManager: MccormickNotificationManager,
    private val contestRepository: ContestRepository,
    private val collectionRepository: ICollectionRepository,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport, navigation), NetworkStateObserver {

    companion object {
        private const val TAG = "FlavorMakerViewModel"
    }

    var doOnNavigateUp: (() -> Unit)? = null

    /**
     * Holds the last request that makeRequest actually ran, so onRetry can replay it; onCleared
     * sets it back to null.
     */
    private var syncRequestInfo: GlobalRequest? = null
    private val monitoringIsEnabledObserver: Observer<Boolean>
    private val userLoggedStateObserver: Observer<Boolean>
    /**
     * Starts as true so resumeMonitoringNetwork can subscribe before the monitoringIsEnabled
     * observer first fires; after that the observer keeps it up to date.
     */
    private var monitoringEnabledStatus = true
    /**
     * Receives resumeMonitoringNetwork and pauseMonitoringNetwork as its two callbacks. Values
     * come from onConnected, onDisconnected and from resumeMonitoringNetwork when it finds the
     * device offline.
     */
    private val isConnected = ActivityAwareLiveData<Boolean>(
        ::resumeMonitoringNetwork,
        ::pauseMonitoringNetwork)

    //region [ConnectionAware live data]
    private val _actionShowNoInternetMessage: MediatorLiveData<Any> =
        MediatorLiveData<Any>().apply {
            // This mediator handles only false values and the connection-is-back mediator handles
            // only true ones, so each value is acted on once. MediatorLiveData listens to its
            // sources only while it has active observers, so nothing happens here unless
            // actionShowNoInternetMessage is observed.
            addSource(isConnected) { isConnected ->
                if (!isConnected) {
                    onConnectionStatusChanged(isConnected)
                }
            }
        }
    private val _actionDismissNoInternetMessage: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Mirrors the mediator above for true values; postMessageStatus also posts to this mediator,
     * and that post is the event the UI sees.
     */
    private val _actionConnectionIsBack: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(isConnected) { isConnected ->
            if (isConnected) {
                onConnectionStatusChanged(isConnected)
            }
        }
    }
    private val _actionDismissConnectionIsBackMessage: SingleLiveEvent<Any> = SingleLiveEvent()
    //endregion

    private val makeRequestObserver: Observer<GlobalRequest?>
    private val onUserLoggedInObserver: Observer<Any>
    private val actionUnauthorizedUserObserver: Observer<Any>

    /**
     * Each Observer is stored in a field before it is registered, so onCleared can later pass the
     * same instance to removeObserver.
     */
    init {
        makeRequestObserver = Observer {
            makeRequest(it)
        }
        // Every request emitted by syncStateFacade goes to makeRequest, which may run it or,
        // during a full sync, skip straight to its success callback.
        syncStateFacade.actionMakeRequest.observeForever(makeRequestObserver)

        onUserLoggedInObserver = Observer {
            onUserLoggedIn()
        }
        actionUnauthorizedUserObserver = Observer {
            onUnauthorizedUser()
        }
        authenticationFacade.actionOnUserLoggedIn.observeForever(onUserLoggedInObserver)
        actionUnauthorizedUser.observeForever(actionUnauthorizedUserObserver)

        // Disabling monitoring dismisses any no-internet message and unsubscribes. The stored flag
        // stops resumeMonitoringNetwork from subscribing again until monitoring is re-enabled.
        monitoringIsEnabledObserver = Observer { isEnabled ->
            monitoringEnabledStatus = isEnabled
            if (isEnabled) {
                resumeMonitoringNetwork()
            } else {
                _actionDismissNoInternetMessage.call()
                pauseMonitoringNetwork()
            }
        }
        connectivityMonitoring.monitoringIsEnabled.observeForever(monitoringIsEnabledObserver)

        // The login state is sent to analytics as the string "true" or "false".
        userLoggedStateObserver = Observer { isLoggedIn ->
            analyticsLogger.setUserProperty(AnalyticsLogger.UserProperty.IS_LOGGED_IN, isLoggedIn.toString())
        }

        authenticationRepository.observeUserLoggedState().observeForever(userLoggedStateObserver)

        // Runs last, so all observers are registered before the first full sync starts.
        syncAllItems()
    }

    val actionRequestSocialLogin: LiveData<Auth> get() = authenticationFacade.actionRequestSocialLogin
    val actionShowNoInternetMessage: LiveData<Any> get() = _actionShowNoInternetMessage
    val actionDismissNoInternetMessage: LiveData<Any> get() = _actionDismissNoInternetMessage
    val actionConnectionIsBack: LiveData<Any> get() = _actionConnectionIsBack
    val actionDismissConnectionIsBackMessage: LiveData<Any> get() = _actionDismissConnectionIsBackMessage

    fun clearRequestBody() {
        syncStateFacade.clearRequestBody()
    }

    fun enableNotifications() {
        // Clearing the first-time flag here means setUpFirstTimeOnApp calls this at most once
        // while the stored preference stays false.
        preferenceRepository.isFirstTimeOpenApp = false
        analyticsLogger.setUserProperty(AnalyticsLogger.UserProperty.NEWS_INSPIRATION, "true")
    }

    fun generateAppUUID() {
        // Writes only when no id is stored, so repeated calls keep the first generated UUID.
        if (preferenceRepository.appUUID.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            preferenceRepository.appUUID = uuid
        }
    }

    //region [Reacting to network connection]
    fun onUserInteraction() {
        userInteractionFacade.onUserInteraction()
    }

    private fun pauseMonitoringNetwork() {
        networkState.unsubscribe()
    }

    /**
     * Does nothing while monitoring is disabled. Otherwise it subscribes this object for
     * onConnected and onDisconnected callbacks and sends the current state to the facade. When
     * online it only dismisses the message and does not post true, so no connection-is-back event
     * and no resync follow. When offline it posts false, which the first mediator turns into the
     * no-internet message.
     */
    private fun resumeMonitoringNetwork() {
        if (monitoringEnabledStatus) {
            networkState.subscribe(this)
            syncConnectionStatusFacade.onConnectionStatusChanged(networkState.isConnected())
            if (networkState.isConnected()) {
                _actionDismissNoInternetMessage.postCall()
            } else {
                isConnected.postValue(false)
            }
        }
    }

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, only the last one is delivered.
     */
    override fun onConnected() {
        isConnected.postValue(true)
    }

    override fun onDisconnected() {
        isConnected.postValue(false)
    }

    private fun onConnectionStatusChanged(isConnected: Boolean) {
        postMessageStatus(isConnected)
    }

    /**
     * Worked case: the connection drops, so the connection-is-back message is dismissed and the
     * no-internet message is shown. When it returns, the no-internet message is dismissed,
     * connection-is-back is shown and syncAllItems runs again. The facade hears each change before
     * the UI events are posted.
     */
    private fun postMessageStatus(isConnected: Boolean) {
        syncConnectionStatusFacade.onConnectionStatusChanged(isConnected)
        if (isConnected) {
            _actionDismissNoInternetMessage.postCall()
            _actionConnectionIsBack.postValue(null)
            syncAllItems()
        } else {
            _actionDismissConnectionIsBackMessage.postCall()
            _actionShowNoInternetMessage.postValue(null)
        }
    }

    /**
     * Cancel leaves the current screen by popping the back stack.
     */
    override fun onCancel() {
        navigation.popBackStack()
    }

    /**
     * Does nothing if no request has been stored yet. Unlike makeRequest, the replay passes the
     * request its own onSuccess instead of an empty callback, and it gives performRequestSafely no
     * separate onSuccess.
     */
    override fun onRetry() {
        syncRequestInfo?.let { requestInfo ->
            performRequestSafely(
                requestInfo.liteRequest,
                onError = requestInfo.onError,
                block = {
                    requestInfo.request(requestInfo.onSuccess)
                }
            )
        }
    }

    //endregion

    //region [Request]
    private fun makeRequest(syncRequestInfo: GlobalRequest?) {
        // A null request is ignored. A sync request that arrives while a full sync is in progress
        // is not run; only its onSuccess runs, on the io dispatcher.
        syncRequestInfo?.let { request ->
            if (request.isSync && syncConnectionStatusFacade.syncAllProgressStatus) {
                // while all items are being synced, a sync request only runs its success callback
                viewModelScope.launch(dispatcherMap.io) {
                    request.onSuccess()
                }
            } else {
                // Only requests that are actually performed are stored for retry, and each one
                // replaces the previous request.
                this.syncRequestInfo = request
                // The request function gets an empty callback here; success is reported through
                // performRequestSafely's onSuccess, which launches request.onSuccess on the io
                // dispatcher.
                performRequestSafely(
                    request.liteRequest,
                    onSuccess = {
                        viewModelScope.launch(dispatcherMap.io) {
                            (request.onSuccess)()
                        }
                    },
                    onError = request.onError,
                    block = {
                        (request.request)({})
                    }
                )
            }
        }
    }

    /**
     * The in-progress flag is set before the block runs, so makeRequest can skip sync requests in
     * the meantime. The block does first-time setup, ensures an app UUID, runs the full sync and
     * then marks it done. On error, both facades are told the sync failed.
     */
    private fun syncAllItems() {
        syncStateFacade.onSyncAllItemsIsInProgress()
        performRequestSafely(
            liteRequest = true,
            block = {
                setUpFirstTimeOnApp()
                generateAppUUID()
                syncConnectionStatusFacade.syncAllItems()
                syncStateFacade.onSyncAllItemsDone()
            },
            onError = {
                syncConnectionStatusFacade.onSyncAllItemsFailed()
                syncStateFacade.onSyncAllItemsFailed()
            }
        )
    }

    /**
     * Runs the first-time setup only while isFirstTimeOpenApp is true; enableNotifications then
     * sets it to false.
     */
    private fun setUpFirstTimeOnApp() {
        if (preferenceRepository.isFirstTimeOpenApp) {
            enableNotifications()
        }
    }
    //endregion [Request]

    fun logIfNotificationSettingsChange() {
        // Example: the stored value is true and the system now reports false, so the stored value
        // becomes false and NOTIFICATION_OFF is logged. When the two values match, nothing is
        // written or logged.
        if(isNotificationStatusChange()) {
            updateNewNotificationStatus()
        }
    }

    /**
     * Removes exactly the five forever-observers added in init. The last removal works only if
     * observeUserLoggedState returns the same LiveData instance it returned in init.
     */
    override fun onCleared() {
        syncStateFacade.actionMakeRequest.removeObserver(makeRequestObserver)
        authenticationFacade.actionOnUserLoggedIn.removeObserver(onUserLoggedInObserver)
        actionUnauthorizedUser.removeObserver(actionUnauthorizedUserObserver)
        connectivityMonitoring.monitoringIsEnabled.removeObserver(monitoringIsEnabledObserver)
        authenticationRepository.observeUserLoggedState().removeObserver(userLoggedStateObserver)
        syncRequestInfo = null
        syncStateFacade.clearRequestBody()
    }

    //region [Authentication - login]
    fun setupAuthenticationTokens(uri: Uri) {
        authenticationRepository.setupAuthenticationTokens(uri)
    }

    fun onSocialLoginCancelled() {
        authenticationRepository.onSocialLoginCancelled()
    }
    //endregion

    //region [User state - authentication]
    private fun onUnauthorizedUser() = viewModelScope.launch(dispatcherMap.io) {
        authenticationRepository.signOut()
    }

    /**
     * Migration finishes before the full sync starts, because both run in order inside one
     * coroutine.
     */
    private fun onUserLoggedIn() = viewModelScope.launch(dispatcherMap.io) {
        migrationFacade.migrateFromDefaultUser()
        syncAllItems()
    }
    //endregion

    fun trackInstallFromInstantApp(hideRecipePreparation: Boolean) {
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.INSTALL_FROM_APP_CLIP,
            AnalyticsLogger.ParameterName.HIDE_RECIPE_PREPARATION to hideRecipePreparation
        )
    }

    /**
     * Navigates only when the link has content; the id is passed through unchanged.
     */
    fun handleGiftSetDeepLink(deepLinkData: DeepLinkData) {
        deepLinkData.content?.let { giftSetId ->
            navigation.navigateToGiftSetTrampoline(giftSetId, "", false)
        }
    }

    /**
     * The share event is logged only when campaign is exactly "app content sharing". The
     * notification event is logged separately, so both can be logged for one link. The Recipe
     * carries only its id.
     */
    fun handleRecipeDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { recipeId ->
            deepLinkData.campaign?.let { campaign ->
                if (campaign == "app content sharing") {
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.VIEW_RECIPE_DETAILS_SHARE_OPENED,
                        AnalyticsLogger.ParameterName.RECIPE_ID to recipeId,
                        AnalyticsLogger.ParameterName.RECIPE_URL to deepLinkData.url
                    )
                }
            }

            if(isFromNotification) {
                analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_RECIPE_PAGE)
            }

            val recipe = Recipe(id = recipeId)
            navigation.navigateToRecipeDetailsWithoutAnimation(recipe)
        }
    }

    /**
     * The video is loaded first. If it is null, nothing is logged and there is no navigation, and
     * any exception is only logged. viewModelScope launches on the main dispatcher by default.
     */
    fun handleVideoDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { videoId ->
            viewModelScope.launch {
                try {
                    val video = videoRepository.getBy(videoId)
                    video?.let {
                        deepLinkData.campaign?.let { campaign ->
                            if (campaign == "app content sharing") {
                                analyticsLogger.logEvent(
                                    AnalyticsLogger.Event.VIDEO_SHARE_OPENED,
                                    AnalyticsLogger.ParameterName.VIDEO_ID to videoId,
                                    AnalyticsLogger.ParameterName.VIDEO_URL to deepLinkData.url
                                )
                            }
                        }

                        if(isFromNotification) {
                            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_VIDEO_PAGE)
                        }

                        navigation.navigateToVideoDetailsWithoutAnimation(video)
                    }
                } catch (e: Exception) {
                    AppLog.e(TAG, e)
                }
            }
        }
    }

    /**
     * Analytics are logged before the fetch, so they are recorded even when fetchContests throws.
     * Navigation happens only after the fetch returns.
     */
    fun handleContestDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { contestId ->
            if (deepLinkData.campaign == "app content sharing") {
                analyticsLogger.logEvent(
                    AnalyticsLogger.Event.DEEP_LINK_CONTEST_PAGE_OPEN,
                    AnalyticsLogger.ParameterName.CONTEST_ID to contestId,
                    AnalyticsLogger.ParameterName.CONTEST_URL to deepLinkData.url
                )
            }

            if(isFromNotification) {
                analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_CONTEST_PAGE)
            }

            viewModelScope.launch {
                try {
                    contestRepository.fetchContests()
                    navigation.navigateToContestDetailsWithoutAnimation(contestId)

                } catch (e: Exception) {
                    AppLog.e(TAG, e)
                }
            }
        }
    }

    /**
     * Unlike the other handlers, the product event is logged for every campaign. The Product is
     * built with only its id and every other field null.
     */
    fun handleProductDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { productId ->
            val product = Product(productId, null, null, null, null, null, null, null)

            analyticsLogger.logEvent(
                AnalyticsLogger.Event.DEEP_LINK_PRODUCT,
                AnalyticsLogger.ParameterName.PRODUCT_ID to productId,
                AnalyticsLogger.ParameterName.URL to deepLinkData.url
            )

            if(isFromNotification) {
                analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_PRODUCT_PAGE)
            }

            navigation.navigateToProductDetailsWithoutAnimation(product)
        }
    }

    /**
     * Compares the last stored notification state with what the notification manager reports now;
     * a difference means the user changed the setting since the last check.
     */
    private fun isNotificationStatusChange(): Boolean {
        val currentNotificationStatus = preferenceRepository.notificationEnable
        val newNotificationStatus = notificationManager.isNotificationEnable()
        return newNotificationStatus != currentNotificationStatus
    }

    /**
     * Can also be called directly; it always stores the current state and logs NOTIFICATION_ON or
     * NOTIFICATION_OFF, even if nothing changed.
     */
    fun updateNewNotificationStatus() {
        val newNotificationStatus = notificationManager.isNotificationEnable()
        preferenceRepository.notificationEnable = newNotificationStatus

        if(newNotificationStatus) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_ON)
        } else {
            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_OFF)
        }
    }
    /**
     * Navigates to the web view only when the article exists and has a link; both analytics events
     * are logged in that case only.
     */
    fun handleArticleDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { articleId ->
            viewModelScope.launch {
                try {
                    val article = articleRepository.getDetailedArticle(articleId)
                    article?.let {
                        article.link?.let {
                            logOnAnalyticsArticleDeeplink(article, isFromNotification)

                            navigation.navigateToArticleWebView(it)
                        }
                    }

                } catch (e: Exception) {
                    AppLog.e(TAG, e)
                }
            }
        }
    }

    /**
     * The link content is resolved to a feed through the use case. When the result is null,
     * nothing is logged and there is no navigation.
     */
    fun handleFeaturedDeepLink(deepLinkData: DeepLinkData, isFromNotification: Boolean = false) {
        deepLinkData.content?.let { substitute ->
            viewModelScope.launch {
                try {
                    val bundle = loadFeedIdFromBundleUseCase(substitute)
                    bundle?.let {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.DEEP_LINK_FEATURED_PAGE_OPEN,
                            AnalyticsLogger.ParameterName.BUNDLE to substitute
                        )
                        if(isFromNotification) {
                            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_FEATURED_PAGE)
                        }

                        navigation.navigateToFeed(it)
                    }
                } catch (e: Exception) {
                    AppLog.e(TAG, e)
                }
            }
        }
    }

    /**
     * The link content is parsed into collection data, then the collection is looked up locally by
     * remoteId. If it is not found, the join screen opens with the parsed name and creator;
     * otherwise the collection details open.
     */
    fun handleCollectionDeepLink(deepLinkData: DeepLinkData) {

        deepLinkData.content?.let { data ->
            val collectionContent = DeepLinkContent.parseCollectionsContent(data)

            performRequestSafely {
                val collection = collectionRepository.getByRemoteId(collectionContent.remoteId)
                if(collection == null) {
                    goToJoinCollection(collectionContent)
                } else {
                    goToCollection(collection)
                }
            }
        }
    }

    /**
     * Navigation is launched on dispatcherMap.ui whatever thread the performRequestSafely block
     * runs on.
     */
    private fun goToCollection(collection: Collection) {
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.navigateToCollectionDetails(collection)
        }
    }

    private fun goToJoinCollection(collectionContent: CollectionsContent) {
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.navigateToJoinCollection(collectionContent.remoteId,
                collectionContent.name,
                collectionContent.creator)
        }
    }

    /**
     * The article link and id go into one event; the notification event is added only when the
     * link came from a notification.
     */
    private fun logOnAnalyticsArticleDeeplink(article: Article, isFromNotification: Boolean) {
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.DEEP_LINK_ARTICLES,
            AnalyticsLogger.ParameterName.URL to article.link,
            AnalyticsLogger.ParameterName.ARTICLE_ID to article.id
        )
        if(isFromNotification) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_ARTICLE_PAGE)
        }
    }
}
