package com.melvero.flavormakers.customviews

/**
 * Defines if the indicator should have a large diameter
 */
enum class IndicatorDiameter {
    /**
     * Selects a 5 dp or 8 dp stroke diameter.
     */
    SMALL, LARGE
}
