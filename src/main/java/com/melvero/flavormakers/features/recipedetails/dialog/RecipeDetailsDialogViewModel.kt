package com.melvero.flavormakers.features.recipedetails.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.extensions.asRecipe
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.RetryBehavior
import kotlinx.coroutines.launch

/**
 * View model backing the [RecipeDetailsDialogFragment].
 *
 * On initialization, it is loading the [DetailedRecipe] to display using the supplied [Recipe].
 *
 * The displayed [DetailedRecipe] can be shared using [onShareRecipe] if the network state observed by the
 * [networkStateObservable] is currently connected.
 *
 * @param recipe the [Recipe] to display in the form of a [DetailedRecipe].
 * @param recipeRepository repository allowing to access [DetailedRecipe].
 * @param flavorMakerExceptionHandlerFactory system used to map handled exceptions to [Cause] to be propagated to a [RecipeDetailsDialogState.Error].
 * @param deepLinkGenerator sharing facility used to generate an Url that can be used to share or to open an application.
 * @param analyticsLogger analytics facility used to log an event when a recipe is shared through [onShareRecipe].
 * @param networkStateObservable allow to check the connectivity state emitted by the underlying system.
 *
 */
class RecipeDetailsDialogViewModel(
    private val recipe: Recipe,
    private val recipeRepository: IRecipeRepository,
    private val flavorMakerExceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val analyticsLogger: AnalyticsLogger,
    private val networkStateObservable: NetworkStateObservable
) : RetryBehavior, ViewModel() {

    /**
     * Internal backing state of the view.
     */
    private val _state = MutableLiveData<RecipeDetailsDialogState>()

    /**
     * Internal backing message used for on error or share requests.
     */
    private val _message = MutableLiveData<MessageEvent>()

    /**
     * Represents the current display state of the view.
     */
    val state: LiveData<RecipeDetailsDialogState>
        get() = _state

    /**
     * A message to display.
     */
    val message: LiveData<MessageEvent>
        get() = _message

    init {
        // Loading starts at construction, so a state is usually set before the fragment observes
        // it.
        loadDetailedRecipe(recipe.id)
    }

    /**
     * Loading the [DetailedRecipe] using its [recipeId].
     *
     * The [_state] is first set to its loading state.
     *
     * On error, the [_state] is updated to the corresponding [RecipeDetailsDialogState.Error].
     *
     * @param recipeId [Recipe] identifier corresponding to the [DetailedRecipe] to display.
     */
    private fun loadDetailedRecipe(recipeId: String) {
        // Failures thrown while loading are turned into a Cause and shown as an Error state.
        val exceptionHandler =
            flavorMakerExceptionHandlerFactory.createExceptionHandler {
                _state.value = RecipeDetailsDialogState.Error(it)
            }

        // viewModelScope runs on the main dispatcher and is cancelled when this view model is
        // cleared.
        viewModelScope.launch(exceptionHandler) {
            // must be set on the main thread
            _state.value = RecipeDetailsDialogState.Loading

            // A null result leaves the state at Loading, with no Error.
            recipeRepository
                .getDetailedBy(recipeId)
                ?.let { _state.value = RecipeDetailsDialogState.Content(it) }
        }
    }

    /**
     * Invoked when a retry action is requested to a [RecipeDetailsDialogViewModel].
     *
     * It will retry the loading action.
     */
    override fun onRetryClicked() {
        // Starts a new load with the same id; the state returns to Loading first.
        loadDetailedRecipe(recipe.id)
    }

    /**
     * Invoked when a share action is requested.
     *
     * Updating the [_message] to [MessageEvent.Share] if the network state is connected or to
     * [MessageEvent.OnNetWorkError] otherwise.
     *
     * The shared recipe is the one created from the [DetailedRecipe] of the current [_state] if any,
     * otherwise the [Recipe] backing the ViewModel is used instead.
     *
     * Also, when sharing, an [AnalyticsLogger] event is logged with the [AnalyticsLogger.Event.VIEW_RECIPE_DETAILS_SHARE_FAB]
     * name and the associated [AnalyticsLogger.ParameterName.RECIPE_ID] and [AnalyticsLogger.ParameterName.RECIPE_URL].
     */
    fun onShareRecipe() {
        // Falls back to the constructor recipe while loading or after an error, so sharing works
        // even before details arrive.
        val recipe = _state.value?.recipe?.asRecipe() ?: this.recipe

        // When offline no URL is generated and no analytics event is logged.
        if (networkStateObservable.isConnected()) {
            deepLinkGenerator.getRecipeUrl(recipe)
                .let {
                    // The share event is posted before the event is logged, and the same URL is
                    // used for both.
                    _message.value = MessageEvent.Share(it)
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.VIEW_RECIPE_DETAILS_SHARE_FAB,
                        AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id,
                        AnalyticsLogger.ParameterName.RECIPE_URL to it
                    )
                }
        } else {
            _message.value = MessageEvent.OnNetWorkError
        }
    }
}
