/*
 * Shows a single email field for a forced password reset and sends user actions to a
 * ForceResetPasswordViewModel built from the navigation argument state. The layout is inflated and
 * bound to that view model in onCreateView, then onViewCreated sets up the toolbar, back handling,
 * input listeners and event observers, in that order. The system back button and the shared
 * FlavorMakerViewModel's doOnNavigateUp hook both call viewModel.onBackButtonClicked, and
 * onDestroyView clears that hook. Validation and error events from the view model come back as a
 * field error or a warning snackbar.
 */
package com.melvero.flavormakers.features.authentication.forceresetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentForceResetPasswordBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import com.melvero.flavormakers.tools.Validations
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForceResetPasswordFragment : AnalyticsFragment() {

    private val args: ForceResetPasswordFragmentArgs by navArgs()

    private var binding by viewLifecycleAwareProperty<FragmentForceResetPasswordBinding>()

    /**
     * The view model gets args.state as its Koin parameter, so the navigation arguments must be
     * readable when it is first touched, which is in onCreateView.
     */
    private val viewModel: ForceResetPasswordViewModel by viewModel(
        parameters = { parametersOf(args.state) }
    )

    /**
     * This view model is scoped to the activity, so the doOnNavigateUp value set here can be read
     * outside this fragment.
     */
    private val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()

    /**
     * The lookup is lazy, so it only runs on first use in setupToolbar, once the fragment is
     * attached.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentForceResetPasswordBinding.inflate(inflater)
        .apply {
            // With the view lifecycle owner set, LiveData used in the layout's binding expressions
            // updates only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ForceResetPasswordFragment.viewModel
            // Every other method reads binding, so none of them may run before onCreateView.
            binding = this
        }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the hook stops the activity-scoped view model from holding a reference to this
        // fragment's view model after its view is gone.
        dismissCustomBackNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity.
        setupToolbar(activity as AppCompatActivity)
        setupBackNavigation()
        setupViews()
        observeEvents()
    }

    private fun clearInputFieldsFocus() {
        binding.apply {
            hideKeyboard()
            tietForceResetPasswordEmail.clearFocus()
        }
    }

    private fun dismissCustomBackNavigation() {
        flavorMakerViewModel.doOnNavigateUp = null
    }

    private fun observeEvents() {
        viewModel.apply {
            emailInputStatusEvent.observe(viewLifecycleOwner) { event ->
                binding.tilForceResetPasswordEmail.error =
                    when (event) {
                        // An empty field and a badly formatted email show the same message, and
                        // any other status removes the error.
                        Validations.FieldValidation.EMPTY_FIELD, Validations.FieldValidation.INVALID_FORMAT ->
                            getString(R.string.validation_error_email_invalid_format)
                        else -> null
                    }
            }
            // Focus is cleared and the keyboard hidden on every emitted visibility value, whether
            // it is true or false.
            forceResetPasswordBehavior.progressIsVisible.observe(viewLifecycleOwner) {
                clearInputFieldsFocus()
            }
            actionShowNetworkError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_network_error_dialog)
            }
            actionShowGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_generic_error_dialog)
            }
            actionShowLimitExceededError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.authentication_limit_exceeded_error_dialog)
            }
            actionShowUserNotFoundError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.root, R.string.force_reset_password_user_not_found_error_dialog)
            }
        }
    }

    private fun setupBackNavigation() {
        flavorMakerViewModel.doOnNavigateUp = viewModel::onBackButtonClicked
        // The callback is bound to this fragment's lifecycle. It consumes the back press, so only
        // the view model decides what happens next.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onBackButtonClicked()
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        binding.tForceResetPassword.apply {
            activity.setSupportActionBar(this)
            // Only R.id.main is top level, so this screen shows an up arrow.
            val topLevelDestinations = setOf(R.id.main)
            val appBarConfiguration =
                AppBarConfiguration.Builder(topLevelDestinations)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration)
            setTitle(R.string.force_reset_password_toolbar_title_text)
            // The keyboard is hidden once, on the next destination change.
            navController.addSingleTimeOnNavigationChangedListener { _: NavController,
                _: NavDestination,
                _: Bundle? ->
                hideKeyboard()
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            tietForceResetPasswordEmail.apply {
                // The filter is added to the field's existing input filters, so none of them are
                // replaced.
                filters += Validations.whitespaceFilter
                // Gaining focus clears the shown error. Losing focus asks the view model for a
                // validation result, which comes back through emailInputStatusEvent.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        tilForceResetPasswordEmail.error = null
                    } else {
                        this@ForceResetPasswordFragment.viewModel.onEmailInputValidationMessageRequested()
                    }
                }
                // Returning true consumes every editor action, so the IME's default handling never
                // runs.
                setOnEditorActionListener { _, _, _ ->
                    clearInputFieldsFocus()
                    true
                }
            }
        }
    }
}
