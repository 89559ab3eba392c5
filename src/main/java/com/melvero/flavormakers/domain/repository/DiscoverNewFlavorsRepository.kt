/*
 * Supplies spices and the recipes that match them from two remote sources. Each call moves onto
 * the io dispatcher from DispatcherMap before reaching a source.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.DiscoverNewFlavorsRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Spice
import java.util.Locale
import kotlinx.coroutines.withContext

class DiscoverNewFlavorsRepository(
    private val discoverNewFlavorsRemoteDataSource: DiscoverNewFlavorsRemoteDataSource,
    private val recipeRemoteDataSource: RecipeRemoteDataSource,
    private val dispatcher: DispatcherMap
) : IDiscoverNewFlavorsRepository {

    /**
     * Returns the remote spice list unchanged; only the coroutine context changes.
     */
    override suspend fun fetch(): List<Spice> = withContext(dispatcher.io) {
        discoverNewFlavorsRemoteDataSource.fetch()
    }

    /**
     * Returns recipes matching a tag string built from the spice's first tag id,
     * the lowercase cuisine name when a cuisine is given, and the default content tag.
     */
    override suspend fun fetchRecipesBySpiceAndCuisine(
        spice: Spice,
        cuisine: Cuisine?
    ): List<DetailedRecipe> = withContext(dispatcher.io) {
        // A null cuisine gives an empty segment. Lowercasing uses the device's default locale, so
        // the text can differ between locales.
        val cuisineIdentifier = cuisine?.let { "[${cuisine.name.lowercase(Locale.getDefault())}" }.orEmpty()
        // For example, firstTagId "abc" with cuisine "Italian" gives "abc[italian[" followed by
        // the content tag; with no cuisine it gives "abc[" followed by the content tag.
        val tagString = "${spice.firstTagId}$cuisineIdentifier[${Tag.DEFAULT.contentTag}"

        recipeRemoteDataSource.fetchDetailedRecipesByTagsValue(tagString)
    }
}
