/*
 * Returns the first brand whose name differs from Brand.DEFAULT's string, where a null name counts
 * as different; returns null if there is none.
 */
@file:JvmName("BrandResponseKt")

package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.Brand

fun List<BrandResponse>.filterBrand(): BrandResponse? =
    this.firstOrNull { it.name != Brand.DEFAULT.toString() }
