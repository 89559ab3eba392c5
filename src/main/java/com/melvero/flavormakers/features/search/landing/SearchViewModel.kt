/*
 * Holds the search text bound from the layout and exposes whether it has non-blank text. On submit
 * it navigates to the results for that text.
 */
package com.melvero.flavormakers.features.search.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.search.SearchNavigation

class SearchViewModel(private val navigation: SearchNavigation) :
    ViewModel() {

    val searchInput: MutableLiveData<String> = MutableLiveData()

    val inputHasText: LiveData<Boolean> =
        searchInput.map { !it.isNullOrBlank() }

    /**
     * Null input makes this a no-op, and blank input such as "  " is skipped too.
     */
    fun onSearchRecipesButtonClicked() = searchInput.value?.run {
        if (this.isNotNullNorBlank()) {
            navigation.navigateToSearchResult(this)
        }
    }
}
