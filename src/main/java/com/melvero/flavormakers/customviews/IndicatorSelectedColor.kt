package com.melvero.flavormakers.customviews

/**
 * Options of selected color for the Indicators
 */
enum class IndicatorSelectedColor {
    /**
     * Each option also selects a matching inactive segment color.
     */
    WHITE, YELLOW, RED
}
