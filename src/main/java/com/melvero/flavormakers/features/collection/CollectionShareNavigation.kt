/*
 * Declares a single navigation callback, which leads to the collaboration login.
 */
package com.melvero.flavormakers.features.collection

interface CollectionShareNavigation {
    fun navigateToCollaborationLogin()
}
