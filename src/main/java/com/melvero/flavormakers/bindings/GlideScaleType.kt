package com.melvero.flavormakers.bindings

import com.bumptech.glide.request.RequestOptions

/**
 * Constants that correspond with ImageView.ScaleType, applied as Glide request options
 */
enum class GlideScaleType(val option: (RequestOptions) -> RequestOptions) {
    /**
     * CENTER_INSIDE and FIT_CENTER also mark the options scale-only (isScaleOnlyOrNoTransform); CENTER_CROP does not.
     */
    CENTER_INSIDE({ options -> options.centerInside() }),
    CENTER_CROP({ options -> options.centerCrop() }),
    FIT_CENTER({ options -> options.fitCenter() })
}
