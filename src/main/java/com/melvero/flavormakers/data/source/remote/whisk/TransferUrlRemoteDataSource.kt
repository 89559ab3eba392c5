/*
 * Abstracts the transfer-URL lookup so callers need not depend on the Retrofit client.
 */
package com.melvero.flavormakers.data.source.remote.whisk

/**
 * Turns the given recipe ids into a URL that carries them over to a shopping service.
 */
interface TransferUrlRemoteDataSource {
    suspend fun fetchTransferUrl(likedRecipeIds: List<String>): String
}
