/*
 * Declares a single navigation action back to the main screen.
 */
package com.melvero.flavormakers.features.collection.settings

interface CollectionSettingsNavigation {
    fun popBackToMain()
}
