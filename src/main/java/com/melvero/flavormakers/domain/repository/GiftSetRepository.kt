package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.request.RegisterGiftSetRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.SpiceCombinationRequestBody

class GiftSetRepository(
    private val dataSource: GiftSetRemoteDataSource,
    private val preferences: IPreferenceRepository,
    private val authenticationRepository: IAuthenticationRepository,
) : IGiftSetRepository {
    /**
     * The spice names go in the request body, not the query.
     */
    override suspend fun fetchMainExperienceContent(
        list: List<String>,
        language: String,
    ) = dataSource.getGiftSetContent(
        accessToken = authenticationRepository.getAccessToken(),
        language = language,
        body = SpiceCombinationRequestBody(list),
    )

    override suspend fun fetchSpicesContent(language: String) = dataSource.getSpiceListContent(
        accessToken = authenticationRepository.getAccessToken(),
        language = language,
    )

    /**
     * Any failure, including fetching the access token, yields false. The stored preference is
     * updated only when the server answers, so a failed check leaves the saved flag as it was.
     */
    override suspend fun isGiftSetRegistered() = try {
        dataSource.getGiftSetRegistrationStatus(authenticationRepository.getAccessToken()).registered.also {
            preferences.setHasRegisteredGiftSet(it)
        }
    } catch (exception: Exception) {
        false
    }

    /**
     * Always sends registered = true. It stores the flag the server returns, not the requested
     * one. On any failure it returns null and leaves the preference unchanged.
     */
    override suspend fun registerGiftSet(value: String) = try {
        dataSource.setGiftSetRegistrationStatus(
            accessToken = authenticationRepository.getAccessToken(),
            body = RegisterGiftSetRequestBody(true),
            value = value,
        ).also {
            preferences.setHasRegisteredGiftSet(it.registered)
        }
    } catch (exception: Exception) {
        null
    }
}
