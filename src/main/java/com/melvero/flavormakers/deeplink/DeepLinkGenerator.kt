/*
 * Declares link building for recipes, videos, contests and collections, each returning the link as
 * a String; BranchDeepLinkGenerator implements it with Branch short URLs.
 */
package com.melvero.flavormakers.deeplink

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video

interface DeepLinkGenerator {

    fun getRecipeUrl(recipe: Recipe): String
    fun getVideoUrl(video: Video): String
    fun getContestUrl(contest: Contest): String
    fun getCollectionUrl(collection: Collection): String
}
