/*
 * Calls WhiskApi with the ids unchanged and returns the response's landingUrl; network and parsing
 * errors reach the caller uncaught.
 */
package com.melvero.flavormakers.data.source.remote.whisk

import com.melvero.flavormakers.data.source.remote.whisk.network.WhiskApi

class TransferUrlRetrofitDataSource(private val api: WhiskApi) : TransferUrlRemoteDataSource {

    override suspend fun fetchTransferUrl(likedRecipeIds: List<String>): String =
        api.fetchTransferUrl(likedRecipeIds).landingUrl
}
