/*
 * Shows a dialog that is data-bound to RecipesAlreadyAddedViewModel and dismisses itself when that
 * view model emits actionCancel. onCreateView inflates the layout, clears the window background
 * and gives the binding its view model and lifecycle owner. onViewCreated then starts observing,
 * after the view exists.
 */
package com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvero.flavormakers.databinding.DialogRecipesAlreadyAddedDinnersForTheWeekBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipesAlreadyAddedDialogFragment : DialogFragment() {
    private var binding: DialogRecipesAlreadyAddedDinnersForTheWeekBinding by viewLifecycleAwareProperty()

    private val viewModel by viewModel<RecipesAlreadyAddedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DialogRecipesAlreadyAddedDinnersForTheWeekBinding.inflate(inflater).apply {
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                // Without a lifecycle owner, LiveData expressions in the layout would never update
                // the views.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@RecipesAlreadyAddedDialogFragment.viewModel)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    private fun observeEvents() {
        // Tied to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.actionCancel.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
