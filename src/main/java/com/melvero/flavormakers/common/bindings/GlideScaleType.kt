/*
 * Maps each supported image scale mode to a function that applies the matching Glide transform to
 * RequestOptions for scaleType.
 */
package com.melvero.flavormakers.common.bindings

import com.bumptech.glide.request.RequestOptions

enum class GlideScaleType(val option: (RequestOptions) -> RequestOptions) {
    CENTER_INSIDE(option = { it.centerInside() }),
    CENTER_CROP(option = { it.centerCrop() }),
    FIT_CENTER(option = { it.fitCenter() }),
    CIRCLE_CROP(option = { it.circleCrop() });
}
