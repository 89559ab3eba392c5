/*
 * Loads one feed component's recipe content through the use case as soon as the view model is
 * created. It keeps the raw content for analytics and publishes a RecipeComponentState built from
 * it. A recipe click logs analytics from that content and then navigates. View all reads the
 * published state and passes its title and recipes to navigation.
 */
package com.melvero.flavormakers.features.feed.components.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.RecipeComponentContent
import com.melvero.flavormakers.domain.usecases.LoadRecipeComponentContentUseCase
import com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener
import kotlinx.coroutines.launch

class RecipeComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadRecipeComponentDataUseCase: LoadRecipeComponentContentUseCase,
    private val navigation: RecipeComponentNavigation,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), RecipeItemClickListener {

    private val _state = MutableLiveData<RecipeComponentState>()

    /**
     * Observers are notified only when a new state is unequal to the previous one by data class
     * equality, so reloading identical content does not redraw.
     */
    val state: LiveData<RecipeComponentState>
        get() = _state.distinctUntilChanged()

    // Last loaded content, kept for analytics parameters on recipe clicks
    private var content: RecipeComponentContent? = null

    init {
        loadRecipesContent()
    }

    fun loadRecipesContent() {
        viewModelScope.launch {
            val content = loadRecipeComponentDataUseCase.execute(
                feedId = feedId,
                componentId = componentId,
            )

            this@RecipeComponentViewModel.content = content

            _state.value = RecipeComponentState(
                title = content.title,
                viewAllTitle = content.viewAllTitle,
                allRecipes = content.allRecipes,
                visibleRecipes = content.visibleRecipes,
                shouldShowViewAllButton = content.shouldShowViewAllButton,
            )
        }
    }

    override fun onRecipeClicked(recipe: Recipe) {
        // Until a load finishes, content is null, so the event is skipped but navigation below
        // still happens.
        content?.let {
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.DYNAMIC_RECIPE,
                AnalyticsLogger.ParameterName.DESTINATION to recipe.id,
                AnalyticsLogger.ParameterName.INDEX to it.visibleRecipes.indexOf(recipe),
                AnalyticsLogger.ParameterName.SECTION to it.section,
                AnalyticsLogger.ParameterName.SCREEN_TITLE to it.feedTitle,
                AnalyticsLogger.ParameterName.COMPONENT_TITLE to it.title,
                AnalyticsLogger.ParameterName.LAST_UPDATED to it.lastUpdated,
            )
        }

        navigation.navigateToRecipeDetails(recipe)
    }

    fun onViewAllButtonClicked() {
        // Until the first load has published a state, this returns without logging or navigating.
        val currentState = _state.value ?: return

        analyticsLogger.logEvent(AnalyticsLogger.Event.RECIPE_VIEW_ALL)

        // The component title is passed, not viewAllTitle.
        navigation.navigateToViewAllRecipes(currentState.title, currentState.allRecipes)
    }
}
