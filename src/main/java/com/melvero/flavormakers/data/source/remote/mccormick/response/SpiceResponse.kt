/*
 * Holds one spice record from the remote response, with nested tag and related-product shapes; in
 * the outer record only cuisines is non-null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class SpiceResponse(
    val id: String?,
    val title: String?,
    val description: String?,
    val mobileImage: String?,
    val desktopImage: String?,
    val cuisinesColor: String?,
    val cuisines: List<CuisineResponse>,
    val tags: List<TagResponse>?,
    val relatedProducts: List<RelatedProductResponse>?
) {
    data class TagResponse(val id: String)
    data class RelatedProductResponse(val brand: String?, val products: List<ProductResponse>?)
}
