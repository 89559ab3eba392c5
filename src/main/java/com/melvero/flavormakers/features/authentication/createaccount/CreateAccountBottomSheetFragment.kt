/*
 * Shows a sign-up form in a bottom sheet dialog and turns view model state into field errors and
 * error dialogs. onCreateView binds the layout to the view model. onViewCreated then attaches
 * focus listeners that ask the view model to validate a field when it loses focus, and registers
 * observers that set or clear errors from the statuses it publishes. The progress flag is copied
 * into disableDismiss, which the dialog key listener reads to swallow the back key while progress
 * is shown. Cancelling the sheet and resuming the fragment are both forwarded to the view model.
 */
package com.melvero.flavormakers.features.authentication.createaccount

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentCreateAccountBinding
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showErrorDialogAccessibilityAware
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.Validations
import com.melvero.flavormakers.tools.Validations.FieldValidation.EMPTY_FIELD
import com.melvero.flavormakers.tools.Validations.FieldValidation.INVALID_FORMAT
import com.melvero.flavormakers.tools.Validations.FieldValidation.MINIMUM_LENGTH
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateAccountBottomSheetFragment : LockedBottomSheetFragment() {
    /**
     * Written by the progressIsVisible observer. While it is true, the back key listener consumes
     * the back key so it cannot close the sheet.
     */
    private var disableDismiss = false

    private var binding: FragmentCreateAccountBinding by viewLifecycleAwareProperty()
    private val args: CreateAccountBottomSheetFragmentArgs by navArgs()
    /**
     * Uses the authentication state from the navigation arguments, and falls back to the instance
     * held by the Koin container when that argument is null.
     */
    private val viewModel: CreateAccountViewModel by viewModel {
        parametersOf(args.authenticationState ?: getKoin().get<AuthenticationState>())
    }

    override fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {
        super.doOnCreateDialog(bottomSheetDialog)
        // Returning true consumes the key. For example, back pressed while disableDismiss is false
        // returns false, so the dialog's default back handling still runs.
        bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && disableDismiss
        }
    }

    override fun doOnResume() {
        // Runs on every resume, not just the first, so the check repeats after returning from
        // another screen.
        viewModel.closeIfUserIsLoggedIn()
    }

    private fun clearErrorStatus(editText: TextInputEditText) {
        with(editText) {
            error = null
            // Restores the normal text color, since the email and password error setters paint the
            // text red.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.charcoal))
        }
    }

    private fun observeEvents() {
        with(viewModel) {
            with(createAccountBehavior) {
                // Mirrors the progress flag into disableDismiss for the key listener installed in
                // doOnCreateDialog.
                progressIsVisible.observe(viewLifecycleOwner) {
                    disableDismiss = it
                }
            }

            actionFirstNameInputStatus.observe(viewLifecycleOwner) {
                // Only EMPTY_FIELD shows the required-field message; any other status clears the
                // layout error.
                val errorText = if (it == EMPTY_FIELD) {
                    getString(R.string.validation_error_required_field)
                } else {
                    null
                }

                binding.tilCreateAccountFirstName.error = errorText
            }

            actionLastNameInputStatus.observe(viewLifecycleOwner) {
                val errorText = if (it == EMPTY_FIELD) {
                    getString(R.string.validation_error_required_field)
                } else {
                    null
                }

                binding.tilCreateAccountLastName.error = errorText
            }

            actionEmailInputStatus.observe(viewLifecycleOwner) {
                // Empty and badly formatted email both get the same format message; every other
                // status goes through clearErrorStatus.
                if (it == EMPTY_FIELD || it == INVALID_FORMAT) {
                    setEmailErrorStatus()
                } else {
                    clearErrorStatus(binding.tietCreateAccountEmail)
                }
            }

            actionPasswordInputStatus.observe(viewLifecycleOwner) {
                // Empty and too-short passwords both show the minimum-length message.
                if (it == EMPTY_FIELD || it == MINIMUM_LENGTH) {
                    setPasswordErrorStatus()
                } else {
                    clearErrorStatus(binding.tietCreateAccountPassword)
                }
            }

            onNetworkError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_network_error_dialog)
            }

            onUserNameExistsError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.create_account_email_error_dialog)
            }

            // Generic, invalid-parameter and unauthorized errors all end in the same generic
            // dialog.
            onGenericError.observe(viewLifecycleOwner) {
                showGenericErrorDialog()
            }

            onInvalidParameterError.observe(viewLifecycleOwner) {
                showGenericErrorDialog()
            }

            onUnauthorizedError.observe(viewLifecycleOwner) {
                showGenericErrorDialog()
            }
        }
    }

    /**
     * Cancelling the dialog is reported to the view model the same way as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancelButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions refresh
        // the views. The viewModel variable gives those expressions their source.
        binding = FragmentCreateAccountBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CreateAccountBottomSheetFragment.viewModel
        }

        return binding.root
    }

    /**
     * Both calls read binding, so they run only after onCreateView has assigned it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeEvents()
    }

    private fun setEmailErrorStatus() {
        with(binding) {
            tilCreateAccountEmail.error = getString(R.string.validation_error_email_invalid_format)

            tietCreateAccountEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
    }

    private fun setPasswordErrorStatus() {
        with(binding) {
            tilCreateAccountPassword.error =
                getString(R.string.validation_error_password_minimum_length)

            tietCreateAccountPassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
    }

    private fun setupViews() {
        with(binding) {
            // Gaining focus clears the field's error. Losing focus asks the view model for a
            // validation status, which the observers in observeEvents render. Here viewModel is
            // the binding's nullable variable, hence the safe call.
            tietCreateAccountFirstName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilCreateAccountFirstName.error = null
                } else {
                    viewModel?.onFirstNameInputValidationMessageRequested()
                }
            }

            tietCreateAccountLastName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilCreateAccountLastName.error = null
                } else {
                    viewModel?.onLastNameInputValidationMessageRequested()
                }
            }

            // Appends the whitespace filter to the existing input filters rather than replacing
            // them.
            tietCreateAccountEmail.filters =
                tietCreateAccountEmail.filters.plus(Validations.whitespaceFilter)

            tietCreateAccountEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilCreateAccountEmail.error = null
                } else {
                    viewModel?.onEmailInputValidationMessageRequested()
                }
            }

            tietCreateAccountPassword.filters =
                tietCreateAccountPassword.filters.plus(Validations.whitespaceFilter)

            tietCreateAccountPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilCreateAccountPassword.error = null
                } else {
                    viewModel?.onPasswordInputValidationMessageRequested()
                }
            }

            // The keyboard action submits the form. Clearing focus fires the password focus
            // listener, so the password is validated before onCreateAccountButtonClicked runs.
            // Returning true marks the action as handled.
            tietCreateAccountPassword.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                tietCreateAccountPassword.clearFocus()
                viewModel?.onCreateAccountButtonClicked()
                true
            }
        }
    }

    /**
     * Resolves the resource into text before handing it to the accessibility-aware dialog helper.
     */
    private fun showErrorDialog(@StringRes textResourceId: Int) {
        val errorText = getString(textResourceId)
        showErrorDialogAccessibilityAware(errorText)
    }

    private fun showGenericErrorDialog() {
        showErrorDialog(R.string.create_account_generic_error_dialog)
    }
}
