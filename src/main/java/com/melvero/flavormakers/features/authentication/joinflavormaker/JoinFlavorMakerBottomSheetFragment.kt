/*
 * Shows a bottom sheet that asks the user to join, taking its texts from the view model, or from
 * the collaboration strings when it is opened for a share login. The view model is created with
 * the onboarding flag from the navigation arguments. onCreateView must set binding before
 * onViewCreated runs setupViews and observeEvents. Login progress from the view model sets
 * disableDismiss, which the dialog's key listener reads on each back press. Each error event opens
 * an error dialog. Resuming asks the view model to close the sheet if the user is already logged
 * in, and cancelling notifies it.
 */
package com.melvero.flavormakers.features.authentication.joinflavormaker

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentJoinFlavorMakerBinding
import com.melvero.flavormakers.extensions.showErrorDialog
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JoinFlavorMakerBottomSheetFragment : LockedBottomSheetFragment() {

    private val args: JoinFlavorMakerBottomSheetFragmentArgs by navArgs()
    /**
     * parametersOf hands args.isOnboarding to the Koin factory, so the navigation arguments are
     * read when the view model is first accessed.
     */
    private val viewModel: JoinFlavorMakerViewModel by viewModel { parametersOf(args.isOnboarding) }
    private val isShareLogin by lazy { args.isShareLogin }
    private var binding: FragmentJoinFlavorMakerBinding by viewLifecycleAwareProperty()

    /**
     * Only the loginInProgress observer writes this, and only the key listener reads it; it starts
     * false, so back closes the sheet until progress is first reported.
     */
    private var disableDismiss: Boolean = false

    override fun doOnCreateDialog(bottomSheetDialog: BottomSheetDialog) {
        super.doOnCreateDialog(bottomSheetDialog)
        // Consume the back key while a login is in progress so the sheet stays open
        bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                // Returning true marks the back event as handled, so the dialog stays open;
                // returning false lets normal back handling cancel it.
                KeyEvent.KEYCODE_BACK -> disableDismiss
                else -> false
            }
        }
    }

    override fun doOnResume() {
        viewModel.closeIfUserIsLoggedIn()
    }

    /**
     * Called when the dialog is cancelled, for example by a back press that the key listener did
     * not consume.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancelJoinFlavorMaker()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentJoinFlavorMakerBinding
            .inflate(inflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@JoinFlavorMakerBottomSheetFragment.viewModel
                // Stored in the view-lifecycle-aware property so that setupViews can read it after
                // inflation.
                binding = this
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.loginInProgress.observe(viewLifecycleOwner) { progress ->
            disableDismiss = progress
        }
        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showErrorDialog(R.string.authentication_network_error_dialog)
        }
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showErrorDialog(R.string.authentication_generic_error_dialog)
        }
        viewModel.onEmailRequiredError.observe(viewLifecycleOwner) {
            showErrorDialog(R.string.authentication_facebook_email_required_error_dialog)
        }
        // Only the positive button gets an action, a retry of the login; the negative button is
        // passed a label alone.
        viewModel.onDuplicateCognitoEntryError.observe(viewLifecycleOwner) {
            showErrorDialog(
                R.string.authentication_generic_error_dialog,
                R.string.authentication_duplicate_cognito_entry_error_dialog_positive_button, {
                    viewModel.retryLogin()
                },
                R.string.authentication_duplicate_cognito_entry_error_dialog_negative_button
            )
        }
        // This event carries a URL, which is put into the message text.
        viewModel.onBrowserNotSupportedError.observe(viewLifecycleOwner) { url ->
            showErrorDialog(getString(R.string.authentication_no_browser_supported_for_social_login, url))
        }
    }

    private fun setupViews() {
        with(binding) {
            // Inside with(binding), viewModel is the binding's nullable variable, so each text is
            // set to null if the variable is unset.
            tvJoinFlavorMakerTitle.text = if (isShareLogin) getString(R.string.collaboration_login_wall_title) else viewModel?.joinFlavorMakerTitle
            tvJoinFlavorMakerSubtitle.text = if (isShareLogin) getString(R.string.collaboration_login_wall_subtitle) else viewModel?.joinFlavorMakerSubtitle
            tvJoinFlavorMakerMultipleDevices.text = viewModel?.joinFlavorMakerBookmarkText
            tvJoinFlavorMakerMealPlan.text = viewModel?.joinFlavorMakerMealPlanText
        }
    }
}
