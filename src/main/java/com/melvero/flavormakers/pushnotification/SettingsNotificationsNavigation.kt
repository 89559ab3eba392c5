/*
 * Lets the settings view model open the notification permission modal without depending on the
 * screen.
 */
package com.melvero.flavormakers.pushnotification

import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings

interface SettingsNotificationsNavigation {
    fun navigateToAskNotificationsPermission(source: NotificationsModalSourceSettings)
}
