/*
 * Stores the user's answer in preferences and tells the fragment what to do next through a
 * one-shot event. Creating the view model marks the question as asked. Accepting turns the recipe
 * prompt off; cancelling keeps it on only when the source's enableRecipeDetailsModal is true.
 */
package com.melvero.flavormakers.features.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.SingleLiveEvent

class AskNotificationsPermissionViewModel(
    private val sourceScreenSettings: NotificationsModalSourceSettings,
    private val preferences: IPreferenceRepository,
) : ViewModel() {

    private val _notificationsEvent = SingleLiveEvent<AskNotificationsEvent>()
    val notificationsEvent: LiveData<AskNotificationsEvent> get() = _notificationsEvent

    init {
        preferences.hasAskedNotificationPermission = true
    }

    fun handleAccept() {
        preferences.shouldAskNotificationPermissionOnRecipes = false
        // postValue hands the event to the main thread for the observer.
        _notificationsEvent.postValue(AskNotificationsEvent.CheckPermission)
    }

    fun handleCancel() {
        preferences.shouldAskNotificationPermissionOnRecipes = sourceScreenSettings.enableRecipeDetailsModal
        _notificationsEvent.postValue(AskNotificationsEvent.DismissModal)
    }
}
