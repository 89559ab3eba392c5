/*
 * Declares the link between video paging and the screen: loading results, errors, retries and
 * pagination changes come in as calls, and the empty state and pagination status go out as
 * LiveData.
 */
package com.melvero.flavormakers.features.videocontent

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.PaginationStatus

interface VideoPagingMediator {
    fun onInitialLoadingFinished()
    fun onLaterPageLoadError()
    fun onInitialPageLoadError()
    fun onRetry()
    fun onPaginationStatusChanged(paginationStatus: PaginationStatus)
    fun onEmptyResult()

    val emptyStateIsVisible: LiveData<Boolean>
    val emptyResultStatus: LiveData<Boolean>
    val paginationStatus: LiveData<PaginationStatus>
    val actionInitialLoadingFinished: LiveData<Any>
}
