/*
 * Backs the share sheet. It exposes the contest's soft-ask texts and turns user actions into
 * one-shot URL events. share() gets the contest URL from DeepLinkGenerator and posts it.
 * exploreTrendingRecipes() logs an event and posts the contest's explore deeplink. The fragment
 * observes both streams and logs the share-now event only when a share URL arrives.
 */
package com.melvero.flavormakers.features.competition

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.FlavorMakerAnalyticsLogger
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch

class ShareCompetitionViewModel(
    private val contest: Contest,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val analyticsLogger: FlavorMakerAnalyticsLogger
) : ViewModel() {

    private val _shareUrl = SingleLiveEvent<String>()
    /**
     * Each value is delivered once; a new observer does not receive it again.
     */
    val shareUrl: LiveData<String> = _shareUrl

    /**
     * Carries the explore deeplink; it uses the same one-shot event type as shareUrl.
     */
    private val _goToUrl = SingleLiveEvent<String>()
    val goToUrl: LiveData<String>
        get() = _goToUrl

    /**
     * These getters read contest.shareSoftAsk on every access and keep no copy.
     */
    val title: String
        get() = contest.shareSoftAsk.title

    val description: String
        get() = contest.shareSoftAsk.description

    val exploreMoreTitle: String
        get() = contest.shareSoftAsk.exploreMoreTitle

    fun share() {
        viewModelScope.launch {
            // postValue hands the URL to observers on the main thread, so this call works from any
            // coroutine context.
            _shareUrl.postValue(deepLinkGenerator.getContestUrl(contest))
        }
    }

    fun exploreTrendingRecipes() {
        viewModelScope.launch {
            analyticsLogger.logEvent(AnalyticsLogger.Event.COMPETITION_SHARE_EXPLORE)
            _goToUrl.postValue(contest.shareSoftAsk.exploreMoreDeeplink)
        }
    }

    /**
     * Called from the fragment's cancel button.
     */
    fun logCloseShare() = analyticsLogger.logEvent(AnalyticsLogger.Event.COMPETITION_SHARE_CLOSE)

    /**
     * Called when a share URL reaches the observer, not when share() is invoked.
     */
    fun logShareNow() = analyticsLogger.logEvent(AnalyticsLogger.Event.COMPETITION_SHARE_NOW)
}
