/*
 * Fetches products from McCormickApi and converts each ProductResponse into a Product or
 * DetailedProduct through the injected factories. Every request runs inside performRequestSafely,
 * which is inherited from RemoteDataSource, and the HttpException factory is handed to that base
 * class.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

class ProductRetrofitDataSource(
    private val api: McCormickApi,
    private val productFactory: ModelFactory<in ProductResponse, Product>,
    private val detailedProductFactory: ModelFactory<in ProductResponse, DetailedProduct>,
    exceptionFactory: ModelFactory<in HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), ProductRemoteDataSource {

    /**
     * The titles are sent as one comma-joined value, so ["Salt", "Pepper"] becomes "Salt,Pepper".
     * A null or empty content yields an empty list rather than null.
     */
    override suspend fun fetchByTitles(titles: List<String>): List<Product> =
        performRequestSafely {
            val content = api.fetchProducts(
                titles = titles.joinToString(separator = ",")
            ).content

            if (content.isNullOrEmpty()) {
                listOf()
            } else {
                content.map { productFactory.make(it) }
            }
        }

    /**
     * Asks for a page of size 1 and converts only its first item, so an empty content gives null.
     */
    override suspend fun fetchByUpc(upc: String): Product? = performRequestSafely {
        api.fetchProducts(upc = upc, size = 1).content
            .firstOrNull()?.run {
                productFactory.make(this)
            }
    }

    /**
     * A null or empty content gives null, and when several responses come back only the first is
     * converted.
     */
    override suspend fun fetchDetailed(id: String): DetailedProduct? = performRequestSafely {
        api.fetchDetailedProduct(id)
            .content
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let { detailedProductFactory.make(it) }
    }
}
