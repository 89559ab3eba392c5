/*
 * Fetches gift set content, spice lists and gift set registration status through McCormickApi, and
 * turns response items into domain models with the injected factories. Each read keeps only the
 * first element of the response's content list. When that element or one of its fields is null,
 * the result falls back to empty strings and empty lists. Items whose factory returns null are
 * dropped, so the lists returned can be shorter than the response.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.RegisterGiftSetRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.SpiceCombinationRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.SpicesFilterResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetRegisterResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetStatusResponseItem
import com.melvero.flavormakers.data.source.remote.mccormick.response.VideoResponse
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.SpicesFilter
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.melvero.flavormakers.features.giftset.models.GiftSetMainExperienceContent
import com.melvero.flavormakers.features.giftset.models.SpicesContent
import retrofit2.HttpException

/**
 * exceptionFactory is not stored here; it is handed to RemoteDataSource, which maps HttpException
 * into the exception it returns.
 */
internal class GiftSetRetrofitDataSource(
    private val api: McCormickApi,
    private val recipeFactory: ModelFactory<in RecipeResponse, Recipe?>,
    private val videoFactory: ModelFactory<in VideoResponse, Video?>,
    private val spiceFilterFactory: ModelFactory<in SpicesFilterResponse, SpicesFilter?>,
    exceptionFactory: ModelFactory<in HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), GiftSetRemoteDataSource {

    override suspend fun getGiftSetContent(
        locale: String,
        giftSetId: String,
        body: SpiceCombinationRequestBody
    ): GiftSetMainExperienceContent {
        // An empty content list makes response null, and the title, recipes and videos below then
        // fall back to empty values.
        val response = api.getGiftSetContent(
            locale = locale,
            giftSetId = giftSetId,
            requestBody = body
        ).content.firstOrNull()

        val infoTitle = response?.title ?: ""
        // Null recipes give an empty list; for example, three recipes where the factory returns
        // null for one give a list of two.
        val recipes =
            response?.recipes?.ifEmpty { emptyList() }?.mapNotNull { recipeFactory make it } ?: emptyList()
        val videos =
            response?.videos?.ifEmpty { emptyList() }?.mapNotNull { videoFactory make it } ?: emptyList()

        return GiftSetMainExperienceContent(
            contentTitle = infoTitle,
            recipesList = recipes,
            videosList = videos
        )
    }

    /**
     * Returns null when the user's status response holds no items.
     */
    override suspend fun getGiftSetRegistrationStatus(userId: String): UserGiftSetStatusResponseItem? {
        return api.getUserGiftSetStatus(userId).content.firstOrNull()
    }

    /**
     * The id, title and items of the first entry fill SpicesContent, with "" and an empty list
     * used when the entry or a field is null.
     */
    override suspend fun getSpiceListContent(locale: String, spiceListId: String): SpicesContent {
        val response = api.getSpiceList(
            locale = locale,
            spieListId = spiceListId
        ).content.firstOrNull()

        val listId = response?.id ?: ""
        val listTitle = response?.title ?: ""
        val spices = response?.items?.ifEmpty { emptyList() }?.mapNotNull { spiceFilterFactory make it }
            ?: emptyList()

        return SpicesContent(
            contentId = listId,
            contentTitle = listTitle,
            spicesList = spices
        )
    }

    override suspend fun setGiftSetRegistrationStatus(
        userId: String,
        giftSetId: String,
        body: RegisterGiftSetRequestBody
    ): UserGiftSetRegisterResponse {
        // Unlike the reads above, the content field is returned as it is rather than as the first
        // element of a list.
        return api.setUserGiftSetStatus(userId, giftSetId, body).content
    }
}
