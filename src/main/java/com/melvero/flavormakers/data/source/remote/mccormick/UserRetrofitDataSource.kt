/*
 * Deletes a user by passing the token straight to the API's deleteUser call. It does not use the
 * HttpException mapping that RemoteDataSource provides.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi

internal class UserRetrofitDataSource constructor(
    private val api: McCormickApi
) : UserRemoteDataSource {

    override suspend fun delete(
        authorizationToken: String
    ) {
        api.deleteUser(authorizationToken)
    }
}
