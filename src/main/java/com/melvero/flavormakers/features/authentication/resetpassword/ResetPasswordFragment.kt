/*
 * Drives the reset-password screen. It inflates a data-bound layout tied to a view model, which
 * Koin creates with the authentication state from the navigation arguments. Focus listeners ask
 * the view model to validate a field when it loses focus and clear that field's error when it
 * gains focus. Observers then turn the view model's validation statuses into field errors and its
 * error events into dialogs or snackbars. In onViewCreated the toolbar, view listeners and
 * observers are set up first, and only then is the verification-code dialog possibly shown.
 */
package com.melvero.flavormakers.features.authentication.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentResetPasswordBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showErrorDialog
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.tools.Validations
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordFragment : AnalyticsFragment() {
    /**
     * args.state is passed to the view model as a Koin parameter; args is read lazily on first
     * access to viewModel, which happens in onCreateView once the fragment's arguments exist.
     */
    private val viewModel: ResetPasswordViewModel by viewModel {
        parametersOf(args.state)
    }
    /**
     * Assigned in onCreateView; every other method here reads it only after that point.
     */
    private var binding: FragmentResetPasswordBinding by viewLifecycleAwareProperty()
    private val navController: NavController get() = findNavController()
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater).apply {
            // Lets LiveData used by the layout's binding expressions update with the view
            // lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // The layout needs this for its bindings, and the focus listeners in setupViews reach
            // the view model through binding.viewModel.
            viewModel = this@ResetPasswordFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
        observeEvents()

        // onViewCreated runs each time the view is created, so the info dialog appears again
        // whenever the view is rebuilt and the email is still valid.
        if (viewModel.hasValidEmail) {
            showVerificationCodeInfoDialog()
        }
    }

    private fun setupToolbar() {
        binding.tResetPassword.setupWithNavController(navController)
        binding.tResetPassword.setTitle(R.string.force_reset_password_reset_password_button)
        // Hides the keyboard once, on the next destination change, for example when leaving
        // through the toolbar's up button.
        navController.addSingleTimeOnNavigationChangedListener { _, _, _ ->
            hideKeyboard()
        }
    }

    private fun setupViews() {
        // binding.viewModel is a nullable generated property, hence the safe call; the status the
        // view model publishes is turned into error text in observeEvents.
        binding.tietResetPasswordVerificationCode.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> binding.tilResetPasswordVerificationCode.error = null
                else -> binding.viewModel?.onVerificationCodeInputValidationMessageRequested()
            }
        }

        // Appended with += so filters already on the field are kept alongside the whitespace
        // filter.
        binding.tietResetPasswordPassword.filters += Validations.whitespaceFilter
        binding.tietResetPasswordPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> binding.tilResetPasswordPassword.error = null
                else -> binding.viewModel?.onPasswordInputValidationMessageRequested()
            }
        }

        binding.tietResetPasswordConfirmPassword.filters += Validations.whitespaceFilter
        binding.tietResetPasswordConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> binding.tilResetPasswordConfirmPassword.error = null
                else -> binding.viewModel?.onConfirmPasswordInputValidationMessageRequested()
            }
        }

        // Clearing focus here also fires the focus listener above, so the confirm field is
        // validated when the keyboard action is pressed; returning true consumes the action.
        binding.tietResetPasswordConfirmPassword.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            binding.tietResetPasswordConfirmPassword.clearFocus()
            true
        }
    }

    private fun observeEvents() {
        with(viewModel) {
            actionVerificationCodeInputStatus.observe(viewLifecycleOwner) { verificationCodeValidation ->
                binding.tilResetPasswordVerificationCode.error = when (verificationCodeValidation) {
                    Validations.FieldValidation.EMPTY_FIELD -> getString(R.string.validation_error_required_field)
                    else -> null
                }
            }

            actionPasswordInputStatus.observe(viewLifecycleOwner) { passwordValidation ->
                binding.tilResetPasswordPassword.error = when (passwordValidation) {
                    // An empty password and a too-short one both show the minimum-length message.
                    Validations.FieldValidation.EMPTY_FIELD,
                    Validations.FieldValidation.MINIMUM_LENGTH -> getString(R.string.validation_error_password_minimum_length)
                    else -> null
                }
            }

            actionConfirmPasswordInputStatus.observe(viewLifecycleOwner) { confirmPasswordValidation ->
                binding.tilResetPasswordConfirmPassword.error = when (confirmPasswordValidation) {
                    // An empty confirmation also reuses the minimum-length message, while a
                    // mismatch gets its own text.
                    Validations.FieldValidation.EMPTY_FIELD -> getString(R.string.validation_error_password_minimum_length)
                    Validations.FieldValidation.NOT_MATCHING -> getString(R.string.validation_error_password_confirmation_not_matching)
                    else -> null
                }
            }

            // After a new code is sent, all three field errors are cleared and the info dialog is
            // shown again.
            actionResetCodeSentAgainInputStatus.observe(viewLifecycleOwner) {
                binding.tilResetPasswordVerificationCode.error = null
                binding.tilResetPasswordPassword.error = null
                binding.tilResetPasswordConfirmPassword.error = null
                showVerificationCodeInfoDialog()
            }

            // Runs on every emission, whether progress is being shown or hidden, and clears focus
            // and the keyboard each time.
            doneBehavior.progressIsVisible.observe(viewLifecycleOwner) {
                clearInputFieldsFocus()
            }

            onNetworkError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_network_error_dialog)
            }

            onGenericError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_generic_error_dialog)
            }

            onCodeMismatch.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.reset_password_code_mismatch_error_dialog)
            }

            onCodeExpired.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.reset_password_code_expired_error_dialog)
            }

            onLimitExceeded.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_limit_exceeded_error_dialog)
            }

            // Invalid-parameter and unauthorized events reuse the generic error text, but as a
            // snackbar instead of the dialog used for onGenericError.
            onInvalidParameter.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_generic_error_dialog)
            }

            onUnauthorizedException.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_generic_error_dialog)
            }
        }
    }

    /**
     * Evaluates to null and shows nothing if the fragment has no context; the positive button has
     * a null listener, so it only dismisses the dialog.
     */
    private fun showVerificationCodeInfoDialog() = context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
            setTitle(getString(R.string.reset_password_verification_code_info_title))
            setMessage(getString(R.string.reset_password_verification_code_info_body))
            setPositiveButton(getString(R.string.reset_password_verification_code_info_button), null)
            create()
            show()
        }
    }

    /**
     * Clearing focus fires each field's focus listener, so every field requests its validation
     * message as a side effect.
     */
    private fun clearInputFieldsFocus() {
        hideKeyboard()
        binding.tietResetPasswordVerificationCode.clearFocus()
        binding.tietResetPasswordPassword.clearFocus()
        binding.tietResetPasswordConfirmPassword.clearFocus()
    }
}
