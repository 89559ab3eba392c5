/*
 * Defines the navigation contract for the create-account flow, joining connectivity, back-stack
 * and terms-and-privacy navigation and adding one step to email validation.
 */
package com.melvero.flavormakers.features.authentication.createaccount

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.navigation.TermsAndPrivacyNavigation

/**
 * Implementers must provide every inherited navigation member as well.
 */
interface CreateAccountNavigation : ConnectivityNavigation, BackStackNavigation, TermsAndPrivacyNavigation {

    /**
     * Navigates to the Email Validation Code screen with the given [AuthenticationState].
     */
    fun navigateToEmailValidation(authenticationState: AuthenticationState)
}
