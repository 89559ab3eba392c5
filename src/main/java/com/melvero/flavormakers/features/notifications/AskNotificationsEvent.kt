/*
 * One-shot signals the permission sheet acts on: close it, or check the permission.
 */
package com.melvero.flavormakers.features.notifications

sealed class AskNotificationsEvent {
    object DismissModal : AskNotificationsEvent()
    object CheckPermission : AskNotificationsEvent()
}
