/*
 * Builds the gift set component's display content from the locally stored feed. It looks up the
 * component, resolves the component's first mapped image asset, and picks the registered or
 * unregistered title, description and action text depending on whether a gift set is registered.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.GiftSetComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.features.giftset.onboard.usecases.FetchGiftSetRegisteredUseCase

/**
 * Load feed component content, image and registration status.
 */
class LoadGiftSetComponentContentUseCase(
    private val feedRepository: IFeedRepository,
    private val fetchGiftSetRegisteredUseCase: FetchGiftSetRegisteredUseCase
) {
    suspend operator fun invoke(
        feedId: String,
        componentId: String
    ): GiftSetComponentContent {
        val feed = feedRepository.getLocalFeedAndContent(feedId)
        val component = feed.getComponent(componentId)
        // Only the first asset id mapped to the component is used. If none is mapped, or no asset
        // with that id has type IMAGE, the image becomes an empty string.
        val assetId = feed.content.resourceMap[componentId]?.firstOrNull()
        val image = feed.content.assets
            .firstOrNull { it.id == assetId && it.type == AssetType.IMAGE }?.source.orEmpty()
        val isGiftSetRegistered = fetchGiftSetRegisteredUseCase()
        val componentContent = component.content
        val giftSet = componentContent?.giftSet.orEmpty()
        // Both branches share the image, gift set and shop URL. Only the title, description and
        // action switch to their registered variants, and any field that is null becomes an empty
        // string.
        return if (isGiftSetRegistered) {
            GiftSetComponentContent(
                componentContent?.registeredTitle.orEmpty(),
                componentContent?.registeredDescription.orEmpty(),
                componentContent?.registeredAction.orEmpty(),
                image,
                giftSet,
                componentContent?.shopUrl.orEmpty()
            )
        } else {
            GiftSetComponentContent(
                componentContent?.title.orEmpty(),
                componentContent?.description.orEmpty(),
                componentContent?.action.orEmpty(),
                image,
                giftSet,
                componentContent?.shopUrl.orEmpty()
            )
        }
    }
}
