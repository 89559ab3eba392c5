/*
 * Fetches gift-set and spice-list content from a remote data source, sending the device's default
 * locale as a language tag such as "en-US". It also reads or sets the user's gift-set registration
 * and copies each reported status into preferences. Registration calls pass the access token as
 * the user identifier, and any exception becomes false or null.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.request.RegisterGiftSetRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.SpiceCombinationRequestBody
import java.util.Locale

class GiftSetRepository(
    private val dataSource: GiftSetRemoteDataSource,
    private val preferences: IPreferenceRepository,
    private val authenticationRepository: IAuthenticationRepository,
) : IGiftSetRepository {
    override suspend fun fetchMainExperienceContent(
        list: List<String>,
        giftSetId: String,
    ) = dataSource.getGiftSetContent(
        locale = Locale.getDefault().toLanguageTag(),
        giftSetId = giftSetId,
        body = SpiceCombinationRequestBody(list),
    )

    override suspend fun fetchSpicesContent(spiceListId: String) = dataSource.getSpiceListContent(
        locale = Locale.getDefault().toLanguageTag(),
        spiceListId = spiceListId,
    )

    /**
     * A null status response counts as not registered, and false is still saved. An exception from
     * the token, the call or the preference write returns false without rethrowing.
     */
    override suspend fun isGiftSetRegistered() = try {
        (dataSource.getGiftSetRegistrationStatus(authenticationRepository.getAccessToken())?.registered ?: false).also {
            preferences.setHasRegisteredGiftSet(it)
        }
    } catch (exception: Exception) {
        false
    }

    override suspend fun registerGiftSet(giftSetId: String) = try {
        // The body always asks to register, but preferences store the registered value the
        // response reports. A failure returns null.
        dataSource.setGiftSetRegistrationStatus(
            userId = authenticationRepository.getAccessToken(),
            giftSetId = giftSetId,
            body = RegisterGiftSetRequestBody(true),
        ).also {
            preferences.setHasRegisteredGiftSet(it.registered)
        }
    } catch (exception: Exception) {
        null
    }
}
