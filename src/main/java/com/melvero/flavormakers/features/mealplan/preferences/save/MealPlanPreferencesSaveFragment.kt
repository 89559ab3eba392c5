/*
 * Shows the screen that saves meal plan preferences and reacts to the outcome events its view
 * model publishes. The preferences come from the navigation arguments and are handed to the view
 * model when Koin first creates it. Once the view exists, the system back press is routed to the
 * view model and each event stream is observed. Wait and error events show a snackbar only, while
 * the three success events also show a confirmation and navigate back.
 */
package com.melvero.flavormakers.features.mealplan.preferences.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesSaveBinding
import com.melvero.flavormakers.extensions.getDrawable
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanPreferencesSaveFragment : AnalyticsFragment() {

    private val args: MealPlanPreferencesSaveFragmentArgs by navArgs()
    /**
     * The lambda runs only when the view model is first created, so the navigation argument is
     * read lazily and then passed to its constructor through Koin parameters.
     */
    private val viewModel by viewModel<MealPlanPreferencesSaveViewModel> {
        parametersOf(args.mealPlanPreferences)
    }

    /**
     * The binding is tied to the view lifecycle and is read inside every observer below, so
     * observers must run only while the view exists.
     */
    private var binding by viewLifecycleAwareProperty<FragmentMealPlanPreferencesSaveBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentMealPlanPreferencesSaveBinding.inflate(inflater).also {
            // Setting the lifecycle owner lets data-binding expressions in the layout follow
            // LiveData with the view's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCustomBackNavigation()
        observeEvents()
    }

    private fun setUpCustomBackNavigation() {
        // Passing the fragment as owner keeps the callback active only while the fragment is at
        // least started. While it is active, a back press reaches the view model instead of
        // popping the back stack directly.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onBackButtonClicked()
        }
    }

    private fun observeEvents() {
        viewModel.run {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so recreating the view does not stack duplicate handlers.
            actionShowWaitMessage.observe(viewLifecycleOwner) {
                showSnackbar(
                    binding.root,
                    getString(R.string.meal_plan_preferences_save_please_wait_snackbar_text),
                    R.color.white,
                    getDrawable(R.drawable.meal_plan_preferences_save_shape_please_wait_snackbar_background)
                )
            }
            actionShowNoInternetMessage.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
            }
            actionShowErrorMessage.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
            }
            onLoyaltyLimitReached.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.meal_plan_preferences_finished_process_success_message)
                navigateBack()
            }
            onMealPlanSetClubHouse.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.meal_plan_preferences_finished_process_success_message)
                navigateBack()
            }
            onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
                // The emitted points value is converted to text and inserted into the formatted
                // message.
                showConfirmationSnackbar(binding.root, getString(R.string.toast_loyaltypoints_points_earned_text, it.toString()))
                navigateBack()
            }
        }
    }
}
