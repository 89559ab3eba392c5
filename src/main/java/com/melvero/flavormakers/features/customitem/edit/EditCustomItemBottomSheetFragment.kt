/*
 * Reuses the shared custom-item sheet to edit an existing product and answers the view model's
 * events. It refills the category list and starts the camera, or asks for permission first, when
 * the image is tapped. It discards the local photo when the user cancels, keeps the sheet from
 * being dismissed while saving runs, and turns generic and network errors into snackbars.
 */
package com.melvero.flavormakers.features.customitem.edit

import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.features.customitem.CustomItemBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditCustomItemBottomSheetFragment : CustomItemBottomSheetFragment() {

    // The product argument of action_global_edit_custom_item
    override val viewModel: EditCustomItemViewModel by viewModel {
        // requireArguments throws when the sheet has no arguments bundle.
        parametersOf(requireArguments().getParcelable<Product>("product"))
    }

    override fun doOnViewCreated() {
        observeEvents()
    }

    private fun observeEvents() {
        // When customItemCategoryAdapter is null, the update is skipped and the categories are not
        // shown.
        viewModel.selectableCategories.observe(viewLifecycleOwner) { categories ->
            customItemCategoryAdapter?.items = categories
        }
        viewModel.actionOnCustomItemImageClicked.observe(viewLifecycleOwner) {
            if (hasCameraPermission) {
                // The earlier local photo is cleared before a new capture starts.
                clearLocalPhotoFile()
                dispatchCameraIntent()
            } else requestCameraPermission()
        }
        viewModel.actionOnCancelButtonClicked.observe(viewLifecycleOwner) { clearLocalPhotoFile() }
        // While done is in progress, back and outside taps cannot dismiss the dialog; once
        // progress hides, they work again.
        viewModel.doneProgressIsVisible.observe(viewLifecycleOwner) { isInProgress ->
            dialog?.setCancelable(!isInProgress)
        }
        viewModel.actionOnGenericError.observe(viewLifecycleOwner) {
            // The snackbar is attached to the root view of the sheet's window.
            showWarningSnackbar(binding.root.rootView, R.string.flavor_maker_generic_error_snackbar_text)
        }
        viewModel.actionOnNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root.rootView, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }
}
