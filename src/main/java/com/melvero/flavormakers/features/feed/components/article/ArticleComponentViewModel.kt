/*
 * Loads one feed component's articles and turns them into screen state and click handling.
 * Construction starts the load. The result is kept in content for analytics and copied into state,
 * which the fragment and layouts observe. Article clicks are logged with the component's context
 * and then navigated. The view-all button logs and navigates even before content has loaded.
 */
package com.melvero.flavormakers.features.feed.components.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.ArticleComponentContent
import com.melvero.flavormakers.domain.usecases.LoadArticleComponentContentUseCase
import kotlinx.coroutines.launch

class ArticleComponentViewModel internal constructor(
    private val feedId: String,
    private val componentId: String,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: ArticleComponentNavigation,
    private val loadArticleComponentContentUseCase: LoadArticleComponentContentUseCase
) : ViewModel() {

    /**
     * Null until the first load finishes, and onArticleClicked does nothing while it is null.
     */
    private var content: ArticleComponentContent? = null

    private val _state = MutableLiveData<ArticleComponentState>()
    val state: LiveData<ArticleComponentState> get() = _state

    init {
        loadArticleComponentContent()
    }

    /**
     * Each call launches a new load in viewModelScope, which runs on the main thread, so setting
     * _state.value directly is allowed. A later call overwrites both content and state.
     */
    fun loadArticleComponentContent() {
        viewModelScope.launch {
            val content = loadArticleComponentContentUseCase.execute(feedId, componentId)
            this@ArticleComponentViewModel.content = content
            _state.value = content.let {
                ArticleComponentState(
                    title = it.title,
                    viewAllTitle = it.viewAllTitle,
                    filteredArticles = it.filteredArticles,
                    shouldShowViewAllButton = it.shouldShowViewAllButton
                )
            }
        }
    }

    fun onArticleClicked(article: Article) {
        // Articles without a link are ignored, with no analytics event and no navigation.
        if (article.link == null) return

        content?.let {
            // INDEX is the article's position by equals in the loaded list, for example 2 for the
            // third article, or -1 if it is not in that list.
            analyticsLogger.logEvent(
                event = AnalyticsLogger.Event.DYNAMIC_ARTICLE,
                AnalyticsLogger.ParameterName.DESTINATION to article.id,
                AnalyticsLogger.ParameterName.INDEX to it.filteredArticles.indexOf(article),
                AnalyticsLogger.ParameterName.SECTION to it.section,
                AnalyticsLogger.ParameterName.SCREEN_TITLE to it.feedTitle,
                AnalyticsLogger.ParameterName.COMPONENT_TITLE to it.title,
                AnalyticsLogger.ParameterName.LAST_UPDATED to it.lastUpdated
            )

            navigation.navigateToArticleDetails(article)
        }
    }

    fun onViewAllArticlesButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.ARTICLES_VIEW_ALL)
        navigation.navigateToViewAllArticles()
    }
}
