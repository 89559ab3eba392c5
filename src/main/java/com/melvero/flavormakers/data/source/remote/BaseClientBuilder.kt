/*
 * Base for Retrofit client builders: subclasses supply the base URL, header names and values, and
 * a Moshi instance, and buildRetrofit assembles them into a client. The OkHttp client runs its
 * interceptors in the order added: it adds headers, then logs headers, then retries calls that
 * failed or were unsuccessful. It uses ten-second timeouts and does not follow redirects. Each
 * buildRetrofit call creates a new OkHttpClient.
 */
package com.melvero.flavormakers.data.source.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.melvero.flavormakers.tools.LanguageManager
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class BaseClientBuilder<out T> {

    abstract val baseUrl: String
    abstract val apiKey: String
    abstract val apiKeyHeader: String
    abstract val contentTypeHeader: String
    abstract val contentJson: String
    abstract val languageHeader: String
    abstract fun buildMoshiAdapter(): Moshi

    fun buildAuthInterceptor() =
        Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader(apiKeyHeader, apiKey)
                .addHeader(contentTypeHeader, contentJson)
                .addHeader(languageHeader, LanguageManager.getContentLanguage())
                .build())
        }

    fun buildLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.HEADERS // allowed levels: NONE, BASIC, BODY, HEADERS
    }

    fun buildRetryInterceptor() = Interceptor { chain ->
        var response: Response? = null
        // Starts non-null so the final throw always has a value; in practice it is thrown only
        // when the last attempt threw.
        var exception: IOException? = IOException()
        var successful = false
        var retryNumber = 0

        // At most three attempts: responses 500, 500, 200 return the 200, and three 500s return
        // the third 500 to the caller.
        while (!successful && retryNumber < 3) {
            try {
                if (!successful && response != null) {
                    response.close()
                    // a closed response must not be handed back if the next attempt fails
                    response = null
                }
                response = chain.proceed(chain.request())
            } catch (e: IOException) {
                exception = e
            } finally {
                // An attempt that threw leaves response null, so it counts as unsuccessful.
                successful = response?.isSuccessful ?: false
                retryNumber++
            }
        }

        response ?: throw exception!!
    }

    private fun buildOkHttpClient() = OkHttpClient.Builder()
        .addInterceptor(buildAuthInterceptor())
        .addInterceptor(buildLoggingInterceptor())
        .addInterceptor(buildRetryInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .followRedirects(false)
        .build()

    fun buildRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(buildMoshiAdapter()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(buildOkHttpClient())
        .build()
}
