/*
 * Holds the attached flag for image recognition, starting at false; postValue lets any thread
 * update it, but delivery happens later on the main thread, so an immediate read may still show
 * the old value.
 */
package com.melvero.flavormakers.features.flavorscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MutableImageRecognitionStatus : ImageRecognitionStatus {

    private val _isAttached = MutableLiveData(false)
    override val isAttached: LiveData<Boolean> = _isAttached

    override fun onAttachedStatusChanged(status: Boolean) {
        _isAttached.postValue(status)
    }
}
