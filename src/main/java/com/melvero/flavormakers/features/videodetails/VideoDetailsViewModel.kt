/*
 * Holds the state and actions for a screen that plays one video at a time, reports analytics and
 * lets the user move on to other videos. The current video lives in a LiveData; title, "view
 * recipe" and "next" visibility are derived from it together with the player's ended state. Clicks
 * from the video list and the "next" button both go through updateVideo, which records each shown
 * id so "next" can skip it. Subscriptions made in init are released in onCleared. Sharing produces
 * a deep link and may report a loyalty activity.
 */
package com.melvero.flavormakers.features.videodetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.ShareType
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.domain.usecases.ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentFlyweight
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.features.videoplayer.VideoPlayerViewModel
import com.melvero.flavormakers.tools.SingleLiveEvent

/**
 * Extends the player view model and also receives network state callbacks through onConnected and
 * onDisconnected.
 */
class VideoDetailsViewModel(
    initialVideo: Video,
    private val repository: IVideoRepository,
    private val networkState: NetworkStateObservable,
    private val connectivityMonitoring: ConnectivityMonitoring,
    private val navigation: VideoDetailsNavigation,
    private val recentVideosFlyweight: VideoContentFlyweight,
    private val videoItemMediator: VideoItemMediator,
    videoPlayerMediator: VideoPlayerMediator,
    private val analyticsLogger: AnalyticsLogger,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val comingFromGiftSet: Boolean,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val isClubHouseUseCase: ShouldHideClubHouseUseCase,
    private val toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase: ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase,
    crashReport: CrashReport,
    dispatcherMap: DispatcherMap
) : VideoPlayerViewModel(videoPlayerMediator, crashReport, dispatcherMap),
    NetworkStateObserver {

    /**
     * Only this class writes the current video; screens read it through video.
     */
    private val _video = MutableLiveData<Video>()
    val video: LiveData<Video> = _video

    /**
     * Evaluated again on every read, so each share check gets the use case's current answer.
     */
    val isClubhouse: Boolean
        get() = isClubHouseUseCase()

    val hasReachedLimitForShareVideo: Boolean
        get() = toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase.hasReachedLimit

    // Ids of the videos already shown, so "next" skips them
    private val playedVideos: MutableList<String> = mutableListOf(initialVideo.id)

    val videoTitle: LiveData<String> = _video.map { it.title }

    /**
     * True only once playback has ended and at least one recent video is unplayed. For example,
     * with recent ids a and b and playedVideos holding a, the button shows. Once b is added too,
     * it stays hidden. playedVideos is read whenever either source emits.
     */
    val nextButtonIsVisible = recentVideosFlyweight.videos.switchMap { videos ->
        videoHasEnded.map { videoHasEnded ->
            videoHasEnded && videos.any { it.id !in playedVideos }
        }
    }
    /**
     * Set by onConnected and onDisconnected; true means the network is back.
     */
    private val _onConnectionStatusChanged = MutableLiveData<Boolean>()

    val onConnectionStatusChanged: LiveData<Boolean>
        get() = _onConnectionStatusChanged

    /**
     * These SingleLiveEvent triggers carry no data and only ask the player view to play, pause,
     * replay or reload.
     */
    private val _actionOnPlayButtonClicked = SingleLiveEvent<Any>()
    val actionOnPlayButtonClicked: LiveData<Any>
        get() = _actionOnPlayButtonClicked

    private val _actionOnPauseButtonClicked = SingleLiveEvent<Any>()
    val actionOnPauseButtonClicked: LiveData<Any>
        get() = _actionOnPauseButtonClicked

    private val _actionOnReplayButtonClicked = SingleLiveEvent<Any>()
    val actionOnReplayButtonClicked: LiveData<Any>
        get() = _actionOnReplayButtonClicked

    private val _actionOnVideoUpdated = SingleLiveEvent<Any>()
    val actionOnVideoUpdated: LiveData<Any>
        get() = _actionOnVideoUpdated

    /**
     * Follows the mediator's ended flag and the current video, so it turns true only when both say
     * so.
     */
    val viewRecipeIsVisible: LiveData<Boolean> = videoPlayerMediator.videoHasEnded.switchMap { videoHasEnded ->
        _video.map { video -> videoHasEnded && video.recipe != null }
    }

    private val _shareVideo = MutableLiveData<String>()
    val shareVideo: LiveData<String> = _shareVideo

    /**
     * Kept in a field so onCleared can remove the same instance it registered.
     */
    private val onVideoClickedObserver: Observer<Video> = Observer { updateVideo(it) }

    // Reloads the initial video when its playback token is rejected
    private val onInvalidTokenErrorObserver = Observer<Any> {
        // A null result from the repository leaves the current video unchanged.
        performRequestSafely {
            repository.getBy(initialVideo.id)?.let { _video.postValue(it) }
        }
    }

    /**
     * Written with setValue in shareVideo, so listeners get it on the main thread right away.
     */
    private val _message = MutableLiveData<MessageEvent>()
    val message: LiveData<MessageEvent>
        get() = _message

    init {
        // postValue is asynchronous, so _video.value can still be null just after construction.
        // That is why the click handlers return early on null.
        _video.postValue(initialVideo)

        // Global monitoring stays paused while this screen is alive, and onCleared resumes it.
        connectivityMonitoring.pauseGlobalMonitoring()
        networkState.subscribe(this)
        // observeForever has no lifecycle owner, so these observers stay attached until onCleared
        // removes them.
        videoItemMediator.actionOnVideoClicked.observeForever(onVideoClickedObserver)
        videoPlayerMediator.onInvalidTokenError.observeForever(onInvalidTokenErrorObserver)

        // Gift set events are logged in addition to the usual open event, never instead of it.
        if(comingFromGiftSet) {
            sendGiftSetAnalytics(
                Event.GIFT_SET_EXCLUSIVE_VIDEO_OPEN,
                Event.GIFT_SET_VIDEO_OPEN,
                initialVideo
            )
        }

        track(Event.VIDEO_OPEN, initialVideo)
    }

    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached

    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData

    private val _onNetworkError = SingleLiveEvent<Unit>()
    val onNetworkError: LiveData<Unit> = _onNetworkError

    private val _onGenericError = SingleLiveEvent<Unit>()
    val onGenericError: LiveData<Unit> = _onGenericError

    sealed class MessageEvent {
        object OnNetWorkError : MessageEvent()
    }

    companion object

    fun onBackButtonClicked(videoTimer: Long) {
        // The integer division drops the remainder, so a videoTimer of 65400 is logged as 65. The
        // id falls back to an empty string if no video has been set yet.
        analyticsLogger.logEvent(
            Event.VIDEO_CLOSE,
            Pair(ParameterName.VIDEO_ID, video.value?.id ?: ""),
            Pair(ParameterName.TOTAL_TIME, videoTimer.div(1000))
        )
        navigation.popBackStack()
    }

    /**
     * Undoes each registration made in init, in the same order.
     */
    override fun onCleared() {
        connectivityMonitoring.resumeGlobalMonitoring()
        networkState.unsubscribe()
        videoItemMediator.actionOnVideoClicked.removeObserver(onVideoClickedObserver)
        videoPlayerMediator.onInvalidTokenError.removeObserver(onInvalidTokenErrorObserver)
    }

    override fun onConnected() {
        _onConnectionStatusChanged.postValue(true)
    }

    override fun onDisconnected() {
        _onConnectionStatusChanged.postValue(false)
    }

    fun onNextButtonClicked() {
        // Takes the first unplayed video in list order; if there is none, or the list has no value
        // yet, nothing happens.
        val nextVideo = recentVideosFlyweight.videos.value?.firstOrNull { it.id !in playedVideos } ?: return
        track(Event.VIDEO_NEXT, nextVideo)
        updateVideo(nextVideo)
    }

    fun onPauseButtonClicked() {
        _actionOnPauseButtonClicked.call()
    }

    fun onPlayButtonClicked() {
        _actionOnPlayButtonClicked.call()
    }

    fun onReplayButtonClicked() {
        _actionOnReplayButtonClicked.call()
        // The replay trigger fires even when no video is set; only the analytics event is skipped.
        track(Event.VIDEO_REPLAY, video.value ?: return)
    }

    /**
     * Navigation happens only if the current video has a recipe, which matches the rule for
     * viewRecipeIsVisible.
     */
    fun onViewRecipeButtonClicked() {
        val video = _video.value ?: return
        val recipe = video.recipe ?: return

        track(Event.VIDEO_VIEW_RECIPE, video)
        navigation.navigateToRecipeDetails(recipe)
    }

    fun sendGiftSetAnalytics(
        eventOpenExclusive: Event,
        eventOpenRegular: Event,
        video: Video
    ) {
        // Both null and false log the regular event; only true logs the exclusive one.
        if (video.isExclusiveContent == null) {
            analyticsLogger.logEvent(
                eventOpenRegular,
                Pair(ParameterName.VIDEO_ID, video.id)
            )
        } else {
            if (video.isExclusiveContent!!) {
                analyticsLogger.logEvent(
                    eventOpenExclusive,
                    Pair(ParameterName.VIDEO_ID, video.id)
                )
            }else{
                analyticsLogger.logEvent(
                    eventOpenRegular,
                    Pair(ParameterName.VIDEO_ID, video.id)
                )
            }
        }
    }

    /**
     * Returns null without any request when no video is loaded.
     */
    fun sendShareVideoLoyaltyActivity() =
        video.value?.let {
            // A NO_INTERNET cause raises onNetworkError, and any other cause raises
            // onGenericError.
            performRequestSafely(onError = {
                if (it == Cause.NO_INTERNET)
                    _onNetworkError.postValue(Unit)
                else
                    _onGenericError.postValue(Unit)
            }) {
                // In clubhouse mode nothing is sent, but the request wrapper still runs.
                if (!isClubhouse) {
                    loyaltyActivityFacade.sendActivity(
                        LoyaltyActivityName.SHARE_RECIPE_VIDEO,
                        it.id,
                        null,
                        null,
                        ShareType.VIDEO_SHARE,
                        it.videoUrl
                    )
                }
            }
        }

    fun shareVideo() {
        _video.value?.let { video ->
            onPauseButtonClicked()
            if (networkState.isConnected()) {
                // The link is built only while connected; offline, the screen gets
                // MessageEvent.OnNetWorkError instead.
                val videoUrl = deepLinkGenerator.getVideoUrl(video)
                _shareVideo.value = videoUrl
                analyticsLogger.logEvent(
                    Event.DEEP_LINK_VIDEO_SHARE,
                    Pair(ParameterName.VIDEO_ID, video.id),
                    Pair(ParameterName.VIDEO_URL, videoUrl)
                )
                if (comingFromGiftSet) {
                    sendGiftSetAnalytics(
                        Event.GIFT_SET_EXCLUSIVE_VIDEO_SHARE,
                        Event.GIFT_SET_VIDEO_SHARE,
                        video

                    )
                }
            } else {
                _message.value = MessageEvent.OnNetWorkError
            }
        }
    }

    /**
     * Calling the use case directly switches its stored flag, which hasReachedLimitForShareVideo
     * then reads.
     */
    fun toggleHasReachedLimitForShareVideoFlag() {
        toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase()
    }

    /**
     * Every video event is logged with only the video id as a parameter.
     */
    fun track(event: Event, video: Video) {
        analyticsLogger.logEvent(event, Pair(ParameterName.VIDEO_ID, video.id))
    }

    /**
     * Also runs for any video clicked in the list, not just for "next".
     */
    fun updateVideo(video: Video) {
        _video.postValue(video)
        // Adding an id again leaves a duplicate in the list, which has no effect on the membership
        // checks used for "next".
        playedVideos.add(video.id)
        // Lets the player reload for the new video before the posted value is seen.
        _actionOnVideoUpdated.call()
        track(Event.VIDEO_OPEN, video)
    }
}
