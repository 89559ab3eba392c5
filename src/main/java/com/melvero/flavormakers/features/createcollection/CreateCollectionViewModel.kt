/*
 * Backs a screen that creates a named collection holding one recipe. The typed name and a progress
 * flag together decide whether the create button is enabled. A click trims the name, shows
 * progress and hands the repository call to the sync facade. Its success and error callbacks both
 * log analytics, pop the back stack on the UI dispatcher and notify the save-recipe mediator.
 */
package com.melvero.flavormakers.features.createcollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.navigation.BackStackNavigation
import kotlinx.coroutines.withContext

class CreateCollectionViewModel(
    private val recipe: Recipe,
    private val collectionRepository: ICollectionRepository,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val syncStateFacade: SyncStateFacade,
    private val navigation: BackStackNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : ViewModel() {

    val nameInput = MutableLiveData<String?>(null)

    val imageUrl
        get() = recipe.imageUrl

    private val _progressIsVisible = MutableLiveData(false)
    val progressIsVisible: LiveData<Boolean>
        get() = _progressIsVisible

    /**
     * Recomputed whenever the name or the progress flag changes: a name of "  " gives false, and
     * "Pasta" with progress hidden gives true.
     */
    val createButtonIsEnabled: LiveData<Boolean> =
        nameInput.switchMap { name ->
            _progressIsVisible.map { isVisible ->
                !name.isNullOrBlank() && !isVisible
            }
        }

    fun onCreateCollectionButtonClicked() {
        val name = nameInput.value ?: return

        // Repeats the button's rule, so a click with a blank name or while a request is running
        // does nothing.
        if (name.isBlank() || _progressIsVisible.value == true) return

        _progressIsVisible.value = true

        // The repository and the analytics event both use the trimmed name, so " Soups " becomes
        // "Soups".
        val trimmedName = name.trim()

        // The error cause is ignored, so a failed request finishes the same way as a successful
        // one.
        syncStateFacade.makeRequest(
            request = { collectionRepository.create(trimmedName, recipe, it) },
            onError = { cause: Cause -> onCreateCollectionFinished(trimmedName) },
            onSuccess = { onCreateCollectionFinished(trimmedName) }
        )
    }

    /**
     * Analytics runs in the caller's context, and navigation and the mediator run afterwards on
     * the ui dispatcher.
     */
    suspend fun onCreateCollectionFinished(name: String) {
        analyticsLogger.logEvent(
            event = AnalyticsLogger.Event.CREATE_COLLECTION,
            AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id,
            AnalyticsLogger.ParameterName.TITLE to name,
            AnalyticsLogger.ParameterName.TOTAL_COLLECTIONS to collectionRepository.count()
        )

        withContext(dispatcherMap.ui) {
            navigation.popBackStack()

            saveRecipeMediator.onCollectionCreated()
        }
    }
}
