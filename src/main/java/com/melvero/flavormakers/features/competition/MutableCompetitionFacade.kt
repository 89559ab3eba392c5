/*
 * Gathers contest error signals as one-shot events. Each on…Error method fires its own private
 * SingleLiveEvent, and callers only see the read-only LiveData.
 */
package com.melvero.flavormakers.features.competition

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableCompetitionFacade : CompetitionFacade {

    /**
     * These properties use getters, so reading the backing field declared on the next line is
     * fine; an initializer here would capture null.
     */
    override val contestNotActiveError: LiveData<Any> get() = _noContestActiveException
    private val _noContestActiveException = SingleLiveEvent<Any>()

    override val genericErrorEvent: LiveData<Any> get() = _genericErrorEvent
    private val _genericErrorEvent = SingleLiveEvent<Any>()

    override val networkErrorEvent: LiveData<Any> get() = _networkErrorEvent
    private val _networkErrorEvent = SingleLiveEvent<Any>()

    override fun onGenericError() {
        _genericErrorEvent.postCall()
    }

    override fun onNetworkError() {
        _networkErrorEvent.postCall()
    }

    override fun onContestNotActiveError() {
        _noContestActiveException.postCall()
    }
}
