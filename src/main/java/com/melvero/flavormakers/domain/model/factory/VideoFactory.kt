/*
 * Builds a Video from a video response. The title and description are cleaned with the injected
 * text functions, and any attached recipe is handed to recipeFactory. The result is null when the
 * video id or URL is missing or blank; the other fields are optional.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.VideoResponse
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.extensions.ifBlank

internal class VideoFactory(
    private val removeHtmlCode: String.() -> String,
    private val toPlainText: String.() -> String,
    private val recipeFactory: ModelFactory<RecipeResponse, Recipe?>
) : ModelFactory<VideoResponse, Video?> {

    override fun make(input: VideoResponse): Video? {
        val videoId = input.videoId?.ifBlank { null } ?: return null
        // The title is never null: a missing or blank title becomes an empty string.
        val title = input.title?.removeHtmlCode()?.ifBlank { null }?.trim().orEmpty()
        val description = input.description?.toPlainText()?.ifBlank { null }?.trim()
        val thumbnail = input.thumbnail?.ifBlank { null }?.trim()
        val videoUrl = input.videoUrl?.ifBlank { null }?.trim() ?: return null
        // The durationMs and exclusive fields are copied through without checks.
        val durationMs = input.durationMs
        val publishDate = input.publishDate?.ifBlank { null }?.trim()
        // If recipeFactory rejects the recipe, the recipe is null but the video is still returned.
        val recipe = input.recipe?.let { recipeFactory.make(it) }
        val exclusive = input.exclusive

        val video = Video(
            videoId,
            title,
            description,
            thumbnail,
            videoUrl,
            durationMs,
            publishDate,
            recipe,
            exclusive
        )
        return video
    }
}
