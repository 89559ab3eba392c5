/*
 * Navigation actions a featured item can trigger: opening a recipe, URL, video, product,
 * competition or another feed, the last two by id.
 */
package com.melvero.flavormakers.features.feed.components.featured

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video

interface FeaturedComponentNavigation {
    fun navigateToRecipe(recipe: Recipe)
    fun navigateToUrl(url: String)
    fun navigateToVideo(video: Video)
    fun navigateToProduct(product: Product)
    fun navigateToCompetition(competitionId: String)
    fun navigateToFeed(feedId: String)
}
