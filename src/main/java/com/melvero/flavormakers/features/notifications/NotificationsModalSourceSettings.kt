/*
 * Identifies the screen that opened the permission sheet; only DYNAMIC keeps the recipe-details
 * prompt after a cancel.
 */
package com.melvero.flavormakers.features.notifications

enum class NotificationsModalSourceSettings(
    val enableRecipeDetailsModal: Boolean,
) {
    DYNAMIC(
        enableRecipeDetailsModal = true
    ),
    RECIPES(
        enableRecipeDetailsModal = false
    ),
    FEATURED(
        enableRecipeDetailsModal = false
    ),
    SETTINGS(
        enableRecipeDetailsModal = false
    ),
}
