/*
 * Asks for the one-time code after a login that needs MFA, and builds its view model from the
 * authentication state passed in the navigation arguments. The system back button and the
 * toolbar's navigation icon both leave through viewModel.navigateToLogin rather than popping the
 * back stack. Error causes from the view model become a dialog for a missing connection and
 * snackbars otherwise. Submitting the code from the keyboard hides the keyboard first, and the
 * view model's state is saved whenever the fragment saves its own.
 */
package com.melvero.flavormakers.features.authentication.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.databinding.FragmentMfaValidationBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showErrorDialog
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MfaValidationFragment : AnalyticsFragment() {

    private val args by navArgs<MfaValidationFragmentArgs>()
    /**
     * Created on first access, with the navigation argument passed as a Koin parameter, so the
     * args must be present by then.
     */
    private val viewModel by viewModel<MfaValidationViewModel> { parametersOf(args.authenticationState) }
    private var binding: FragmentMfaValidationBinding by viewLifecycleAwareProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle. It replaces the default back behaviour, so back
        // returns to login instead of the previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateToLogin()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMfaValidationBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MfaValidationFragment.viewModel
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs on every state save, before the fragment's own state is written.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewModel()
        binding.tietMfaValidationCode.setOnEditorActionListener { textView, _, _ ->
            textView.clearFocus()
            hideKeyboard()
            viewModel.onSubmitButtonClicked()
            true
        }
    }

    private fun setupViewModel() {
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            when (it) {
                // A missing connection gets a blocking dialog, while a wrong code or any other
                // error gets only a snackbar.
                Cause.NO_INTERNET -> showErrorDialog(R.string.authentication_network_error_dialog)
                Cause.CODE_MISMATCH -> showWarningSnackbar(requireView(), R.string.mfa_validation_invalid_otp_text)
                else -> showWarningSnackbar(requireView(), R.string.authentication_generic_error_dialog)
            }
        }
    }

    private fun setupToolbar() {
        binding.tMfaValidation.apply {
            val controller = findNavController()

            setupWithNavController(controller)
            // This must come after setupWithNavController, which installs its own navigation
            // listener. If the order were reversed, the icon would navigate up instead of going to
            // login.
            setNavigationOnClickListener { viewModel.navigateToLogin() }
            // Registered to hide the keyboard on the next destination change only, as the screen
            // is left.
            controller.addSingleTimeOnNavigationChangedListener { _, _, _ -> hideKeyboard() }
        }
    }
}
