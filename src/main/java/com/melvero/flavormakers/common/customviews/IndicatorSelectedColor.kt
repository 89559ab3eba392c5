/*
 * Colour schemes, each setting the active and inactive indicator colours.
 */
package com.melvero.flavormakers.common.customviews

enum class IndicatorSelectedColor {
    WHITE,
    YELLOW,
    RED
}
