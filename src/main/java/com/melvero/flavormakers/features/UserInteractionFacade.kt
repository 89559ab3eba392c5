/*
 * Contract for broadcasting user interactions to LiveData observers.
 */
package com.melvero.flavormakers.features

import androidx.lifecycle.LiveData

interface UserInteractionFacade {

    val actionOnUserInteraction: LiveData<Unit>

    fun onUserInteraction()
}
