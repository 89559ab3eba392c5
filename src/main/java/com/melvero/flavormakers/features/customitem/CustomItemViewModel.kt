/*
 * Shared base for custom item form screens: it holds title, note, image and category input as
 * LiveData and works out whether Done may be pressed. Title changes and the facade's selected
 * category each update a status, and a mediator recomputes enablement from both. The Done button
 * behaviour adds the progress flag to that and sends clicks to the subclass's onDoneButtonClicked.
 */
package com.melvero.flavormakers.features.customitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.Validations.FieldValidation.EMPTY_FIELD
import com.melvero.flavormakers.tools.Validations.FieldValidation.VALID

abstract class CustomItemViewModel(val customItemCategoryFacade: CustomItemCategoryFacade) : ViewModel() {

    open val isInDetailsMode: Boolean = false
    val titleInput = MutableLiveData<String>()

    val noteInput = MutableLiveData<String>()
    open val editPhotoLabelIsVisible: LiveData<Boolean> = MutableLiveData(false)
    open val insertPhotoIsVisible: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Both start as empty, so validation fails until the title and the category have each reported
     * a valid value.
     */
    private var titleInputStatus = EMPTY_FIELD
    private var categoryInputStatus = EMPTY_FIELD

    private val _doneIsEnabled = MediatorLiveData<Boolean>()
    open val doneIsEnabled: LiveData<Boolean>
        get() = _doneIsEnabled

    private val _customItemImage = MutableLiveData<String>(null)
    val customItemImage: LiveData<String>
        get() = _customItemImage

    val doneProgressIsVisible = MutableLiveData(false)
    val doneBehavior = object : ProgressButtonBehavior {
        // The button is disabled while progress shows: enabled true with progress true gives
        // false. A new chain is built on each read of this getter.
        override val buttonIsEnabled: LiveData<Boolean> get() =
            doneIsEnabled.switchMap { buttonIsEnabled ->
                doneProgressIsVisible.map { progressIsVisible ->
                    buttonIsEnabled && !progressIsVisible
                }
            }

        override val progressIsVisible: LiveData<Boolean> get() = doneProgressIsVisible

        override fun onButtonClicked() {
            onDoneButtonClicked()
        }
    }

    val selectableCategories: LiveData<List<CustomItemCategoryFacade.SelectableCategory>>
        get() = customItemCategoryFacade.selectableCategories

    init {
        _doneIsEnabled.addSource(titleInput) {
            // A null, empty or whitespace-only title counts as empty.
            titleInputStatus = if (it.isNullOrBlank()) EMPTY_FIELD else VALID
            _doneIsEnabled.value = isValidationSuccessful()
        }

        _doneIsEnabled.addSource(customItemCategoryFacade.selectedCategory) {
            categoryInputStatus = when {
                // Any non-null category counts as valid.
                it == null -> EMPTY_FIELD
                else -> VALID
            }
            _doneIsEnabled.value = isValidationSuccessful()
        }
    }

    fun isValidationSuccessful(): Boolean =
        titleInputStatus == VALID && categoryInputStatus == VALID

    abstract fun onCancelButtonClicked()

    abstract fun onDoneButtonClicked()

    open fun onCustomItemImageClicked() {
        // do nothing
    }

    /**
     * The default only stores the image, and subclasses may add more on top.
     */
    open fun onCustomItemImageChanged(image: String?) {
        setCustomItemImage(image)
    }

    fun setCustomItemImage(image: String?) {
        // postValue can be called from any thread, but the value is applied later on the main
        // thread, so reading it right away may still show the old image.
        _customItemImage.postValue(image)
    }
}
