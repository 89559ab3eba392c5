/*
 * Indicator placement: a fixed offset from the start, or centred.
 */
package com.melvero.flavormakers.common.customviews

enum class IndicatorXPosition {
    START,
    CENTER
}
