/*
 * Builds a logged-in shop URL by handing the shop URL and an access token to the remote data
 * source.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.LoggedInUrlRemoteDataSource

class LoggedInUrlRepository(private val dataSource: LoggedInUrlRemoteDataSource,
                            private val authenticationRepository: IAuthenticationRepository) : ILoggedInUrlRepository {

    /**
     * The access token is requested from the authentication repository on every call and is not
     * kept here.
     */
    override suspend fun getLoggedInShopUrl(shopUrl: String) = dataSource.getLoggedInShopUrl(authenticationRepository.getAccessToken(), shopUrl)
}
