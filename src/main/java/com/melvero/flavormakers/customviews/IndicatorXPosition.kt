package com.melvero.flavormakers.customviews

/**
 * Defines x-axis position of the indicator decoration. Current options are either left or middle
 */
enum class IndicatorXPosition {
    /**
     * START places segments half of 90 dp in; CENTER centres them.
     */
    START, CENTER
}
