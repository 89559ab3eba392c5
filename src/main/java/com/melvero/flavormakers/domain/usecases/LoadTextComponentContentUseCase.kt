/*
 * Returns the text of one component from a locally stored feed, or an empty string when the
 * component has no content or text.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadTextComponentContentUseCase(
    private val feedRepository: IFeedRepository
) {
    @Throws(Exception::class)
    suspend fun execute(feedId: String, componentId: String): String {
        val feedAndContent = feedRepository.getLocalFeedAndContent(feedId)
        val component = feedAndContent.getComponent(componentId)

        return component.content?.text ?: ""
    }
}
