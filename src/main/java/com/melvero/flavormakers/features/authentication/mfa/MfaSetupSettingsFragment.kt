/*
 * Shows the bottom sheet for turning on MFA, working on the same view model instance as the other
 * screens that use the activity-shared MfaSettingsViewModel. The layout binds straight to the view
 * model, and this class adds only what data binding does not cover. It routes the back key to
 * cancel, submits the OTP from the keyboard action and turns the view model's setup messages into
 * snackbars. It also keeps the scroll view at its lowest position while the content overflows. The
 * binding is created in onCreateView, so every setup step runs from onViewCreated, after it
 * exists.
 */
package com.melvero.flavormakers.features.authentication.mfa

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.R
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentMfaSetupSettingsBinding
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MfaSetupSettingsFragment : LockedBottomSheetFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so events sent here can also reach
     * any other fragment holding the same instance.
     */
    private val viewModel by sharedViewModel<MfaSettingsViewModel>()

    private var binding: FragmentMfaSetupSettingsBinding by viewLifecycleAwareProperty()

    override fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {
        // The super call runs first, so this key listener is added on top of the dialog the base
        // class configured.
        super.doOnCreateDialog(bottomSheetDialog)
        // The back key cancels the setup instead of just closing the sheet
        bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP cancels once per press, because the key-down event also
                // arrives here. Returning true for both actions consumes the key, so the dialog
                // never dismisses itself on back.
                if (event.action == KeyEvent.ACTION_UP) viewModel.onCancelButtonClicked()
                true
            } else false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the bottom sheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMfaSetupSettingsBinding.inflate(inflater).apply {
            // Without a lifecycle owner, the LiveData expressions in the layout would not update
            // the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MfaSetupSettingsFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        setupOtpText()
        setUpScrollToSubmitButtonWhenScrollable()
    }

    private fun setUpScrollToSubmitButtonWhenScrollable() {
        // On every layout pass, such as when the keyboard resizes the sheet, the view scrolls down
        // if it can still move further down (direction 1).
        binding.sMfaSetup.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if ((v as ScrollView).canScrollVertically(1)) {
                v.smoothScrollTo(0, v.bottom)
            }
        }
    }

    private fun observeEvents() {
        viewModel.setupMessages.observe(viewLifecycleOwner) {
            when (it) {
                is MessageEvent.Error -> handleError(it.cause)
                MessageEvent.CodeCopied -> showConfirmationSnackbar(binding.colMfaSetup, R.string.settings_mfa_secret_key_copied_text)
                // A success needs no reaction from this sheet.
                MessageEvent.EnabledWithSuccess -> Unit
            }
        }
    }

    private fun setupOtpText() {
        binding.tietMfaSettingsEnableOtp.apply {
            // The action id is ignored, so any editor action on this field submits the code.
            setOnEditorActionListener { textView, _, _ ->
                textView.clearFocus()
                hideKeyboard(view)
                viewModel.onSubmitButtonClicked()
                true
            }
        }
    }

    /**
     * Maps each error cause to a warning message, with a generic text for any cause not listed.
     * Callers ignore the returned snackbar.
     */
    private fun handleError(cause: Cause): Snackbar? {
        return when (cause) {
            Cause.NO_INTERNET -> showWarningSnackbar(binding.colMfaSetup, R.string.authentication_network_error_dialog)
            Cause.PARAMETER_INVALID -> showWarningSnackbar(binding.colMfaSetup, R.string.settings_mfa_invalid_otp_text)
            else -> showWarningSnackbar(binding.colMfaSetup, R.string.authentication_generic_error_dialog)
        }
    }
}
