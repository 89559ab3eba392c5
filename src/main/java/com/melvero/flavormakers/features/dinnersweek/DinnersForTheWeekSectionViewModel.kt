/*
 * Holds the display state for one dinner's date header and its add-to-meal-plan checkbox. Date
 * fields are fixed at construction, while enablement follows the facade's adding-all state.
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.extensions.map
import java.util.Locale

class DinnersForTheWeekSectionViewModel(private val dinner: Dinner, private val dinnersForTheWeekFacade: DinnersForTheWeekFacade) {

    private val _weekDay = MutableLiveData(dinner.weekDay)
    private val _shortMonth = MutableLiveData(dinner.shortMonth)
    private val _day = MutableLiveData(dinner.day)
    /**
     * Begins from the dinner's already-added flag alone, so it has a value before the facade
     * source emits.
     */
    private val _isEnabled = MediatorLiveData<Boolean>().default(!dinner.isAlreadyAdded)
    private val _isChecked = MutableLiveData(dinner.isAddingToMealPlan)

    init {
        // The checkbox stays disabled for dinners already added and while all dinners are being added
        _isEnabled.addSource(dinnersForTheWeekFacade.actionAddingAll) { isAddingAll ->
            _isEnabled.value = !dinner.isAlreadyAdded && !isAddingAll
        }
    }

    val day: LiveData<Int> = _day
    val shortMonth: LiveData<String> = _shortMonth
    val weekDay: LiveData<String>
        get() = _weekDay.map { it.toUpperCase(Locale.ROOT) }
    val isChecked: LiveData<Boolean> = _isChecked
    val isEnabled: LiveData<Boolean> = _isEnabled

    /**
     * Records the choice on the shared Dinner object, then hands that dinner to the facade.
     */
    fun onCheckBoxClicked(isChecked: Boolean) {
        dinner.isAddingToMealPlan = isChecked
        dinnersForTheWeekFacade.onDinnerSelected(dinner)
    }
}
