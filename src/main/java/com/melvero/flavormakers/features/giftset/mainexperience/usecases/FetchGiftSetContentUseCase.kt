/*
 * Loads a gift set's main experience content for a given spice list and gift set id. It exposes
 * that content as an invokable suspend function over one repository call.
 */
package com.melvero.flavormakers.features.giftset.mainexperience.usecases

import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import com.melvero.flavormakers.features.giftset.models.GiftSetMainExperienceContent
import kotlinx.coroutines.coroutineScope

class FetchGiftSetContentUseCase(private val repository: IGiftSetRepository) {
    /**
     * Wrapping the call in coroutineScope does not change the result: the repository's content or
     * its exception passes straight to the caller.
     */
    suspend operator fun invoke(spiceList: List<String>, giftSetId: String): GiftSetMainExperienceContent = coroutineScope {
        repository.fetchMainExperienceContent(spiceList, giftSetId)
    }
}
