/*
 * Holds the list of videos given at construction and exposes it read-only as LiveData. Nothing
 * here changes it afterwards.
 */
package com.melvero.flavormakers.features.vr.experiences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.Video

class VrExperiencesViewModel(videos: List<Video>) : ViewModel() {

    private val _videos: MutableLiveData<List<Video>> = MutableLiveData(videos)

    val videos: LiveData<List<Video>> get() = _videos
}
