package com.melvero.flavormakers.common.bindings

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener

/**
 * An interface for providing a listener when loading an image
 * using `Glide`.
 */
interface ImageRequestListener : RequestListener<Drawable>
