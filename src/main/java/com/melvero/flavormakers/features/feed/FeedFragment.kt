/*
 * A base fragment that turns a list of feed components into child fragments stacked in one
 * container. handleLayout skips a list equal to the last one shown. Otherwise it removes every
 * current child fragment and adds one fragment per component in a single transaction, so list
 * order decides display order. getComponent maps each component type to a fragment built from the
 * feed and component ids, except the loyalty-points fragment, which takes no ids.
 */
package com.melvero.flavormakers.features.feed

import android.view.View
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.domain.enums.FeedComponentType
import com.melvero.flavormakers.domain.enums.FeedComponentType.*
import com.melvero.flavormakers.domain.model.Feed.Component
import com.melvero.flavormakers.features.feed.components.article.ArticleComponentFragment
import com.melvero.flavormakers.features.feed.components.asset.AssetComponentFragment
import com.melvero.flavormakers.features.feed.components.featured.FeaturedComponentFragment
import com.melvero.flavormakers.features.feed.components.giftset.GiftSetComponentFragment
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentFragment
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentFragment
import com.melvero.flavormakers.features.feed.components.product.ProductComponentFragment
import com.melvero.flavormakers.features.feed.components.quicksearch.QuickSearchComponentFragment
import com.melvero.flavormakers.features.feed.components.recipe.RecipeComponentFragment
import com.melvero.flavormakers.features.feed.components.text.body.BodyComponentFragment
import com.melvero.flavormakers.features.feed.components.text.header.HeaderComponentFragment
import com.melvero.flavormakers.features.feed.components.video.VideoComponentFragment
import com.melvero.flavormakers.features.feed.components.vr.VrComponentFragment
import com.melvero.flavormakers.features.feed.components.webview.WebViewComponentFragment

abstract class FeedFragment : AnalyticsFragment() {

    /**
     * Starts empty, so a first call with an empty list returns early and adds nothing.
     */
    private var currentComponents: List<Component> = emptyList()

    fun getComponent(
        componentType: FeedComponentType,
        feedId: String,
        componentId: String
    ): Fragment = when (componentType) {
        ARTICLE -> ArticleComponentFragment.newInstance(feedId, componentId)
        RECIPE -> RecipeComponentFragment.newInstance(feedId, componentId)
        VR -> VrComponentFragment.newInstance(feedId, componentId)
        VIDEO -> VideoComponentFragment.newInstance(feedId, componentId)
        MEALPLAN_SETUP -> MealPlanComponentFragment.newInstance(feedId, componentId)
        ASSET_CARD -> AssetComponentFragment.newInstance(feedId, componentId)
        QUICK_SEARCH -> QuickSearchComponentFragment.newInstance(feedId, componentId)
        HEADER_TEXT -> HeaderComponentFragment.newInstance(feedId, componentId)
        BODY_TEXT -> BodyComponentFragment.newInstance(feedId, componentId)
        PRODUCT -> ProductComponentFragment.newInstance(feedId, componentId)
        FEATURED -> FeaturedComponentFragment.newInstance(feedId, componentId)
        CONTEST -> FeaturedComponentFragment.newInstance(feedId, componentId)
        WEBPAGE_CTA -> WebViewComponentFragment.newInstance(feedId, componentId)
        GIFT_SET -> GiftSetComponentFragment.newInstance(feedId, componentId)
        LOYALTY_POINTS -> LoyaltyPointsComponentFragment.newInstance()
    }

    fun handleLayout(container: View, feedId: String, components: List<Component>) {
        // Lists are compared with equals, so a new list holding equal components counts as
        // unchanged.
        if (currentComponents != components) {
            currentComponents = components
        } else {
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        // Removes every child fragment, including any added outside this method, not only those
        // from the previous list.
        for (fragment in childFragmentManager.fragments) {
            transaction.remove(fragment)
        }

        components.forEach { component ->
            val fragment = getComponent(component.type, feedId, component.id)
            // The component id becomes the fragment tag, so duplicate ids give several fragments
            // sharing one tag.
            transaction.add(container.id, fragment, component.id)
        }

        // commit is applied later, not immediately, and throws IllegalStateException if called
        // after the host fragment has saved its state.
        transaction.commit()
    }
}
