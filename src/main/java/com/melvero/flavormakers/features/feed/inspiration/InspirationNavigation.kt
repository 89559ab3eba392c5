/*
 * Declares the navigation actions the inspiration feed can request, on top of back-stack
 * navigation. Implementations decide where each action leads and what the passed values mean.
 */
package com.melvero.flavormakers.features.feed.inspiration

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.navigation.BackStackNavigation

interface InspirationNavigation : BackStackNavigation {
    fun navigateToSettings()

    fun navigateToLogin(authenticationState: AuthenticationState)

    fun navigateToAppReviewFlow()

    fun navigateToAskNotificationsPermission(notificationsModalSourceSettings: NotificationsModalSourceSettings)

    fun navigateToJoinFlavorMaker(join: Boolean)

    fun navigateToWhatsNew()

    fun navigateToVideoSearch()
}
