/*
 * Declares turning a list of product URLs into a single transfer URL string.
 */
package com.melvero.flavormakers.domain.repository

interface ITransferUrlRepository {
    suspend fun getTransferUrl(productUrls: List<String>): String
}
