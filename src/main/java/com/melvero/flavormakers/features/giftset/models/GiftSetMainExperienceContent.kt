/*
 * Holds a gift set's main experience payload: a title plus the recipes and videos the repository
 * returns together.
 */
package com.melvero.flavormakers.features.giftset.models

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video

data class GiftSetMainExperienceContent(
    val contentTitle: String,
    val recipesList: List<Recipe>,
    val videosList: List<Video>
)
