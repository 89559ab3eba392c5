/*
 * Shows a loyalty milestone bottom sheet, inflating a data-bound layout and sending its three
 * buttons through the view model. The close button checks a stored meal-plan flag: when it is set,
 * the button clears it and pops back to the main screen. Otherwise it pops one back stack entry.
 * The other two buttons pass the click to the view model and then dismiss, and every dismissal
 * goes through onDismiss, which also pops back to main.
 */
package com.melvero.flavormakers.features.loyalty

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvero.flavormakers.databinding.FragmentLoyaltyactivityMilestoneBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyActivityMilestoneBottomSheetFragment : BottomSheetDialogFragment() {

    val viewModel: LoyaltyActivityMilestoneViewModel by viewModel()
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    var binding: FragmentLoyaltyactivityMilestoneBinding by viewLifecycleAwareProperty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyactivityMilestoneBinding.inflate(inflater).apply {
            // Lets data-bound expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Called when the dialog is dismissed; returns to the main screen.
     *
     * @param dialog Interface used to communicate events back to a given dialog that it
     * has been dismissed
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.navigateBackToMain()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivRedeemClose.setOnClickListener {
            // The flag is cleared before navigating, so later presses take the else branch.
            if (viewModel.isMealPlanComplete()) {
                viewModel.setIsFromMealPlan()
                viewModel.navigateBackToMain()
            } else {
                // Pops one back stack entry only, not back to main.
                dismissDialog()
            }
        }
        binding.bWaysToRedeem.setOnClickListener {
            viewModel.onLearnMoreButtonClick()
            // Dismissing runs onDismiss, so the click is followed by navigateBackToMain.
            dismiss()
        }
        binding.bSeeTheRewards.setOnClickListener {
            viewModel.onRedeemButtonClick()
            dismiss()
        }
    }

    fun dismissDialog() {
        viewModel.popBackStack()
    }
}
