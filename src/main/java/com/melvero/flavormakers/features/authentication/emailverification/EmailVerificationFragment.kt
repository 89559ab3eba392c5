/*
 * Runs the email verification screen. It inflates a data-bound layout wired to a Koin view model,
 * which is built from the navigation argument's authentication state, and then renders that view
 * model's state and one-off messages. The system back button and the toolbar's up arrow both go to
 * the view model's navigateToPreviousSource instead of popping the stack directly. State changes
 * show or hide a progress dialog, and messages become warning snackbars or a success dialog.
 */
package com.melvero.flavormakers.features.authentication.emailverification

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
import com.melvero.flavormakers.databinding.FragmentEmailVerificationBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showDialog
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailVerificationFragment : AnalyticsFragment() {

    private val viewModel by viewModel<EmailVerificationViewModel> { parametersOf(args.authenticationState) }
    private var binding by viewLifecycleAwareProperty<FragmentEmailVerificationBinding>()
    private val args by navArgs<EmailVerificationFragmentArgs>()
    /**
     * The dialog is built on first use and reused. No lock is taken because only handleState,
     * running from observer callbacks, touches it.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) { buildProgressDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this fragment's lifecycle, it stops being registered
        // once the fragment is destroyed. While the fragment is active, it replaces the default
        // back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.navigateToPreviousSource() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentEmailVerificationBinding
        .inflate(inflater).apply {
            // Binding expressions that observe view model data need a lifecycle owner, or they
            // never update. Using the view lifecycle stops updates when the view is torn down.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EmailVerificationFragment.viewModel
        }
        .also { binding = it }
        .root

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model saves its state before the framework writes this fragment's state bundle.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViewModel()
    }

    private fun setupToolbar() {
        with(binding.tEmailVerification) {
            val navController = findNavController()
            setupWithNavController(navController)
            setTitle(R.string.email_verification_title_text)
            setNavigationOnClickListener { viewModel.navigateToPreviousSource() }
            // The keyboard is hidden only on the next destination change, when the user leaves
            // this screen, and not on later ones.
            navController.addSingleTimeOnNavigationChangedListener { _, _, _ -> hideKeyboard() }
        }
    }

    private fun setupViewModel() {
        // Both observers use the view lifecycle, so callbacks stop when the view is destroyed and
        // are added again when a new view is created.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.message.observe(viewLifecycleOwner) { handleMessage(it) }
    }

    private fun handleError(cause: Cause) {
        when (cause) {
            // binding.root and requireView() refer to the same view here, because onCreateView
            // returns the binding's root.
            Cause.NO_INTERNET -> showWarningSnackbar(binding.root, R.string.authentication_network_error_dialog)
            Cause.CODE_MISMATCH ->
                showWarningSnackbar(requireView(), R.string.authentication_error_verification_code_error_dialog)
            else -> showWarningSnackbar(requireView(), R.string.authentication_generic_error_dialog)
        }
    }

    private fun handleMessage(message: MessageEvent) {
        when (message) {
            is MessageEvent.Error -> handleError(message.cause)
            MessageEvent.ConfirmationCodeSent -> {
                showDialog(
                    R.string.email_verification_send_again_success_title,
                    R.string.email_verification_send_again_success_message
                )
            }
        }
    }

    private fun handleState(state: EmailVerificationState) {
        // Each state starts from a dismissed dialog. A Loading state shows it again, so the
        // sequence Loading then Idle shows the dialog and then hides it.
        progressDialog.dismiss()
        when (state) {
            EmailVerificationState.Loading -> progressDialog.show()
            EmailVerificationState.Idle -> Unit
        }
    }
}
