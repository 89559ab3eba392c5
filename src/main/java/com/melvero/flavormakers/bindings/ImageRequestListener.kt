/*
 * Fixes Glide's RequestListener to Drawable results, adding no members.
 */
package com.melvero.flavormakers.bindings

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.RequestListener

interface ImageRequestListener : RequestListener<Drawable> {
}
