/*
 * Keeps the flavor detail page's state in LiveData. Selecting a spice publishes its products and a
 * new Content, then selects the spice's first cuisine. That moves the state to LoadingRecipes and
 * then to a Content with recipes, or to Error. Every later step builds on the content carried by
 * the current state, so nothing happens until a spice has been selected. Only one recipe load runs
 * at a time.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.domain.usecases.LoadSpiceCuisineRecipesUseCase
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A flavor's page: the spice picked in the carousel, its cuisines, the recipes of the selected
 * cuisine with their ingredients and preparation, and the spice's products.
 */
class FlavorDetailViewModel(
    private val spices: List<Spice>,
    private val loadSpiceCuisineRecipesUseCase: LoadSpiceCuisineRecipesUseCase,
    private val flavorMakerExceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    featureFlagRepository: IFeatureFlagRepository
) : ViewModel() {

    /**
     * shouldShow is true only when the list has at least one product.
     */
    data class ProductState(val products: List<Product>, val shouldShow: Boolean)

    /**
     * Read once, when the view model is built.
     */
    private val shouldHidePreparation = featureFlagRepository.shouldInstantAppHideRecipePreparation

    private val _state = MutableLiveData<FlavorDetailState>()
    val state: LiveData<FlavorDetailState>
        get() = _state

    private val _productState = MutableLiveData<ProductState>()
    val productState: LiveData<ProductState>
        get() = _productState

    /**
     * The running recipe load, kept so that the next cuisine selection can cancel it.
     */
    private var recipesJob: Job? = null

    /**
     * Selecting the spice already shown does nothing; another one shows its products and loads the
     * recipes of its first cuisine.
     */
    fun selectSpiceByIndex(index: Int) {
        // An index outside the spices list is ignored.
        val spice = spices.getOrNull(index) ?: return
        if (_state.value?.content?.selectedSpice == spice) return

        _productState.value = ProductState(spice.products, spice.products.isNotEmpty())
        // A spice with no cuisines stays at this Content, because no cuisine gets selected.
        _state.value = FlavorDetailState.Content(shouldHidePreparation, spices, spice)
        spice.cuisines.firstOrNull()?.let { selectCuisine(it) }
    }

    /**
     * Loads the recipes of the spice with this cuisine; a failure keeps the cuisine selected, so
     * selecting it again retries.
     */
    fun selectCuisine(cuisine: Cuisine) {
        // Clears the earlier recipes, the selected recipe and the tab, so every new cuisine opens
        // on tab 0. The function returns at once if no content exists yet.
        val data = _state.value?.content?.copy(
            selectedCuisine = cuisine,
            recipes = emptyList(),
            selectedRecipe = null,
            tabPosition = 0
        ) ?: return
        // The loading state carries these cleared data, and the later Content or Error is built
        // from the same data.
        _state.value = FlavorDetailState.LoadingRecipes(data)

        val handler = flavorMakerExceptionHandlerFactory.createExceptionHandler { cause ->
            _state.value = FlavorDetailState.Error(data, cause)
        }
        // Cancelling first stops a load for an earlier cuisine from overwriting the state of the
        // newer one.
        recipesJob?.cancel()
        recipesJob = viewModelScope.launch(handler) {
            val recipes = loadSpiceCuisineRecipesUseCase(data.selectedSpice, cuisine)
            // The first recipe is selected at once; an empty result leaves no recipe selected.
            _state.value = data.copy(recipes = recipes, selectedRecipe = recipes.firstOrNull())
        }
    }

    fun selectRecipeByIndex(index: Int) {
        // Acts only on a plain Content, so a selection made during loading or in Error is ignored.
        val content = _state.value as? FlavorDetailState.Content ?: return
        val recipe = content.recipes.getOrNull(index) ?: return
        // An index out of range, or the recipe already selected, publishes nothing.
        if (recipe != content.selectedRecipe) _state.value = content.copy(selectedRecipe = recipe)
    }

    fun onTabClicked(position: Int) {
        val content = _state.value as? FlavorDetailState.Content ?: return
        // The position is not range-checked, and the same position publishes nothing, so observers
        // are not triggered again.
        if (position != content.tabPosition) _state.value = content.copy(tabPosition = position)
    }
}
