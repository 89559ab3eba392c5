/*
 * Loads the featured items of one feed component and turns taps on them into navigation plus an
 * analytics event. loadContent fetches through the use case inside viewModelScope, caches the
 * whole result in content and publishes its featureds via featuredList. navigateToAction picks a
 * branch by action type, casts the action's content to the matching model, and routes competitions
 * through competitionAction. Every analytics event reads the cached content, so taps made before a
 * load completes navigate without being logged.
 */
package com.melvero.flavormakers.features.feed.components.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.enums.ActionType
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.domain.model.FeaturedComponentContent
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.usecases.LoadFeaturedComponentContentUseCase
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import kotlinx.coroutines.launch

class FeaturedComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadFeaturedComponentContentUseCase: LoadFeaturedComponentContentUseCase,
    private val navigation: FeaturedComponentNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    private val _featuredList = MutableLiveData<List<Featured>>()
    val featuredList: LiveData<List<Featured>> get() = _featuredList

    /**
     * Null until the first load finishes; it supplies the section, titles, last-updated value and
     * item positions used in analytics.
     */
    private var content: FeaturedComponentContent? = null

    /**
     * A blank componentId skips loading, so featuredList never gets a value. Each call starts a
     * new coroutine, and whichever load finishes last overwrites both content and featuredList.
     */
    fun loadContent() {
        if (componentId.isNotBlank()) {
            viewModelScope.launch {
                val result = loadFeaturedComponentContentUseCase.execute(feedId, componentId)
                // Set before publishing the list, so taps on the newly shown items are logged with
                // the matching content.
                content = result
                _featuredList.value = result.featureds
            }
        }
    }

    /**
     * Only reached from navigateToAction, where action is already known to be non-null. A featured
     * item without a contest does nothing, and no event is logged.
     */
    private fun competitionAction(featured: Featured) {
        val action = featured.action!!
        featured.contest?.let { contest ->

            logAnalyticsEvent(featured, action.id, action.type)

            //pre-state, go to another feed
            if (contest.resolveCurrentContestState() == 1) {
                // A null or blank redirect id means the tap is logged but leads nowhere.
                navigateToFeaturePageIfNotEmpty(contest.contestPreStart.redirectToFeaturedPageId)
            } else { //go to competition page
                navigation.navigateToCompetition(contest.id!!)
            }

        }
    }

    private fun navigateToFeaturePageIfNotEmpty(redirectToFeaturedPageId: String?) {
        if (redirectToFeaturedPageId.isNotNullNorBlank()) {
            navigation.navigateToFeed(redirectToFeaturedPageId!!)
        }
    }

    /**
     * A null action ignores the tap. For product, article, recipe and video, content that is null
     * or of another type drops the tap without logging. The logged destination is the product,
     * recipe or video id, the article link, or action.id for feeds and competitions.
     */
    fun navigateToAction(featured: Featured) {
        featured.action?.let { action ->

            val actionContent = action.actionContent
            val content = actionContent?.content

            when (action.type) {
                ActionType.PRODUCT -> {
                    val product = content as? Product
                    product?.let {
                        logAnalyticsEvent(featured, product.id, action.type)
                        navigation.navigateToProduct(product)
                    }
                }
                ActionType.ARTICLE -> {
                    val article = content as? Article
                    article?.let {
                        // An article with no link is ignored. The link is both the logged
                        // destination and the URL that is opened.
                        it.link?.let {
                            logAnalyticsEvent(featured, it, action.type)
                            navigation.navigateToUrl(it)
                        }
                    }
                }
                ActionType.RECIPE -> {
                    val recipe = content as? Recipe
                    recipe?.let {
                        logAnalyticsEvent(featured, recipe.id, action.type)
                        navigation.navigateToRecipe(recipe)
                    }
                }
                ActionType.COMPETITION -> {
                    competitionAction(featured)
                }
                // Needs no action content, because action.id is both the destination and the feed
                // to open.
                ActionType.FEED -> {
                    logAnalyticsEvent(featured, action.id, action.type)
                    navigation.navigateToFeed(action.id)
                }
                ActionType.VIDEO -> {
                    val video = content as? Video
                    video?.let {
                        logAnalyticsEvent(featured, it.id, action.type)
                        navigation.navigateToVideo(video)
                    }
                }
            }
        }
    }

    private fun logAnalyticsEvent(
        featured: Featured,
        destination: String?,
        type: ActionType
    ) {
        // With no cached content, nothing is logged.
        content?.let {
            val longEventData = AnalyticsLogger.ParameterName.DESTINATION to destination
            // The enum's string form is lowercased before sending.
            val eventData = AnalyticsLogger.ParameterName.DESTINATION_TYPE to type.toString().lowercase()
            // indexOf compares with equals and returns -1 when the item is not in the cached list;
            // the third item gives 2.
            val indexData = AnalyticsLogger.ParameterName.INDEX to it.featureds.indexOf(featured)
            val section = AnalyticsLogger.ParameterName.SECTION to it.section
            val screenTitle = AnalyticsLogger.ParameterName.SCREEN_TITLE to it.feedTitle
            val featuredTitle = AnalyticsLogger.ParameterName.FEATURED_TITLE to featured.title
            val lastUpdated = AnalyticsLogger.ParameterName.LAST_UPDATED to it.lastUpdated

            analyticsLogger.logEvent(
                AnalyticsLogger.Event.DYNAMIC_FEATURED,
                longEventData,
                eventData,
                indexData,
                section,
                screenTitle,
                featuredTitle,
                lastUpdated
            )
        }
    }
}
