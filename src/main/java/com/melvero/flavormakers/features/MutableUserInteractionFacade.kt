/*
 * Turns each onUserInteraction call into a Unit posted to actionOnUserInteraction.
 */
package com.melvero.flavormakers.features

import com.melvero.flavormakers.tools.VolatileLiveData

class MutableUserInteractionFacade : UserInteractionFacade {

    override val actionOnUserInteraction = VolatileLiveData<Unit>()

    override fun onUserInteraction() {
        actionOnUserInteraction.postValue(Unit)
    }
}
