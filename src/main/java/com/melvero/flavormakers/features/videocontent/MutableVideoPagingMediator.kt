/*
 * Holds the paging state of a video list as LiveData, which is written through the mediator
 * callbacks and read through read-only getters. Every update uses postValue, so loaders can report
 * from background threads and observers receive the values later on the main thread. At the start
 * the empty state is hidden, pagination is idle and the empty-result flag is true until an initial
 * load finishes.
 */
package com.melvero.flavormakers.features.videocontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.tools.PaginationStatus
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableVideoPagingMediator : VideoPagingMediator {

    private val _emptyStateIsVisible = MutableLiveData(false)
    private val _actionInitialLoadingFinished = SingleLiveEvent<Any>()
    private val _paginationStatus = MutableLiveData(PaginationStatus.IDLE)
    private val _emptyResultStatus = MutableLiveData(true)

    override val actionInitialLoadingFinished: LiveData<Any> get() = _actionInitialLoadingFinished
    override val emptyResultStatus: LiveData<Boolean> get() = _emptyResultStatus
    override val emptyStateIsVisible: LiveData<Boolean> get() = _emptyStateIsVisible
    override val paginationStatus: LiveData<PaginationStatus> get() = _paginationStatus

    override fun onEmptyResult() {
        _emptyStateIsVisible.postValue(true)
        _emptyResultStatus.postValue(true)
    }

    override fun onInitialLoadingFinished() {
        _actionInitialLoadingFinished.postCall()
        _emptyResultStatus.postValue(false)
    }

    /**
     * An initial-page failure fires the finished action and also shows the empty state, so
     * observers of both react.
     */
    override fun onInitialPageLoadError() {
        _actionInitialLoadingFinished.postCall()
        onEmptyResult()
    }

    override fun onLaterPageLoadError() {
        _paginationStatus.postValue(PaginationStatus.ERROR)
    }

    override fun onPaginationStatusChanged(paginationStatus: PaginationStatus) {
        _paginationStatus.postValue(paginationStatus)
    }

    /**
     * Only hides the empty state and leaves pagination status for the next load to update.
     */
    override fun onRetry() {
        _emptyStateIsVisible.postValue(false)
    }
}
