/*
 * Runs a password change form with three password fields and a save menu action. It passes user
 * actions to ChangePasswordViewModel and draws what that view model publishes. When a field gains
 * focus, its error is cleared. When it loses focus, the view model is asked to validate it, and
 * the result comes back through LiveData as a FieldValidation that is mapped to an error string.
 * The save item's enabled state, a progress dialog and the error snackbars are also driven by
 * view-model LiveData, observed with the view lifecycle owner. onCreate must enable the options
 * menu, and onCreateView must assign binding before onViewCreated and onCreateOptionsMenu use it.
 */
package com.melvero.flavormakers.features.authentication.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentChangePasswordBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.tools.Validations
import com.melvero.flavormakers.tools.Validations.FieldValidation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [ChangePasswordFragment] allows to change a password related to an established account.
 */
class ChangePasswordFragment : AnalyticsFragment() {
    /**
     * Koin supplies this instance, and onCreateView also hands it to the binding, so the layout
     * and this class work with the same view model.
     */
    val viewModel: ChangePasswordViewModel by viewModel()
    /**
     * Scoped to the view lifecycle, so it is only valid from onCreateView until the view is
     * destroyed.
     */
    var binding: FragmentChangePasswordBinding by viewLifecycleAwareProperty()

    /**
     * Built on the first progress update and then reused for every show and dismiss.
     */
    val progressDialog: AlertDialog by lazy { buildProgressDialog() }
    /**
     * A getter, so the controller is looked up again on each access.
     */
    val navController: NavController get() = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked, so the save item is neither
        // shown nor observed.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets binding expressions observe LiveData. Inside apply, a bare
        // viewModel would mean the binding's property, which is why the fragment's one is
        // qualified.
        binding = FragmentChangePasswordBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePasswordFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).let { activity ->
            setupToolbar(activity)
            setupViews()
            observeEvents()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.change_password_menu, menu)
        // Observation starts here because the save MenuItem only exists after the menu has been
        // inflated.
        observeMenuEvents(
            saveMenu = menu.findItem(R.id.change_password_save),
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.change_password_save -> {
                // Save is requested first. Clearing focus afterwards fires each field's focus-loss
                // listener, which asks for that field's validation message. Returning true
                // consumes the click.
                viewModel.onSaveButtonClicked()
                clearInputFieldsFocus()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    fun setupToolbar(activity: AppCompatActivity) {
        binding.tChangePassword.apply {
            // The layout's toolbar becomes the action bar, so the options menu inflates into it.
            activity.setSupportActionBar(this)

            setupWithNavController(navController)
            // The title is assigned after the navigation setup, so this explicit string is what
            // the toolbar holds.
            title = getString(R.string.change_password_toolbar_title_text)
        }
    }

    fun setupViews() {
        with(binding) {
            tietChangePasswordCurrentPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilChangePasswordCurrentPassword.error = null
                } else {
                    // Inside with(binding), this viewModel is the binding's nullable property,
                    // hence the safe call.
                    viewModel?.onCurrentPasswordInputValidationMessageRequested()
                }
            }

            tietChangePasswordNewPassword.apply {
                // The whitespace filter is appended, so any filters already set on the field stay
                // in place. The current-password field gets no filter.
                filters = filters + arrayOf(Validations.whitespaceFilter)
            }

            tietChangePasswordNewPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilChangePasswordNewPassword.error = null
                } else {
                    viewModel?.onNewPasswordInputValidationMessageRequested()
                }
            }

            tietChangePasswordConfirmPassword.apply {
                filters = filters + arrayOf(Validations.whitespaceFilter)
            }

            tietChangePasswordConfirmPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tilChangePasswordConfirmPassword.error = null
                } else {
                    viewModel?.onConfirmPasswordInputValidationMessageRequested()
                }
            }

            // The keyboard action on the last field hides the keyboard and clears focus, which
            // triggers the confirm field's validation above. Returning true stops the default
            // editor action.
            tietChangePasswordConfirmPassword.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                tietChangePasswordConfirmPassword.clearFocus()
                true
            }
        }
    }

    fun clearInputFieldsFocus() {
        hideKeyboard()

        binding.tietChangePasswordCurrentPassword.clearFocus()
        binding.tietChangePasswordNewPassword.clearFocus()
        binding.tietChangePasswordConfirmPassword.clearFocus()
    }

    fun observeEvents() {
        with(viewModel) {
            actionCurrentPasswordInputStatus.observe(viewLifecycleOwner) { fieldValidation ->
                binding.tilChangePasswordCurrentPassword.error = when (fieldValidation) {
                    // An empty field and a too-short field both show the minimum-length text. Any
                    // other status clears the error.
                    FieldValidation.EMPTY_FIELD, FieldValidation.MINIMUM_LENGTH -> getString(R.string.validation_error_password_minimum_length)
                    else -> null
                }
            }

            actionNewPasswordInputStatus.observe(viewLifecycleOwner) { fieldValidation ->
                binding.tilChangePasswordNewPassword.error = when (fieldValidation) {
                    FieldValidation.EMPTY_FIELD, FieldValidation.MINIMUM_LENGTH -> getString(R.string.validation_error_password_minimum_length)
                    else -> null
                }
            }

            actionConfirmPasswordInputStatus.observe(viewLifecycleOwner) { fieldValidation ->
                binding.tilChangePasswordConfirmPassword.error = when (fieldValidation) {
                    // Only the empty and mismatch cases show an error here. MINIMUM_LENGTH falls
                    // into else, so it clears the error.
                    FieldValidation.EMPTY_FIELD -> getString(R.string.validation_error_password_minimum_length)
                    FieldValidation.NOT_MATCHING -> getString(R.string.validation_error_password_confirmation_not_matching)
                    else -> null
                }
            }

            // Each true value shows the same lazily built dialog, and each false value dismisses
            // it.
            progressIsVisible.observe(viewLifecycleOwner) { progressVisible ->
                progressDialog.apply { if (progressVisible) this.show() else this.dismiss() }
            }

            onNetworkError.observe(viewLifecycleOwner) {
                // Every error event below shows a warning snackbar anchored to the root view. Only
                // the message differs between them.
                showWarningSnackbar(
                    anchorView = binding.root,
                    stringResId = R.string.authentication_network_error_dialog,
                )
            }

            onGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    anchorView = binding.root,
                    stringResId = R.string.authentication_generic_error_dialog,
                )
            }

            onNotAuthorizedError.observe(viewLifecycleOwner) {
                // A not-authorized response shows the current-password error text.
                showWarningSnackbar(
                    anchorView = binding.root,
                    stringResId = R.string.change_password_current_password_error_text,
                )
            }

            onLimitExceededError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    anchorView = binding.root,
                    stringResId = R.string.authentication_limit_exceeded_error_dialog,
                )
            }
        }
    }

    /**
     * findItem can return null. In that case the observer still runs, but it changes nothing.
     */
    fun observeMenuEvents(saveMenu: MenuItem?) {
        viewModel.saveIsEnabled.observe(viewLifecycleOwner) { buttonEnabled ->
            saveMenu?.isEnabled = buttonEnabled
        }
    }
}
