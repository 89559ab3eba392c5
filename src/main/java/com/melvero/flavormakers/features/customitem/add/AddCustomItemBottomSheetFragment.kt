/*
 * Bottom sheet for adding a custom item, which wires its view model's LiveData to the adapter,
 * camera flow and dialog of the base fragment. doOnViewCreated sets up views first and then
 * registers observers tied to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.melvero.flavormakers.features.customitem.add

import com.melvero.flavormakers.R
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.features.customitem.CustomItemBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCustomItemBottomSheetFragment : CustomItemBottomSheetFragment() {

    override val viewModel: AddCustomItemViewModel by viewModel()

    override fun doOnViewCreated() {
        setupViews()
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.selectableCategories.observe(viewLifecycleOwner) { categories ->
            customItemCategoryAdapter?.items = categories
        }
        // With permission it clears any earlier local photo before launching the camera; otherwise
        // it only requests the permission.
        viewModel.actionOnCustomItemImageClicked.observe(viewLifecycleOwner) {
            if (hasCameraPermission) {
                clearLocalPhotoFile()
                dispatchCameraIntent()
            } else requestCameraPermission()
        }
        viewModel.actionOnCancelButtonClicked.observe(viewLifecycleOwner) { clearLocalPhotoFile() }
        // While saving is in progress the dialog cannot be dismissed and the adapter switches to
        // details mode.
        viewModel.doneProgressIsVisible.observe(viewLifecycleOwner) { isInProgress ->
            customItemCategoryAdapter?.isInDetailsMode = isInProgress
            dialog?.setCancelable(!isInProgress)
        }
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root.rootView, R.string.flavor_maker_generic_error_snackbar_text)
        }
    }

    private fun setupViews() {
        binding.tvCustomItemTitle.setText(getString(R.string.add_custom_item_title_text))

        // Returning true consumes the editor action after hiding the keyboard and clearing focus.
        binding.etCustomItemNote.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            binding.etCustomItemNote.clearFocus()
            true
        }
    }
}
