/*
 * Runs the profile screen: it hands the view model to the inflated layout, sets up the toolbar and
 * a save menu item, and turns the view model's LiveData events into snackbars, confirmation
 * dialogs, field errors and a progress dialog. User actions such as save, focus changes and dialog
 * buttons go to view model methods, and results come back through observers tied to
 * viewLifecycleOwner. The binding is assigned in onCreateView, and the toolbar, view and observer
 * setup read it, so those calls must come after it.
 */
package com.melvero.flavormakers.features.profile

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentProfileBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showErrorDialog
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.profile.ProfileViewModel.RequestType
import com.melvero.flavormakers.tools.Validations.FieldValidation.EMPTY_FIELD
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : AnalyticsFragment() {

    /**
     * Provided by Koin and scoped to this fragment. The same instance is handed to the binding in
     * onCreateView, so the layout and this class observe one view model.
     */
    val viewModel: ProfileViewModel by viewModel()
    /**
     * Assigned in onCreateView. Every other method here reads it, so none of them may run before
     * that.
     */
    var binding: FragmentProfileBinding by viewLifecycleAwareProperty()
    /**
     * A getter, so each access looks up the NavController again instead of caching it.
     */
    val navController: NavController get() = findNavController()
    /**
     * Built on the first access, then reused for every later show and dismiss.
     */
    val progressDialog: AlertDialog by lazy { buildProgressDialog() }

    //region Lifecycle events

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks, and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        // findItem can return null, which is why observeMenuEvents accepts a nullable item.
        observeMenuEvents(menu.findItem(R.id.profile_save))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProfileBinding.inflate(inflater).apply {
            // Lets LiveData bindings in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileFragment.viewModel

            binding = this
        }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.profile_save -> {
                viewModel.onSaveButtonClicked()
                // Clearing focus fires both fields' focus listeners, which request validation
                // messages for each name.
                nameInputClearFocus()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity) // AppCompatActivity required for Toolbar setSupportActionBar method
        setupViews()
        observeEvents()
    }

    //endregion

    fun setupToolbar(activity: AppCompatActivity) {
        binding.tProfile.also { toolbar ->
            activity.setSupportActionBar(toolbar)
            // Wires the toolbar's navigation button to the NavController.
            toolbar.setupWithNavController(navController)
            toolbar.title = getString(R.string.user_info_toolbar_title_text)
        }
    }

    fun setupViews() {
        with(binding) {
            // The IME action on the last field hides the keyboard and drops focus. Returning true
            // consumes the action.
            tietProfileLastName.setOnEditorActionListener { _, _, _ ->
                nameInputClearFocus()
                true
            }
            // Inside with(binding), viewModel is the binding's view model
            tietProfileFirstName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) tilProfileFirstName.error = null
                else viewModel?.onFirstNameInputValidationMessageRequested()
            }
            // Regaining focus removes the shown error. Losing focus asks the view model to
            // validate, and the answer arrives through actionLastNameInputStatus in observeEvents.
            // The first name works the same way.
            tietProfileLastName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) tilProfileLastName.error = null
                else viewModel?.onLastNameInputValidationMessageRequested()
            }
        }
    }

    fun nameInputClearFocus() {
        hideKeyboard()
        binding.tietProfileFirstName.clearFocus()
        binding.tietProfileLastName.clearFocus()
    }

    fun observeEvents() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed while
        // the fragment lives on.
        viewModel.actionShowUserInfoUpdatedMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.profile_update_success_message)
        }

        viewModel.actionShowLogoutConfirmationDialog.observe(viewLifecycleOwner) {
            showLogoutDialog()
        }

        viewModel.actionShowDeleteAccountConfirmationDialog.observe(viewLifecycleOwner) {
            showDeleteAccountDialog()
        }

        // Shows the lazily built dialog while an update runs and dismisses it when the value turns
        // false.
        viewModel.userUpdateIsInProgress.observe(viewLifecycleOwner) { inProgress ->
            if (inProgress) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        viewModel.actionPasswordChanged.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.authentication_change_password_success_message)
        }

        // Only UPDATE_INFO and DELETE failures show a dialog. Errors of any other RequestType are
        // ignored here.
        viewModel.onNetworkError.observe(viewLifecycleOwner) { type ->
            if (type == RequestType.UPDATE_INFO || type == RequestType.DELETE)
                showErrorDialog(R.string.authentication_network_error_dialog)
        }

        viewModel.onGenericError.observe(viewLifecycleOwner) { type ->
            if (type == RequestType.UPDATE_INFO || type == RequestType.DELETE)
                showErrorDialog(R.string.authentication_generic_error_dialog)
        }

        // Only EMPTY_FIELD shows an error. Any other status clears it.
        viewModel.actionFirstNameInputStatus.observe(viewLifecycleOwner) { status ->
            binding.tilProfileFirstName.error =
                if (status == EMPTY_FIELD) getString(R.string.validation_error_required_field)
                else null
        }

        viewModel.actionLastNameInputStatus.observe(viewLifecycleOwner) { status ->
            binding.tilProfileLastName.error =
                if (status == EMPTY_FIELD) getString(R.string.validation_error_required_field)
                else null
        }
    }

    fun observeMenuEvents(saveMenu: MenuItem?) {
        // If the menu has no save item, saveMenu is null and the observer changes nothing.
        viewModel.saveIsEnabled.observe(viewLifecycleOwner) { isEnabled ->
            saveMenu?.isEnabled = isEnabled
        }
    }

    /**
     * Evaluates to null when the fragment has no context, and otherwise to the builder after the
     * dialog is shown. Cancel passes a null listener, so it only dismisses, and only the delete
     * button calls the view model.
     */
    fun showDeleteAccountDialog() =
        context?.let { context ->
            MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
                setTitle(getString(R.string.profile_delete_account_alert_title))
                setMessage(getString(R.string.profile_delete_account_alert_body))
                setNegativeButton(R.string.profile_delete_account_alert_cancel_button, null)
                setPositiveButton(R.string.profile_delete_account_alert_delete_button) { _, _ ->
                    viewModel.onDeleteAccountConfirmationButtonClicked()
                }
                create()
                show()
            }
        }

    /**
     * Follows the same pattern as the delete dialog: null without a context, and only the logout
     * button reaches the view model.
     */
    fun showLogoutDialog() =
        context?.let { context ->
            MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
                setTitle(getString(R.string.profile_logout_alert_title))
                setMessage(getString(R.string.profile_logout_alert_body))
                setNegativeButton(R.string.profile_logout_alert_cancel_button, null)
                setPositiveButton(R.string.profile_logout_alert_logout_button) { _, _ ->
                    viewModel.onLogoutConfirmationButtonClicked()
                }
                create()
                show()
            }
        }

}
