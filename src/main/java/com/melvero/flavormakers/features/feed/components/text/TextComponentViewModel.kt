/*
 * Fetches the text content of one feed component and exposes it as LiveData.
 */
package com.melvero.flavormakers.features.feed.components.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.domain.usecases.LoadTextComponentContentUseCase
import kotlinx.coroutines.launch

class TextComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadTextComponentContentUseCase: LoadTextComponentContentUseCase,
) : ViewModel() {

    private val _text = MutableLiveData<String>()

    val text: LiveData<String> = _text

    /**
     * Nothing calls this on construction, so text holds no value until a caller triggers it. Each
     * call posts the newly fetched string.
     */
    fun loadContent() {
        viewModelScope.launch {
            _text.value = loadTextComponentContentUseCase.execute(feedId, componentId)
        }
    }
}
