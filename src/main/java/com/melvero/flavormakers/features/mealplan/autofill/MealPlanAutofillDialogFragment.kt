/*
 * A dialog whose view model is built from the meal plan's shared view model, which passes in its
 * autofill mediator. The layout binds straight to the dialog's view model. The only event the
 * fragment handles itself is cancel, which dismisses the dialog.
 */
package com.melvero.flavormakers.features.mealplan.autofill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.DialogMealPlanAutofillBinding
import com.melvero.flavormakers.features.mealplan.MealPlanViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The meal plan's autofill dialog: fill the selected day or the next seven days. It shares the
 * meal plan's autofill mediator, so it fills the day the meal plan has selected.
 */
class MealPlanAutofillDialogFragment : DialogFragment() {

    /**
     * sharedViewModel takes the activity's MealPlanViewModel, so the dialog must be shown from the
     * activity that holds the meal plan.
     */
    private val mealPlanViewModel by sharedViewModel<MealPlanViewModel>()
    /**
     * Lazy, so the meal plan view model and its mediator are resolved on first use, in
     * onCreateView.
     */
    val viewModel by viewModel<MealPlanAutofillViewModel> { parametersOf(mealPlanViewModel.autofillMediator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_MaterialAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogMealPlanAutofillBinding.inflate(inflater).apply {
        // The view lifecycle owner lets the layout's LiveData bindings update while the view
        // exists.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@MealPlanAutofillDialogFragment.viewModel)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.actionCancel.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
