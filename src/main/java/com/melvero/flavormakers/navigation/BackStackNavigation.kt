/*
 * Minimal navigation contract: implementers pop the current back-stack entry.
 */
package com.melvero.flavormakers.navigation

interface BackStackNavigation {
    fun popBackStack()
}
