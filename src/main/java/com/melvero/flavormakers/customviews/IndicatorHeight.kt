package com.melvero.flavormakers.customviews

/**
 * Defines if the indicator should have a large height
 */
enum class IndicatorHeight {
    /**
     * Selects 32 dp or 64 dp of space reserved below items.
     */
    SMALL, LARGE
}
