/*
 * Stroke thickness choices for PagerIndicatorDecoration lines, sized in dp.
 */
package com.melvero.flavormakers.common.customviews

enum class IndicatorDiameter {
    SMALL, //5dp
    LARGE //8dp
}
