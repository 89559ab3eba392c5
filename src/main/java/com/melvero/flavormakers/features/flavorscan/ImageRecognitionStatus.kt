/*
 * Exposes whether image recognition is attached as LiveData, changed only through
 * onAttachedStatusChanged.
 */
package com.melvero.flavormakers.features.flavorscan

import androidx.lifecycle.LiveData

interface ImageRecognitionStatus {

    val isAttached: LiveData<Boolean>

    fun onAttachedStatusChanged(status: Boolean)
}
