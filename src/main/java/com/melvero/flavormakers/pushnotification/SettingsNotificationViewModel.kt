/*
 * Holds the state behind the cooking-inspiration notification switch in settings. At creation the
 * stored preference seeds checkNewCookingInspiration. Switch changes and permission results pass
 * through toggleNewCookingInspiration, which saves the preference, logs analytics, registers or
 * deletes channels and republishes the value. updateNotificationStatus either opens the permission
 * modal or publishes whether notifications are enabled.
 */
package com.melvero.flavormakers.pushnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings

class SettingsNotificationViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val preferenceRepository: IPreferenceRepository,
    private val mccormickNotificationManager: MccormickNotificationManager,
    private val navigation: SettingsNotificationsNavigation,
    private val askNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
) : ViewModel() {

    /**
     * Posted only by updateNotificationStatus, from the manager's enabled check, so it stays unset
     * until that runs.
     */
    private val _isToggleNewCookingInspirationAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isToggleNewCookingInspirationAvailable: LiveData<Boolean> = _isToggleNewCookingInspirationAvailable

    private val _checkNewCookingInspiration: MutableLiveData<Boolean> = MutableLiveData()
    val checkNewCookingInspiration: LiveData<Boolean> = _checkNewCookingInspiration

    init {
        // postValue hands the value to the main thread later, so observers get the stored
        // preference after construction, not during it.
        _checkNewCookingInspiration.postValue(preferenceRepository.notificationNewCookingInspiration)
        askNotificationPermissionUseCase.enableScreen()
    }

    /**
     * Applies the switch value first, then rechecks permission, which may navigate away instead of
     * publishing availability.
     */
    fun handleNotificationPermission(isEnable: Boolean) {
        toggleNewCookingInspiration(isEnable)
        updateNotificationStatus()
    }

    fun onSwitchChanged(isEnable: Boolean) {
        toggleNewCookingInspiration(isEnable)
    }

    fun toggleNewCookingInspiration(isEnable: Boolean) {
        // Returning on an unchanged value means a repeated call, such as a switch echoing the
        // posted value, does not log analytics or touch channels a second time.
        if (preferenceRepository.notificationNewCookingInspiration == isEnable) {
            return
        }

        preferenceRepository.notificationNewCookingInspiration = isEnable
        analyticsLogger.setUserProperty(
            AnalyticsLogger.UserProperty.NEWS_INSPIRATION,
            isEnable.toString()
        )
        if (isEnable) {
            mccormickNotificationManager.registerChannels()
            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_FEATURED_SETTINGS_ON)
        } else {
            analyticsLogger.logEvent(AnalyticsLogger.Event.NOTIFICATION_FEATURED_SETTINGS_OFF)
            // Disabling deletes only the channel named by this string resource id, while enabling
            // re-registers channels through the manager.
            mccormickNotificationManager.deleteChannel(R.string.notifications_settings_news_inspiration_channel_id)
        }
        _checkNewCookingInspiration.postValue(isEnable)
    }

    fun updateNotificationStatus() {
        // When the use case returns true, the permission modal opens tagged SETTINGS and
        // availability is not posted.
        if (askNotificationPermissionUseCase()) {
            navigation.navigateToAskNotificationsPermission(NotificationsModalSourceSettings.SETTINGS)
        } else {
            _isToggleNewCookingInspirationAvailable.postValue(mccormickNotificationManager.isNotificationEnable())
        }
    }
}
