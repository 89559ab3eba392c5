/*
 * Describes the screen's events as read-only LiveData streams. Most streams sit beside an input
 * method that takes the same kind of value, such as actionDinnerSelected with
 * onDinnerSelected(Dinner).
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Dinner

interface DinnersForTheWeekFacade {

    val noContentException: LiveData<Any>

    /* Actions and Input params */

    val actionOnNetworkError: LiveData<Any>
    fun onNetworkError()

    val actionOnGenericError: LiveData<Any>
    fun onGenericError()

    val actionAddingAll: LiveData<Boolean>
    fun onAddingAll(isAddingAll: Boolean)

    val actionReloading: LiveData<Boolean>
    fun onReloading(isReloading: Boolean)

    val actionDinnerSelected: LiveData<Dinner>
    fun onDinnerSelected(dinner: Dinner)

    val actionReload: LiveData<Dinner>
    fun onReload(dinner: Dinner)

    fun noContentException()
}
