/*
 * Supplies BaseClientBuilder with the backend's URL, API key, header names and a Moshi instance.
 * buildApiClient then turns the Retrofit from buildRetrofit() into a McCormickApi proxy.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.network

import com.melvero.flavormakers.BuildConfig
import com.melvero.flavormakers.data.source.remote.BaseClientBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Builds the backend client. The base URL is read when the client is built, so the system
 * property "flavormakers.api.url" can point it at another server.
 */
class McCormickClientBuilder : BaseClientBuilder<McCormickApi>() {

    /**
     * Read once, when this builder instance is constructed. Setting the property later only
     * affects builders created afterwards.
     */
    override val baseUrl: String = System.getProperty("flavormakers.api.url", BuildConfig.MCCORMICK_API_URL)
    override val apiKey: String = BuildConfig.MCCORMICK_API_KEY
    override val apiKeyHeader: String = "x-api-key"
    override val contentTypeHeader: String = "Content-Type"
    override val contentJson: String = "application/json"
    override val languageHeader: String = "Accept-Language"

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honouring constructor
     * defaults and nullability.
     */
    override fun buildMoshiAdapter(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun buildApiClient(): McCormickApi = buildRetrofit().create(McCormickApi::class.java)
}
