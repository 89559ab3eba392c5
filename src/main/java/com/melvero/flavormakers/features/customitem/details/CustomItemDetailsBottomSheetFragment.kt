/*
 * Shows an existing product's details in the shared custom-item bottom sheet. The navigation
 * argument supplies the product, which Koin hands to the view model. Once the view exists, the
 * sheet relabels its title, buttons and category label, then observes the view model to fill the
 * category list and lock the name and note fields.
 */
package com.melvero.flavormakers.features.customitem.details

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.customitem.CustomItemBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomItemDetailsBottomSheetFragment : CustomItemBottomSheetFragment() {

    val args: CustomItemDetailsBottomSheetFragmentArgs by navArgs()

    /**
     * parametersOf passes args.product to Koin, so the product becomes the first constructor
     * argument of CustomItemDetailsViewModel.
     */
    override val viewModel: CustomItemDetailsViewModel by viewModel { parametersOf(args.product) }

    override fun doOnViewCreated() {
        setupViews()
        observeEvents()
    }

    fun observeEvents() {
        with(viewModel) {
            selectableCategories.observe(viewLifecycleOwner,
                Observer { customItemCategoryAdapter?.items = it })
            // Name and note are read-only in details mode
            doneProgressIsVisible.observe(viewLifecycleOwner, Observer {
                // The emitted value is ignored, so any emission, true or false, disables both
                // fields.
                binding.tietCustomItemName.isEnabled = false
                binding.etCustomItemNote.isEnabled = false
            })
        }
    }

    /**
     * Returns a MaterialButton because the with block ends in apply, which yields the done button.
     */
    fun setupViews(): MaterialButton = with(binding) {
        tvCustomItemTitle.text = getString(R.string.custom_item_details_title_text)
        bCustomItemSkip.text = getString(R.string.custom_item_done_button)
        tvCustomItemCategoriesLabel.text =
            getString(R.string.custom_item_details_categories_label_text)
        iCustomItemDone.bProgressButton.apply {
            // post defers the text change to the button's message queue, so it runs after this
            // setup pass rather than immediately.
            post { text = getString(R.string.custom_item_details_done_button) }
        }
    }
}
