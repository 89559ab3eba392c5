package com.melvero.flavormakers.bindings

import android.graphics.drawable.Drawable

import z1.c.a.o.c

/**
 * Fixes the listener's type parameter to Drawable so implementers need not repeat it.
 */
interface ImageRequestListener : c<Drawable> {
}
