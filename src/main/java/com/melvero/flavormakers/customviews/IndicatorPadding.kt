package com.melvero.flavormakers.customviews

/**
 * Defines if the indicator should have a large padding
 */
enum class IndicatorPadding {
    /**
     * Selects 11 dp or 17 dp gaps between indicator segments.
     */
    SMALL, LARGE
}
