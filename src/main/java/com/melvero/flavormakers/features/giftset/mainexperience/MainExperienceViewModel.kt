/*
 * Drives the gift set screen by loading the spice filters and then the recipes and videos that
 * match the selected spices, exposing each as LiveData. Every coroutine is launched with a handler
 * from getGiftSetExceptionHandler, which first clears earlier error states and, on failure, raises
 * a network or generic error event through giftSetFacade and turns loading off. startContent must
 * run before any refresh, because content requests read the selected ids from _spiceList. Filter
 * clicks go through a debounce wrapper before refetching, and empty results raise the
 * no-combination event.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.SpicesFilter
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.giftset.mainexperience.usecases.FetchGiftSetContentUseCase
import com.melvero.flavormakers.features.giftset.mainexperience.usecases.FetchSpicesContentUseCase
import com.melvero.flavormakers.features.giftset.models.GiftSetMainExperienceContent
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandler
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.debounce
import kotlinx.coroutines.launch

class MainExperienceViewModel(
    private val giftSetId: String,
    private val fetchGiftSetContentUseCase: FetchGiftSetContentUseCase,
    private val fetchSpicesContentUseCase: FetchSpicesContentUseCase,
    private val navigation: MainExperienceNavigation,
    private val giftSetFacade: GiftSetFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory
) : ViewModel() {
    private val _contentResponse = MutableLiveData<GiftSetMainExperienceContent>()

    private val _spiceList = MutableLiveData<List<SpicesFilter>>()
    private val _isLoading = MutableLiveData<Boolean>(true)
    /**
     * Starts true and turns false only when a fetchData run completes, so later filter refreshes
     * never touch it.
     */
    private val _isInit = MutableLiveData<Boolean>(true)

    /**
     * Filter changes reach onSpiceFilterChange through this wrapper with a 1000 delay on
     * viewModelScope, rather than being called directly.
     */
    private val spiceFilterChangeDebounce = debounce(coroutineScope = viewModelScope,
        delay = 1000,
        callback = ::onSpiceFilterChange)

    fun startContent() {
        // fetchSpiceContent sets _spiceList before fetchData is called, so the nested launch can
        // read the selected ids.
        viewModelScope.launch(getGiftSetExceptionHandler()) {
            _isLoading.postValue(true)
            fetchSpiceContent()
            fetchData()
        }
    }

    fun fetchData() {
        viewModelScope.launch(getGiftSetExceptionHandler()) {
            _isLoading.postValue(true)
            val spicesIds = getSpicesFilterIds()
            fetchGiftSetContent(spicesFiltersId = spicesIds)
            _isLoading.postValue(false)
            _isInit.postValue(false)
        }
    }

    private suspend fun fetchGiftSetContent(spicesFiltersId: List<String>) {
        val giftSetMainExperienceContent =
            fetchGiftSetContentUseCase(spicesFiltersId, giftSetId)

        _contentResponse.postValue(giftSetMainExperienceContent)
        // A response with no videos and no recipes is still posted, so the lists go empty, and the
        // no-combination event is also raised.
        if (giftSetMainExperienceContent.videosList.isEmpty()
            && giftSetMainExperienceContent.recipesList.isEmpty()
        ) {
            giftSetFacade.onNoCombinationError()
        }
    }

    private suspend fun fetchSpiceContent() {
        val spicesContent = fetchSpicesContentUseCase(giftSetId)
        // Sorts by the numeric value of number, and entries without a number come before all
        // numbered ones.
        val sortedSpicesList = spicesContent.spicesList.sortedBy { spiceFilter ->
            spiceFilter.number?.toInt()
        }
        // Uses setValue rather than postValue so the list is readable at once by
        // getSpicesFilterIds; this relies on viewModelScope running on the main thread.
        _spiceList.value = sortedSpicesList
    }

    val actionClearStates: LiveData<Any> get() = giftSetFacade.clearStatesEvent
    val actionNoCombination: LiveData<Any> get() = giftSetFacade.noCombinationErrorEvent
    val actionNoNetwork: LiveData<Any> get() = giftSetFacade.networkErrorEvent
    val actionShowGenericError: LiveData<Any> get() = giftSetFacade.genericErrorEvent

    private fun getGiftSetExceptionHandler(): FlavorMakerExceptionHandler {
        // Each call posts a clear-states event, so every launch that asks for a handler first
        // resets earlier error states.
        giftSetFacade.onClearStates()
        return exceptionHandlerFactory.createExceptionHandler {
            when (it) {
                Cause.NO_INTERNET -> giftSetFacade.onNetworkError()
                else -> giftSetFacade.onGenericError()
            }
            _isLoading.postValue(false)
        }
    }

    val recipeList: LiveData<List<Recipe>>
        get() = _contentResponse.map { mainExperienceContent -> mainExperienceContent.recipesList }

    val spiceList: LiveData<List<SpicesFilter>> get() = _spiceList

    private fun getSpicesFilterIds(): List<String> =
        _spiceList.value?.filter { it.isSelected }?.mapNotNull { it.id } ?: emptyList()

    val videosList: LiveData<List<Video>>
        get() = _contentResponse.map { mainExperienceContent -> mainExperienceContent.videosList }

    val isInit: LiveData<Boolean> get() = _isInit
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun onRecipeSelected(recipe: Recipe) {
        navigation.navigateToRecipeDetailsFromGiftSet(recipe)
    }

    private fun onSpiceFilterChange() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_SPICES_FILTER)
        viewModelScope.launch(getGiftSetExceptionHandler()) {
            _isLoading.postValue(true)
            val spicesIds = getSpicesFilterIds()
            fetchGiftSetContent(spicesFiltersId = spicesIds)
            _isLoading.postValue(false)
        }
    }

    fun onSpiceFilterClick() {
        // Loading is shown at once, before the debounced fetch starts.
        _isLoading.postValue(true)
        spiceFilterChangeDebounce.invoke()
    }

    fun onVideoSelected(video: Video) {
        navigation.navigateToVideoDetailsFromGiftSet(video)
    }

    fun onViewMoreRecipes(recipeList: List<Recipe>) {
        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_RECIPES_VIEW_ALL)
        navigation.navigateToViewAllRecipes(giftSetId = "", recipesList = recipeList)
    }
}
