/*
 * Runs the pantry calls against McCormickApi. Each method builds a PantryRequestBody where needed,
 * makes the call inside performRequestSafely from RemoteDataSource, and maps PantryResponse items
 * to Pantry through the injected factory. The exception factory goes to the base class. Create and
 * update return only the first item of the response content, or null when that content is null or
 * empty.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.PantryRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.PantryResponse
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Pantry
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.melvero.flavormakers.tools.convertImageToBase64
import retrofit2.HttpException

class PantryRetrofitDataSource(
    private val api: McCormickApi,
    factory: ModelFactory<PantryResponse, Pantry>,
    exceptionFactory: ModelFactory<HttpException, Exception>
) : RemoteDataSource(exceptionFactory), PantryRemoteDataSource {

    /**
     * The constructor parameter is not a property, so this line keeps the mapper that every method
     * uses.
     */
    private val factory = factory

    override suspend fun createPantryFor(
        authorizationToken: String,
        product: Product
    ): Pantry? {
        // A catalog product sends only its id and brand; a product without a brand sends the
        // string form of Brand.DEFAULT.
        val body = PantryRequestBody.Builder().apply {
            productId = product.id
            brand = product.brand ?: Brand.DEFAULT.toString()
        }.buildPantryRequest()

        return performRequestSafely {
            val list = api.createPantry(
                authorization = authorizationToken,
                body = body
            ).content

            // Only the first returned item is mapped, so content of [a, b] yields a Pantry for a
            // alone.
            if (list.isNullOrEmpty()) null else factory.make(list.first())
        }
    }

    override suspend fun createCustomItemPantryFor(
        authorizationToken: String,
        product: Product,
    ): Pantry? = run {
        // A custom item sends its own title, description, image and category alias in place of a
        // productId or brand.
        val body = PantryRequestBody.Builder().apply {
            name = product.title
            description = product.description
            image = convertImageToBase64(product.imageLocalPath)
            // The format is set only when there is a local image path, so an item without a
            // picture sends no "JPG" marker.
            imageFormat = if (product.imageLocalPath != null) "JPG" else null
            aliasCategoryName = product.aliasCategoryName
        }.buildPantryRequest()

        // This return leaves the whole function, not just the run block.
        return performRequestSafely {
            val list = api.createPantry(
                authorization = authorizationToken,
                body = body
            ).content

            if (list.isNullOrEmpty()) null else factory.make(list.first())
        }
    }

    override suspend fun fetchPantry(authorizationToken: String): List<Pantry>? {
        return performRequestSafely {
            val list = api.getPantry(
                authorization = authorizationToken,
                pageSize = 9999
            ).content

            // An empty pantry comes back as null rather than an empty list, so callers must treat
            // null as having no entries.
            if (list.isNullOrEmpty()) null else list.map { factory.make(it) }
        }
    }

    override suspend fun deletePantryBy(authorizationToken: String, id: String) {
        // Whatever the delete call or performRequestSafely produces is discarded, so the caller
        // gets no result to check.
        performRequestSafely {
            api.deletePantry(
                authorization = authorizationToken,
                pantryId = id
            )
        }
    }

    override suspend fun updateCustomItemPantryFor(
        authorization: String,
        pantryId: String,
        title: String?,
        description: String?,
        imageLocalPath: String?,
        brand: String?,
        category: ProductCategory?
    ): Pantry? = run {
        // brand is not sent with the update request
        val body = PantryRequestBody.Builder().apply {
            name = title
            this.description = description
            image = convertImageToBase64(imageLocalPath)
            imageFormat = if (imageLocalPath != null) "JPG" else null
            // The category enum is sent in the same aliasCategoryName field that
            // createCustomItemPantryFor fills from the product.
            aliasCategoryName = category
        }.buildPantryRequest()

        return performRequestSafely {
            // The target entry is identified by pantryId, and the first returned item is mapped as
            // in the create calls.
            val list = api.updatePantry(
                authorization = authorization,
                id = pantryId,
                body = body
            ).content

            if (list.isNullOrEmpty()) null else factory.make(list.first())
        }
    }

    companion object
}
