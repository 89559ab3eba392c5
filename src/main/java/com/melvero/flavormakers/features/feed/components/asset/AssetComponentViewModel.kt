/*
 * Loads the content of one asset component, chosen by feed id and component id, when asked, and
 * publishes it as a new state.
 */
package com.melvero.flavormakers.features.feed.components.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.domain.usecases.LoadAssetComponentContentUseCase
import kotlinx.coroutines.launch

class AssetComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadAssetComponentContentUseCase: LoadAssetComponentContentUseCase
) : ViewModel() {

    private val _state = MutableLiveData<AssetComponentState>()
    val state: LiveData<AssetComponentState>
        get() = _state

    fun loadContent() {
        // Tied to viewModelScope, so the load is cancelled when the view model is cleared; each
        // call starts a separate load.
        viewModelScope.launch {
            val asset = loadAssetComponentContentUseCase.execute(feedId, componentId)
            // state stays unset until the first load finishes; setting value directly relies on
            // viewModelScope running on the main thread.
            _state.value = AssetComponentState(asset = asset)
        }
    }
}
