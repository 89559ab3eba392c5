/*
 * Navigation contract for opening an email app, taking a callback parameter.
 */
package com.melvero.flavormakers.navigation

interface SendEmailNavigation {
    fun navigateToEmailApp(action: () -> Unit)
}
