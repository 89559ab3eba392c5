/*
 * Loads spices into LiveData state and turns user actions into navigation. loadNewFlavors moves
 * state through Loading to Content, or to Error through the exception handler. Spice clicks and
 * the progress button take an index from the current Content list and pass the whole list to
 * navigation. Before Content arrives, the list reads as empty.
 */
package com.melvero.flavormakers.features.discoverflavors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.domain.usecases.LoadSpicesUseCase
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.RetryBehavior
import kotlinx.coroutines.launch

class DiscoverNewFlavorsViewModel(
    private val loadSpicesUseCase: LoadSpicesUseCase,
    private val navigation: DiscoverNewFlavorsNavigation,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory
) : ViewModel(), RetryBehavior {

    private val _state = MutableLiveData<DiscoverNewFlavorsState>()
    private val _progressIsVisible = MutableLiveData(false)

    val state: MutableLiveData<DiscoverNewFlavorsState>
        get() = _state

    val progressButtonBehavior = object : ProgressButtonBehavior {

        // Enabled exactly while progress is hidden; each read builds a new mapped LiveData.
        override val buttonIsEnabled: LiveData<Boolean>
            get() = _progressIsVisible.map { !it }

        override val progressIsVisible: LiveData<Boolean>
            get() = _progressIsVisible

        override fun onButtonClicked() {
            onProgressButtonClicked()
        }
    }

    fun loadNewFlavors() {
        val handler = exceptionHandlerFactory.createExceptionHandler { cause ->
            _state.value = DiscoverNewFlavorsState.Error(cause)
        }

        // viewModelScope runs on the main dispatcher, so value can be set directly. A failure
        // reaches the handler, which sets Error.
        viewModelScope.launch(handler)
        {
            _state.value = DiscoverNewFlavorsState.Loading
            val spiceList = loadSpicesUseCase()
            _state.value = DiscoverNewFlavorsState.Content(spiceList)
        }
    }

    private fun onProgressButtonClicked() {
        _progressIsVisible.value = true

        val spices = _state.value.getSpices()
        // Outside Content the list is empty, so the click ends with progress hidden and no
        // navigation.
        if (spices.isEmpty()) {
            _progressIsVisible.value = false
            return
        }
        val randomSpice = spices.random()
        // indexOf returns the first match: with [A, B, A], picking the last A gives index 0.
        val randomIndex = getIndexFromSpiceList(randomSpice)
        navigation.navigateToFlavorDetail(spices, randomIndex)
        _progressIsVisible.value = false
    }

    override fun onRetryClicked() {
        loadNewFlavors()
    }

    fun onSpiceClicked(spice: Spice) {
        navigation.navigateToFlavorDetail(_state.value.getSpices(), getIndexFromSpiceList(spice))
    }

    /**
     * Returns -1 when the spice is not in the current Content list or the state is not Content.
     */
    fun getIndexFromSpiceList(spice: Spice): Int {
        return _state.value.getSpices().indexOf(spice)
    }
}
