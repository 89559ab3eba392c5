/*
 * Shows the MFA settings screen with a view model shared through Koin's sharedViewModel, and
 * answers its messages with snackbars. onCreateView inflates the data-bound layout and hands it
 * the view model. onViewCreated then wires the toolbar to navigation, restores view model state
 * and starts observing messages. View model state is saved in onSaveInstanceState and reloaded
 * whenever the view is created again.
 */
package com.melvero.flavormakers.features.authentication.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.databinding.FragmentMfaSettingsBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MfaSettingsFragment : AnalyticsFragment() {

    private val viewModel: MfaSettingsViewModel by sharedViewModel()
    private var binding: FragmentMfaSettingsBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the view lifecycle owner lets the layout's bound observables update only while
        // this view exists; the binding is kept for the toolbar and snackbar code below.
        return FragmentMfaSettingsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MfaSettingsFragment.viewModel
            binding = this
        }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pairs with loadState in onViewCreated, so view model state survives the view being
        // recreated.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast fails if the host is not an AppCompatActivity or the fragment has no activity.
        val activity = activity as AppCompatActivity

        // setup Toolbar (ActionBar) with the NavController
        setUpToolbar(activity)

        viewModel.loadState()
        observeEvents()
    }

    private fun setUpToolbar(activity: AppCompatActivity) {
        binding.tMfaSettings.apply {
            activity.setSupportActionBar(this)

            val navController = findNavController()
            // Only R.id.main is a top-level destination, so every other destination shows an Up
            // arrow; the fallback returns false, so Up does nothing extra when the NavController
            // cannot go up.
            val appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.main))
                .setFallbackOnNavigateUpListener { false }
                .build()

            setupWithNavController(navController, appBarConfiguration)
        }
    }

    private fun observeEvents() = with(viewModel) {
        settingsMessages.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MessageEvent.Error -> handleError(event.cause)
                is MessageEvent.CodeCopied -> Unit
                is MessageEvent.EnabledWithSuccess -> {
                    showConfirmationSnackbar(binding.root, R.string.settings_mfa_enable_success_text)
                }
            }
        }
    }

    /**
     * A no-internet cause gets the network message and every other cause gets the generic error
     * text; returns the snackbar that is shown.
     */
    private fun handleError(cause: Cause): Snackbar {
        return when (cause) {
            Cause.NO_INTERNET -> showWarningSnackbar(binding.root, R.string.authentication_network_error_dialog)
            else -> showWarningSnackbar(binding.root, R.string.authentication_generic_error_dialog)
        }
    }

}
