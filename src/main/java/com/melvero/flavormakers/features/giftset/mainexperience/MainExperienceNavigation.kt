/*
 * Declares the three places the gift set screen can open: a recipe, a video, or the full recipe
 * list for a gift set.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video

interface MainExperienceNavigation {

    fun navigateToRecipeDetailsFromGiftSet(recipe: Recipe)

    fun navigateToVideoDetailsFromGiftSet(featuredVideo: Video)

    fun navigateToViewAllRecipes(
        giftSetId: String,
        recipesList: List<Recipe>
    )
}
