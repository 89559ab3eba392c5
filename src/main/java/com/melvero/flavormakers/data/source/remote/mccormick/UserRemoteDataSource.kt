/*
 * Declares one suspending remote call that deletes a user, given an authorization token.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

interface UserRemoteDataSource {

    suspend fun delete(authorizationToken: String)
}
