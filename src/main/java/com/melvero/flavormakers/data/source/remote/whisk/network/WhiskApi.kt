/*
 * Declares a suspending Retrofit GET for transfer-url, relative to the base URL.
 */
package com.melvero.flavormakers.data.source.remote.whisk.network

import com.melvero.flavormakers.data.source.remote.whisk.response.TransferUrlResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Whisk hands back a landing URL that carries the given recipes over to a shopping service.
 */
interface WhiskApi {

    /**
     * Each id becomes its own recipeId query parameter: [a, b] sends recipeId=a&recipeId=b.
     */
    @GET("transfer-url")
    suspend fun fetchTransferUrl(
        @Query("recipeId") recipeIds: List<String>
    ): TransferUrlResponse
}
