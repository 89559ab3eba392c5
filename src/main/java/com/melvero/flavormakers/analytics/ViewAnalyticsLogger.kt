package com.melvero.flavormakers.analytics

import androidx.fragment.app.Fragment

/**
 * Analytics event logger.
 */
interface ViewAnalyticsLogger {

    /**
     *  Call this method each time a user enter an app screen.
     */
    fun onEnterScreen(fragment: Fragment)
}
