/*
 * Implements DinnersForTheWeekFacade by pairing each private SingleLiveEvent with a public
 * read-only LiveData view and an on… method that posts to it. Producers fire events through the
 * methods, and observers subscribe to the LiveData properties. Because postValue is used, the
 * methods can be called from any thread and observers receive values on the main thread. Several
 * posts made before that dispatch can collapse into the last value.
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableDinnersForTheWeekFacade : DinnersForTheWeekFacade {
    private val _actionReloading = SingleLiveEvent<Boolean>()
    /**
     * Exposed only as LiveData, so observers cannot post. Marked final, so a subclass cannot
     * replace the backing event.
     */
    final override val actionReloading: LiveData<Boolean> = _actionReloading
    override fun onReloading(reloading: Boolean) = _actionReloading.postValue(reloading)

    private val _actionReload = SingleLiveEvent<Dinner>()
    final override val actionReload: LiveData<Dinner> = _actionReload
    override fun onReload(dinner: Dinner) = _actionReload.postValue(dinner)

    private val _actionAddingAll = SingleLiveEvent<Boolean>()
    final override val actionAddingAll: LiveData<Boolean> = _actionAddingAll
    override fun onAddingAll(adding: Boolean) = _actionAddingAll.postValue(adding)

    private val _actionAllAdded = SingleLiveEvent<Any>()

    private val _actionDinnerSelected = SingleLiveEvent<Dinner>()
    final override val actionDinnerSelected: LiveData<Dinner> = _actionDinnerSelected
    override fun onDinnerSelected(dinner: Dinner) = _actionDinnerSelected.postValue(dinner)


    private val _actionOnGenericError = SingleLiveEvent<Any>()
    final override val actionOnGenericError: LiveData<Any> = _actionOnGenericError
    /**
     * postCall takes no argument, so these error events are typed Any. Observers react to the
     * signal alone.
     */
    override fun onGenericError() = _actionOnGenericError.postCall()

    private val _actionOnNetworkError = SingleLiveEvent<Any>()
    final override val actionOnNetworkError: LiveData<Any> = _actionOnNetworkError
    override fun onNetworkError() = _actionOnNetworkError.postCall()

    private val _actionOnUnauthorizedError = SingleLiveEvent<Any>()

    private val _noContentException = SingleLiveEvent<Any>()
    final override val noContentException: LiveData<Any> = _noContentException
    override fun noContentException() = _noContentException.postCall()
}
