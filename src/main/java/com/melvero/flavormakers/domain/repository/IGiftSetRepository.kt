/*
 * Contract for gift set data: spice and main-experience content fetched by id, a registration
 * check, and registration by receipt id.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetRegisterResponse
import com.melvero.flavormakers.features.giftset.models.GiftSetMainExperienceContent
import com.melvero.flavormakers.features.giftset.models.SpicesContent

interface IGiftSetRepository {
    suspend fun fetchSpicesContent(id: String): SpicesContent
    suspend fun isGiftSetRegistered(): Boolean
    /**
     * The ids list and the paragraphClass string are both passed through to select which content
     * is assembled.
     */
    suspend fun fetchMainExperienceContent(ids: List<String>, paragraphClass: String): GiftSetMainExperienceContent
    /**
     * A null result lets implementations signal that registration produced no response.
     */
    suspend fun registerGiftSet(receiptId: String): UserGiftSetRegisterResponse?
}
