/*
 * Runs the login form as a bottom sheet dialog around a LoginViewModel from Koin, seeded with the
 * AuthenticationState from the navigation arguments or, when none was passed, one from Koin.
 * onCreateView inflates and binds the layout, then onViewCreated adds input listeners and the
 * observers, which all depend on that binding. The view model's validation status drives error
 * text and red colouring on the email and password fields, and its error events open dialogs. Its
 * progress visibility decides whether the back key may close the sheet, and cancel and resume are
 * passed on to the view model.
 */
package com.melvero.flavormakers.features.authentication.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentLoginBinding
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showErrorDialogAccessibilityAware
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.Validations.FieldValidation
import com.melvero.flavormakers.tools.Validations.whitespaceFilter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginBottomSheetFragment : LockedBottomSheetFragment() {

    /**
     * Mirrors the view model's progress visibility; while true, the key listener swallows the back
     * key so the sheet stays open during a request.
     */
    private var disableDismiss: Boolean = false
    private var binding: FragmentLoginBinding by viewLifecycleAwareProperty()
    private val args: LoginBottomSheetFragmentArgs by navArgs()
    private val viewModel: LoginViewModel by viewModel {
        // args.authenticationState is null when the bundle has no "authenticationState" key, and
        // only then is the Koin instance used.
        parametersOf(args.authenticationState ?: get<AuthenticationState>())
    }

    /**
     * Resets the text colour to charcoal and clears the error set on the edit text itself; the
     * error text on the enclosing layout is cleared separately, when the field gains focus in
     * setupViews.
     */
    private fun clearErrorStatus(editText: TextInputEditText) {
        editText.error = null
        editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.charcoal))
    }

    override fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {
        super.doOnCreateDialog(bottomSheetDialog)
        // Returning true consumes the key event, so back is blocked only while disableDismiss is
        // true, and every other key returns false and is handled normally.
        bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                disableDismiss
            } else {
                false
            }
        }
    }

    override fun doOnResume() {
        viewModel.closeIfUserIsLoggedIn()
    }

    private fun observeEvents() {
        viewModel.loginBehavior.progressIsVisible.observe(viewLifecycleOwner) { isVisible ->
            disableDismiss = isVisible
        }

        viewModel.actionEmailInputStatus.observe(viewLifecycleOwner) {
            // An empty field and a bad format both show the same invalid-format message; any other
            // status clears the error.
            if (it == FieldValidation.EMPTY_FIELD ||
                it == FieldValidation.INVALID_FORMAT
            ) {
                setEmailErrorStatus()
            } else {
                clearErrorStatus(binding.tietLoginEmail)
            }
        }
        viewModel.actionPasswordInputStatus.observe(viewLifecycleOwner) {
            // An empty password also shows the minimum-length message, so both failures look the
            // same to the user.
            if (it == FieldValidation.EMPTY_FIELD ||
                it == FieldValidation.MINIMUM_LENGTH
            ) {
                setPasswordErrorStatus()
            } else {
                clearErrorStatus(binding.tietLoginPassword)
            }
        }

        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showErrorDialogAccessibilityAware(
                getString(R.string.authentication_network_error_dialog)
            )
        }

        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showErrorDialogAccessibilityAware(
                getString(R.string.authentication_generic_error_dialog)
            )
        }

        // Invalid-parameter errors deliberately reuse the generic error text instead of a specific
        // one.
        viewModel.onInvalidParameterError.observe(viewLifecycleOwner) {
            showErrorDialogAccessibilityAware(
                getString(R.string.authentication_generic_error_dialog)
            )
        }

        viewModel.onUserNotFound.observe(viewLifecycleOwner) {
            showErrorDialogAccessibilityAware(
                getString(R.string.login_user_not_exist_error)
            )
        }

        viewModel.onNotAuthorizedError.observe(viewLifecycleOwner) {
            // The not-authorized dialog appears only once passwordValidationIsComplete is true;
            // before that the event is dropped without a message.
            if (viewModel.passwordValidationIsComplete) {
                showErrorDialogAccessibilityAware(
                    getString(R.string.login_password_error_dialog)
                )
            }
        }

        viewModel.actionPasswordChanged.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                binding.colLoginRoot,
                R.string.authentication_change_password_success_message
            )
        }
    }

    /**
     * Any cancel of the dialog, such as a tap outside or an allowed back press, is reported as if
     * the cancel button were clicked.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancelButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the bottom sheet theme would
        // not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FlavorMakerTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater).apply {
            // Giving the binding a lifecycle owner lets the layout's LiveData expressions update
            // automatically, tied to the view's lifetime.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginBottomSheetFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both calls use binding, so they must come after onCreateView has assigned it.
        setupViews()
        observeEvents()
    }

    private fun setEmailErrorStatus() {
        binding.tilLoginEmail.error = getString(R.string.validation_error_email_invalid_format)

        binding.tietLoginEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    private fun setPasswordErrorStatus() {
        binding.tilLoginPassword.error = getString(
            R.string.validation_error_password_minimum_length
        )

        binding.tietLoginPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    private fun setupViews() {
        // The whitespace filter is appended to the field's existing input filters instead of
        // replacing them.
        binding.tietLoginEmail.filters += whitespaceFilter
        // Losing focus asks the view model to validate the email, and the result returns through
        // actionEmailInputStatus to colour or clear the field.
        binding.tietLoginEmail.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> binding.tilLoginEmail.error = null
                else -> binding.viewModel?.onEmailInputValidationMessageRequested()
            }
        }
        binding.tietLoginPassword.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> binding.tilLoginPassword.error = null
                else -> binding.viewModel?.onPasswordInputValidationMessageRequested()
            }
        }
        // Any editor action on the password field submits the form. Clearing focus first fires the
        // focus listener, so the password is validated before onLoginButtonClicked runs. Returning
        // true marks the action as handled.
        binding.tietLoginPassword.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            binding.tietLoginPassword.clearFocus()
            binding.viewModel?.onLoginButtonClicked()
            true
        }
    }
}
