package com.melvero.flavormakers.bindings

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import z1.c.a.o.d

/**
 * Constants that correspond with ImageView.ScaleType, applied as Glide request options
 */
enum class GlideScaleType(val option: (d) -> d) {
    /**
     * CENTER_INSIDE and FIT_CENTER also set C on the options; CENTER_CROP leaves it unset.
     */
    CENTER_INSIDE({ o -> o.b(DownsampleStrategy.b, z1.c.a.k.k.c.j()).also { it.C = true } as d }),
    CENTER_CROP({ o -> o.b(DownsampleStrategy.c, z1.c.a.k.k.c.i()) as d }),
    FIT_CENTER({ o -> o.b(DownsampleStrategy.a, z1.c.a.k.k.c.o()).also { it.C = true } as d })
}
