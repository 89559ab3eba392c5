/*
 * Navigation contract for the terms, privacy policy and accessibility pages.
 */
package com.melvero.flavormakers.navigation

interface TermsAndPrivacyNavigation {
    fun navigateToTerms()
    fun navigateToPrivacyPolicy()
    fun navigateToAccessibilityPage()
}
