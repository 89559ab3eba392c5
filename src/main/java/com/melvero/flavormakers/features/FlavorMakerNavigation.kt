/*
 * Defines the navigation contract for the flavor-maker screens, adding a setup step and
 * destination methods to back-stack and connectivity navigation; destinations take either string
 * ids or domain model objects.
 */
package com.melvero.flavormakers.features

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

interface FlavorMakerNavigation : BackStackNavigation, ConnectivityNavigation {
    /**
     * Receives the NavController and the hosting AppCompatActivity as call arguments, not through
     * construction.
     */
    fun setupNavigation(navController: NavController, activity: AppCompatActivity)
    fun navigateToArticleWebView(url: String)
    fun navigateToFeed(feedId: String)
    fun navigateToContestDetailsWithoutAnimation(contestId: String)
    /**
     * Collection here is the imported domain model, not kotlin.collections.Collection.
     */
    fun navigateToCollectionDetails(collection: Collection)
    fun navigateToProductDetailsWithoutAnimation(product: Product)
    fun navigateToRecipeDetailsWithoutAnimation(recipe: Recipe)
    fun navigateToVideoDetailsWithoutAnimation(video: Video)
    fun navigateToGiftSetTrampoline(giftSetId: String, campaignId: String, newsLetterSignIn: Boolean)
    fun navigateToJoinCollection(collectionId: String, inviterFirstName: String, shareCode: String)
}
