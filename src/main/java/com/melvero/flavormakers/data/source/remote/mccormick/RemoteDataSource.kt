/*
 * Base class for remote sources: it runs a suspending request and replaces a Retrofit
 * HttpException with the exception the injected factory makes from it. Other exceptions pass
 * through unchanged.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.factory.ModelFactory

import retrofit2.HttpException

abstract class RemoteDataSource(
    exceptionFactory: ModelFactory<in HttpException, out Exception>
) {

    @Suppress("UNCHECKED_CAST")
    private val exceptionFactory: ModelFactory<HttpException, Exception> =
        exceptionFactory as ModelFactory<HttpException, Exception>

    suspend fun <T> performRequestSafely(
        requestBlock: suspend () -> T
    ): T = try {
        requestBlock()
    } catch (e: HttpException) {
        throw exceptionFactory.make(e)
    }
}
