/*
 * Implements that empty interface and holds only a private LiveData flag that starts as false.
 */
package com.melvero.flavormakers.features.main.flavorscan

import androidx.lifecycle.MutableLiveData

class MutableImageRecognitionStatus : ImageRecognitionStatus {
    private val _isAttached = MutableLiveData(false)
}
