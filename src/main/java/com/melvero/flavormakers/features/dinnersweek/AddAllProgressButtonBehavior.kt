/*
 * Fits the dinners-for-the-week view model to the progress-button contract. Progress follows
 * isAddingAll, the button is enabled exactly when that flag is false, and clicks go to
 * onAddAllClicked.
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.tools.ProgressButtonBehavior

/**
 * The "add all" button: it shows progress and is off while the dinners are being added.
 */
class AddAllProgressButtonBehavior(private val viewModel: DinnersForTheWeekViewModel) : ProgressButtonBehavior {

    override val progressIsVisible: LiveData<Boolean>
        get() = viewModel.isAddingAll

    /**
     * Starts as enabled, so the button works before isAddingAll has emitted anything.
     */
    override val buttonIsEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().default(true).apply {
        addSource(viewModel.isAddingAll) { value = !it }
    }

    override fun onButtonClicked() = viewModel.onAddAllClicked()
}
