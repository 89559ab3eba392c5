/*
 * Declares the moves the featured screen needs beyond back-stack and connectivity-result
 * navigation: an error screen, a no-internet screen and a notification-permission prompt.
 */
package com.melvero.flavormakers.features.feed.featured

import com.melvero.flavormakers.features.connectivity.ConnectivityResultNavigation
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.navigation.BackStackNavigation

interface FeaturedNavigation : BackStackNavigation, ConnectivityResultNavigation {

    fun navigateToError()

    fun navigateToNoInternet()

    fun navigateToAskNotificationsPermission(sourceSettings: NotificationsModalSourceSettings)
}
