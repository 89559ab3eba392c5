/*
 * Shows the settings screen and turns LiveData events from SettingsViewModel into UI actions:
 * snackbars, a consent preference center, an email fallback dialog and loyalty point reloads.
 * onCreateView inflates the binding with the view lifecycle as its owner. onViewCreated then wires
 * the toolbar, registers every observer and only afterwards calls viewModel.init(), so events that
 * init emits reach live observers. Back presses go to the view model from onCreate, and consent
 * data is cleared in onDestroy.
 */
package com.melvero.flavormakers.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.connectivity.AndroidNetworkStateObservable
import com.melvero.flavormakers.consent.OneTrustManager
import com.melvero.flavormakers.databinding.FragmentSettingsBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SettingsFragment : AnalyticsFragment() {

    /**
     * Koin creates the view model lazily and hands the network state observable to its definition
     * as a parameter; requireContext() runs on first access, so the fragment must be attached by
     * then.
     */
    private val viewModel: SettingsViewModel by viewModel { parametersOf(AndroidNetworkStateObservable(requireContext())) }

    /**
     * Assigned in onCreateView; its delegate scopes it to the view lifecycle, which is why every
     * observer below uses viewLifecycleOwner.
     */
    private var binding by viewLifecycleAwareProperty<FragmentSettingsBinding>()
    private val oneTrustManager: OneTrustManager by inject()

    private fun observeEvents() {
        // The consent manager is initialized on each click, and the preference center opens only
        // from the completion callback, after setup finishes.
        viewModel.onNotSellMyDataClicked.observe(viewLifecycleOwner) {
            oneTrustManager.apply {
                initialize(requireContext()) {
                    launchPreferenceCenter(activity as FragmentActivity)
                }
            }
        }

        viewModel.actionContactUs.observe(viewLifecycleOwner) {
            // The lambda is the fallback the view model calls; it shows the no-app dialog.
            viewModel.onNavigateToEmailApp { showNoAppOptionsDialog() }
        }

        viewModel.userLoggedState.observe(viewLifecycleOwner) {
            // Only a real change passes: the new value is stored so repeats are ignored. For
            // example, false then true stores true and reloads points, a second true does nothing,
            // and null or false only updates the stored state.
            if (it != viewModel.userCurrentLoggedState.value) {
                viewModel._userCurrentLoggedState.value = it
                if (it == true) {
                    viewModel.loadUserLoyaltyPoints()
                }
            }
        }

        viewModel.actionAccountCreated.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                binding.root,
                R.string.authentication_create_account_success_message
            )
        }
        viewModel.actionLoginPerformed.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                binding.root,
                R.string.authentication_login_success_message
            )
        }

        viewModel.mealPlanPreferencesSectionItems.observe(viewLifecycleOwner) {
            // A null list clears the adapter; otherwise each emission builds a fresh adapter that
            // shares the view model for item callbacks.
            binding.rvSettingsMealPlanPreferences.adapter = it?.let { originalItems ->
                SettingsMealPlanPreferencesAdapter(
                    viewModel = viewModel,
                    questions = originalItems
                )
            }
        }

        viewModel.actionShowGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.root,
                R.string.flavor_maker_generic_error_snackbar_text
            )
        }

        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            // When the milestone or landmark flag is true, this confirmation is skipped.
            if (viewModel.onLoyaltyMilestoneOrLandmarkReached.value == true) return@observe

            showConfirmationSnackbar(
                binding.root,
                R.string.meal_plan_preferences_finished_process_success_message
            )
        }

        viewModel.onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
            // Points reload before the milestone check, so the balance refreshes even when the
            // snackbar is skipped.
            viewModel.loadUserLoyaltyPoints()

            if (viewModel.onLoyaltyMilestoneOrLandmarkReached.value == true) return@observe

            showConfirmationSnackbar(
                binding.root,
                R.string.meal_plan_preferences_finished_process_success_message
            )
        }

        viewModel.onSavedPreferencesNoPoints.observe(viewLifecycleOwner) {
            // Saving without earning points still gets the same confirmation text.
            showConfirmationSnackbar(
                binding.root,
                R.string.meal_plan_preferences_finished_process_success_message
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the callback is removed when the fragment is destroyed;
        // while active, it consumes back presses and sends them to the view model.
        activity?.onBackPressedDispatcher?.addCallback(
            owner = this,
            onBackPressed = {
                viewModel.onBackButtonClicked()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater).apply {
            // A lifecycle owner lets data binding expressions observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SettingsFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when only its view is torn down.
        oneTrustManager.clearOTSDKData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        observeEvents()
        // Called last so that observers are already attached when init emits.
        viewModel.init()
    }

    private fun setUpToolbar() {
        binding.tSettings.apply {
            // Binds the toolbar title and up button to the current navigation graph.
            setupWithNavController(findNavController())
        }
    }

    private fun showNoAppOptionsDialog() {
        // context is null when the fragment is detached, and then no dialog is shown.
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
                setTitle(getString(R.string.settings_contact_us_email_error_title))
                setMessage(getString(R.string.settings_contact_us_email_error_body))
                // A null listener means the button only dismisses the dialog.
                setPositiveButton(getString(R.string.settings_contact_us_email_error_button), null)
                create()
                show()
            }
        }
    }
}
