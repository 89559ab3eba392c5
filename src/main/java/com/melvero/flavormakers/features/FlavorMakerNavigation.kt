package com.melvero.flavormakers.features

import androidx.appcompat.app.d
import androidx.navigation.NavController
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

/**
 * Adds back-stack and connectivity navigation to the feature-specific destinations below.
 */
interface FlavorMakerNavigation : BackStackNavigation, ConnectivityNavigation {
    /**
     * The second argument may be null.
     */
    fun setupNavigation(navController: NavController, activity: d?)
    fun navigateToArticleWebView(url: String)
    fun navigateToFeed(feedId: String?)
    fun navigateToContestDetailsWithoutAnimation(contestId: String?)
    /**
     * Detail targets accept a null argument.
     */
    fun navigateToCollectionDetails(collection: Collection?)
    fun navigateToProductDetailsWithoutAnimation(product: Product?)
    fun navigateToRecipeDetailsWithoutAnimation(recipe: Recipe?)
    fun navigateToVideoDetailsWithoutAnimation(video: Video?)
    /**
     * Unlike the detail targets, these two require every argument to be non-null.
     */
    fun navigateToGiftSetTrampoline(giftSetId: String, campaignId: String, newsLetterSignIn: Boolean)
    fun navigateToJoinCollection(collectionId: String, inviterFirstName: String, shareCode: String)
}
