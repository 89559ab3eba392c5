/*
 * Shared click behavior for a group of dialog buttons: a button is enabled only while the shared
 * disabled flag is false, and a click disables the whole group and shows progress before handing
 * off to doOnButtonClicked.
 */
package com.melvero.flavormakers.features.mealplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.tools.ProgressButtonBehavior

abstract class DialogButtonGroupBehavior(
    protected val groupIsDisabled: MutableLiveData<Boolean>
) : ProgressButtonBehavior {

    override val buttonIsEnabled = groupIsDisabled.map { !it }

    private val _progressIsVisible = MutableLiveData(false)
    override val progressIsVisible: LiveData<Boolean> get() = _progressIsVisible

    override fun onButtonClicked() {
        // postValue applies these on the main thread later, so doOnButtonClicked runs before
        // observers see the group disabled.
        groupIsDisabled.postValue(true)
        _progressIsVisible.postValue(true)

        doOnButtonClicked()
    }

    abstract fun doOnButtonClicked()
}
