/*
 * Height choices for the indicator strip reserved below each item.
 */
package com.melvero.flavormakers.common.customviews

enum class IndicatorHeight {
    SMALL, //32dp
    LARGE, //64dp
}
