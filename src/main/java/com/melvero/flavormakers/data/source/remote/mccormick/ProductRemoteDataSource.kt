/*
 * Declares suspending catalog lookups: a detailed product by id, products by a list of titles, or
 * a product by UPC.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.Product

interface ProductRemoteDataSource {
    suspend fun fetchDetailed(id: String): DetailedProduct?
    suspend fun fetchByTitles(titles: List<String>): List<Product>
    suspend fun fetchByUpc(upc: String): Product?
}
