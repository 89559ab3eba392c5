/*
 * Supplies BaseClientBuilder with the Whisk URL, API key, header names and a Moshi instance.
 * buildApiClient then creates a WhiskApi proxy from buildRetrofit().
 */
package com.melvero.flavormakers.data.source.remote.whisk.network

import com.melvero.flavormakers.BuildConfig
import com.melvero.flavormakers.data.source.remote.BaseClientBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Builds the Whisk client. The base URL is read when the client is built, so the system property
 * "flavormakers.whisk.url" can point it at another server.
 */
class WhiskClientBuilder : BaseClientBuilder<WhiskApi>() {

    /**
     * Evaluated once, during construction of this builder, so a later change to the system
     * property does not affect an existing instance.
     */
    override val baseUrl: String = System.getProperty("flavormakers.whisk.url", BuildConfig.WHISK_API_URL)
    override val apiKey: String = BuildConfig.WHISK_API_KEY
    override val apiKeyHeader: String = "x-api-key"
    override val contentTypeHeader: String = "Content-Type"
    override val contentJson: String = "application/json"
    override val languageHeader: String = "Accept-Language"

    /**
     * Adds reflection-based Kotlin adapters so response classes map by constructor parameters.
     */
    override fun buildMoshiAdapter(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun buildApiClient(): WhiskApi = buildRetrofit().create(WhiskApi::class.java)
}
