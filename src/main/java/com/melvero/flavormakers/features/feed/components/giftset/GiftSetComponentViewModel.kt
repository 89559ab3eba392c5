/*
 * Holds the gift set content for one feed component and exposes it as read-only LiveData.
 * loadContent runs the use case in viewModelScope and publishes the result. onComponentClick reads
 * whatever state is current.
 */
package com.melvero.flavormakers.features.feed.components.giftset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.domain.model.GiftSetComponentContent
import com.melvero.flavormakers.domain.usecases.LoadGiftSetComponentContentUseCase
import kotlinx.coroutines.launch

class GiftSetComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val navigation: GiftSetComponentNavigation,
    private val loadGiftSetComponentContentUseCase: LoadGiftSetComponentContentUseCase
) : ViewModel() {

    private val _state = MutableLiveData<GiftSetComponentContent>()

    val state: LiveData<GiftSetComponentContent>
        get() {
            return _state
        }

    init {
        // Loading starts as soon as the view model is created, before any view observes it.
        loadContent()
    }

    fun loadContent() {
        // Each call launches a separate coroutine, so overlapping loads may finish in any order,
        // and the last post wins.
        viewModelScope.launch {
            val content = loadGiftSetComponentContentUseCase(feedId, componentId)

            // postValue hands the value over asynchronously, so _state.value does not change
            // immediately.
            _state.postValue(content)
        }
    }

    fun onComponentClick() {
        // If no content has arrived yet, both strings become empty and navigation still proceeds.
        // The localhost flag is always passed as true.
        navigation.navigateToGiftSetTrampoline(_state.value?.giftSet.orEmpty(), _state.value?.shopUrl.orEmpty(), true)
    }
}
