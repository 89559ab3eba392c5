/*
 * Forwards a URL, empty by default, to the repository to fetch the logged-in shop URL, adding no
 * logic of its own.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.ILoggedInUrlRepository

class FetchLoggedInShopUrlUseCase(private val loggedInUrlRepository: ILoggedInUrlRepository) {
    suspend operator fun invoke(url: String = "") = loggedInUrlRepository.getLoggedInShopUrl(url)
}
