/*
 * Shows a shopping-list preference dialog that the user can't cancel. The navigation origin
 * argument goes into a Koin-built view model, and the data-bound layout wires that view model to
 * the buttons. When the view model emits its cancel event, the fragment dismisses itself.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.DialogMealPlanShoppingListBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanShoppingListDialogFragment : DialogFragment() {

    val args by navArgs<MealPlanShoppingListDialogFragmentArgs>()
    /**
     * The origin is read from the navigation args when the view model is first built, so that
     * argument must be in the fragment's arguments.
     */
    val viewModel by viewModel<MealPlanShoppingListDialogViewModel> { parametersOf(args.origin) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_MaterialAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Back presses and outside taps do nothing, so the user leaves the dialog through the
            // buttons, which trigger the cancel event.
            this@MealPlanShoppingListDialogFragment.isCancelable = false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogMealPlanShoppingListBinding.inflate(inflater).apply {
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@MealPlanShoppingListDialogFragment.viewModel)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    fun observeEvents() {
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view doesn't add a second observer.
        viewModel.actionCancel.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
