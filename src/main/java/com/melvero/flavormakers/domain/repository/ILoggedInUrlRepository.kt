/*
 * Contract that turns a shop url into its logged-in form, suspending while it does so.
 */
package com.melvero.flavormakers.domain.repository

interface ILoggedInUrlRepository {
    suspend fun getLoggedInShopUrl(url: String): String
}
