/*
 * Shows a bottom sheet that announces a loyalty points milestone, with the points count taken from
 * navigation arguments and formatted into the title. Navigation is handed to
 * LoyaltyActivityMilestoneViewModel. Closing the sheet either returns to main, when the view model
 * reports a completed meal plan, or pops the back stack. The redeem button triggers the learn-more
 * action and then dismisses the sheet, which also goes through onDismiss.
 */
package com.melvero.flavormakers.features.loyalty

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentLoyaltyactivityLandmarkBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyActivityLandmarkBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: LoyaltyActivityMilestoneViewModel by viewModel()
    private val args by navArgs<LoyaltyActivityLandmarkBottomSheetFragmentArgs>()
    private var binding by viewLifecycleAwareProperty<FragmentLoyaltyactivityLandmarkBinding>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyactivityLandmarkBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Every dismissal, including the one from the redeem button, asks the view model to navigate
     * back to main before the dialog finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.navigateBackToMain()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            ivMilestoneClose.setOnClickListener {
                // In the completed meal-plan case, the meal-plan flag is set before navigating
                // back to main; otherwise the back stack is only popped.
                if (viewModel.isMealPlanComplete()) {
                    viewModel.setIsFromMealPlan()
                    viewModel.navigateBackToMain()
                } else {
                    dismissDialog()
                }
            }
            bWaysToRedeem.setOnClickListener {
                viewModel.onLearnMoreButtonClick()
                dismiss()
            }
            tvMilestoneTitle.text =
                getString(R.string.loyaltypoints_milestone_title_text, args.points.toString())
        }
    }

    private fun dismissDialog() {
        viewModel.popBackStack()
    }
}
