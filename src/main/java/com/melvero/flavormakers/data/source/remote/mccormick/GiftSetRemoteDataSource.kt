package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.request.RegisterGiftSetRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.SpiceCombinationRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetRegisterResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetStatusResponseItem
import com.melvero.flavormakers.features.giftset.models.GiftSetMainExperienceContent
import com.melvero.flavormakers.features.giftset.models.SpicesContent

/**
 * These methods return response and feature models rather than domain models.
 * setGiftSetRegistrationStatus sends the registration body for userId and giftSetId and returns
 * the server's register response.
 */
interface GiftSetRemoteDataSource {

    /**
     * Fetches the gift set main experience content from the API
     */
    suspend fun getGiftSetContent(
        locale: String,
        giftSetId: String,
        body: SpiceCombinationRequestBody
    ): GiftSetMainExperienceContent

    /**
     * Fetches the spice list content from the API
     */
    suspend fun getSpiceListContent(locale: String, spiceListId: String): SpicesContent

    /**
     * Fetches the user's gift set registration status
     */
    suspend fun getGiftSetRegistrationStatus(userId: String): UserGiftSetStatusResponseItem?

    /**
     * Sends the user's gift set registration
     */
    suspend fun setGiftSetRegistrationStatus(
        userId: String,
        giftSetId: String,
        body: RegisterGiftSetRequestBody
    ): UserGiftSetRegisterResponse
}
