/*
 * Runs a password-reset screen. It inflates a data-bound layout, sets up the toolbar and back
 * handling, filters and checks an email field, and turns view-model events into error dialogs. The
 * screen's view model is built by Koin from the navigation argument `state`. A second view model,
 * shared with the activity, receives the up-navigation handler in onViewCreated, and onDestroyView
 * clears that handler so it no longer points at this screen. All observers use viewLifecycleOwner,
 * so they stop when the view is destroyed.
 */
package com.melvero.flavormakers.features.authentication.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentForgotPasswordBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showErrorDialogAccessibilityAware
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import com.melvero.flavormakers.tools.Validations
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgotPasswordFragment : AnalyticsFragment() {

    private val arguments: ForgotPasswordFragmentArgs by navArgs()

    private val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()
    /**
     * The view model is created lazily on first access, and only then is `arguments.state` read
     * from the navigation arguments and passed in as its constructor parameter.
     */
    private val viewModel: ForgotPasswordViewModel by viewModel { parametersOf(arguments.state) }

    private var binding: FragmentForgotPasswordBinding by viewLifecycleAwareProperty()
    /**
     * Lazy, so findNavController runs on first use in setupToolbar, after the view exists inside
     * its host.
     */
    private val navController: NavController by lazy { findNavController() }

    // <editor-fold desc="lifecycle and setup">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binds the layout's `viewModel` variable so layout expressions read this screen's
            // LiveData. The lifecycleOwner above lets those expressions update as values change.
            viewModel = this@ForgotPasswordFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the shared view model would keep a reference to this screen's view model
        // after the view is gone.
        dismissCustomBackNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        setupToolbar(activity as AppCompatActivity)
        setupBackNavigation()
        setupViews()
        observeEvents()
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        with(binding.tForgotPassword) {
            activity.setSupportActionBar(this)
            // Only R.id.main counts as top-level, so this screen shows an up arrow. The fallback
            // listener returns false when navigating up cannot be handled.
            val configuration = AppBarConfiguration.Builder(setOf(R.id.main))
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            activity.setupActionBarWithNavController(navController, configuration)

            // Picks the toolbar title from the view model's state, e.g. the reset-password wording
            // once password validation is complete.
            if (viewModel.passwordValidationIsComplete) {
                setTitle(R.string.force_reset_password_reset_password_button)
            } else {
                setTitle(R.string.forgot_password_toolbar_validation_incomplete_title_text)
            }
        }

        // Hides the keyboard on the next destination change only.
        navController.addSingleTimeOnNavigationChangedListener { _, _, _ ->
            hideKeyboard()
        }
    }
    // </editor-fold>

    // <editor-fold desc="navigation methods">

    private fun setupBackNavigation() {
        // Toolbar up and system back both go to onBackButtonClicked, so the view model decides
        // what happens. The callback is tied to this fragment's lifecycle and, while enabled,
        // takes the place of the default back behaviour.
        flavorMakerViewModel.doOnNavigateUp = viewModel::onBackButtonClicked
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onBackButtonClicked()
        }
    }

    private fun dismissCustomBackNavigation() {
        flavorMakerViewModel.doOnNavigateUp = null
    }
    // </editor-fold>

    // <editor-fold desc="view methods">
    private fun setupViews() {
        binding.apply {
            tietForgotPasswordEmail.apply {
                filters += Validations.whitespaceFilter
                // Gaining focus clears the shown error. Losing focus asks the view model for
                // validation, whose result comes back through actionEmailInputStatus. Inside
                // `binding.apply`, `viewModel` is the binding's nullable variable, hence `?.`.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        tilForgotPasswordEmail.error = null
                    } else {
                        viewModel?.onEmailInputValidationMessageRequested()
                    }
                }
                // Returning true consumes the keyboard action. Clearing focus then triggers the
                // focus listener, which asks for validation.
                setOnEditorActionListener { _, _, _ ->
                    clearInputFieldsFocus()
                    true
                }
            }
        }
    }

    private fun clearInputFieldsFocus() {
        with(binding) {
            hideKeyboard()
            tietForgotPasswordEmail.clearFocus()
        }
    }

    private fun showErrorDialog(@StringRes textResId: Int) {
        showErrorDialogAccessibilityAware(getString(textResId))
    }

    private fun showGenericErrorDialog() {
        showErrorDialog(R.string.authentication_generic_error_dialog)
    }
    // </editor-fold>

    // <editor-fold desc="observers">
    private fun observeEvents() {
        with(viewModel) {
            // An empty field and a bad format both show the same invalid-format message. Any other
            // result clears the error.
            actionEmailInputStatus.observe(viewLifecycleOwner) { validation ->
                binding.tilForgotPasswordEmail.error = when (validation) {
                    Validations.FieldValidation.EMPTY_FIELD,
                    Validations.FieldValidation.INVALID_FORMAT -> getString(R.string.validation_error_email_invalid_format)
                    else -> null
                }
            }

            // The emitted value is ignored, so focus and the keyboard are cleared whenever
            // progress visibility changes, whether it shows or hides.
            forgotPasswordBehavior.progressIsVisible.observe(viewLifecycleOwner) {
                clearInputFieldsFocus()
            }

            onNetworkError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_network_error_dialog)
            }

            onGenericError.observe(viewLifecycleOwner) {
                showGenericErrorDialog()
            }

            onLimitExceededError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_limit_exceeded_error_dialog)
            }

            onUserNotFoundError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.forgot_password_user_not_found_error_dialog)
            }

            onParameterInvalidError.observe(viewLifecycleOwner) {
                showErrorDialog(R.string.authentication_error_parameter_invalid_error_dialog)
            }

            // A not-authorized error shows the same generic dialog as onGenericError.
            onNotAuthorizedError.observe(viewLifecycleOwner) {
                showGenericErrorDialog()
            }
        }
    }
    // </editor-fold>
}
