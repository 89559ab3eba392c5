package com.melvero.flavormakers.common.customviews

/**
 * Gap between neighbouring indicator lines; PagerIndicatorDecoration turns it into pixels.
 */
enum class IndicatorPadding {
    SMALL, //11dp
    LARGE //17dp
    //0.5dp lines
}
