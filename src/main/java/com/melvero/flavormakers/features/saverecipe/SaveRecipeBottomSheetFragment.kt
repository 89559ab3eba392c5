/*
 * Shows the save-recipe bottom sheet for one Recipe taken from its navigation arguments, binding
 * the layout to a SaveRecipeViewModel that Koin builds with that recipe. After the view exists, it
 * observes the view model's events: a dismiss request closes the sheet, and the error and success
 * events show snackbars on the root layout. Any dismissal, whether user-driven or from the view
 * model, passes through onDismiss, which tells the view model to close before the dialog finishes.
 */
package com.melvero.flavormakers.features.saverecipe

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentSaveRecipeBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SaveRecipeBottomSheetFragment : AnalyticsBottomSheetFragment() {
    /**
     * Tied to the view lifecycle, so it may only be read between onCreateView and the view's
     * destruction, which is where the observers below use it.
     */
    private var binding: FragmentSaveRecipeBinding by viewLifecycleAwareProperty()

    private val args: SaveRecipeBottomSheetFragmentArgs by navArgs()

    /**
     * The recipe is passed as the single Koin parameter that saveRecipeModule destructures as
     * (recipe: Recipe), so the order and type here must match that definition.
     */
    private val viewModel: SaveRecipeViewModel by viewModel {
        parametersOf(args.recipe)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSaveRecipeBinding.inflate(inflater).apply {
        // Lets LiveData bound in the layout update only while the fragment's view is alive.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@SaveRecipeBottomSheetFragment.viewModel)
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss so the view model hears about the close while the fragment
        // is still attached.
        viewModel.onClose()
        super.onDismiss(dialog)
    }

    private fun observeEvents() {
        viewModel.actionOnDismiss.observe(viewLifecycleOwner) {
            // Calling dismiss() leads back into onDismiss, so a close requested by the view model
            // also ends in viewModel.onClose.
            dismiss()
        }

        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colSaveRecipeRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colSaveRecipeRoot, R.string.flavor_maker_generic_error_snackbar_text)
        }

        viewModel.onRecipeSaved.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.colSaveRecipeRoot, R.string.toast_save_recipe_successful)
        }
    }
}
