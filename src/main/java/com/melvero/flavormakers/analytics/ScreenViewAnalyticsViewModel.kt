package com.melvero.flavormakers.analytics

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.tools.SingleLiveEvent

/**
 * Lets a child screen ask its parent to log the view instead of logging it itself.
 */
class ScreenViewAnalyticsViewModel(
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Carries no payload; observers react only to call() having fired.
     */
    private val _logScreenViewEvent = SingleLiveEvent<Void>()
    val logScreenViewEvent: SingleLiveEvent<Void> = _logScreenViewEvent

    /**
     * Log the screen view through the [AnalyticsLogger].
     *
     * @param screenName The name of the screen.
     *
     * @param className The name of the class.
     */
    fun logScreenView(
        screenName: String,
        className: String
    ) = analyticsLogger.logScreenView(screenName, className)

    /**
     * Trigger an event to be captured by a parent. It would log a screen view.
     */
    fun triggerParentScreenView() = _logScreenViewEvent.call()
}
