/*
 * Declares one suspending call that returns a logged-in shop URL for a token and an endpoint.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

interface LoggedInUrlRemoteDataSource {
    suspend fun getLoggedInShopUrl(authorizationToken: String, endPoint: String): String
}
