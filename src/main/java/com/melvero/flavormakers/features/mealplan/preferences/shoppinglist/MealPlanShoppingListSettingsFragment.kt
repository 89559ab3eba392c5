/*
 * Shows the meal plan shopping-list settings screen. The fragment reads the MealPlanPreferences
 * from its navigation arguments and hands them to a Koin-built view model, which the data-binding
 * layout uses to drive the screen. The binding must be inflated in onCreateView before
 * onViewCreated uses it to set up the toolbar and the error observers. Error events from the view
 * model appear as warning snackbars.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMealPlanShoppingListSettingsBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanShoppingListSettingsFragment : AnalyticsFragment() {
    private val args: MealPlanShoppingListSettingsFragmentArgs by navArgs()
    /**
     * The view model gets args.mealPlanPreferences as its injected parameter, so the arguments
     * must already be readable the first time viewModel is touched, which happens in onCreateView.
     */
    private val viewModel: MealPlanShoppingListSettingsViewModel by viewModel {
        parametersOf(args.mealPlanPreferences)
    }
    /**
     * Set in onCreateView; the toolbar setup and the snackbar observers read it afterwards.
     */
    private var binding: FragmentMealPlanShoppingListSettingsBinding by viewLifecycleAwareProperty()
    private val navController: NavController by lazy { findNavController() }

    private fun observeEvents() {
        // Both observers use viewLifecycleOwner, so they stop with the view. They show the same
        // warning snackbar on the root view and differ only in the message text.
        viewModel.actionShowErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
        viewModel.actionNoInternetErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMealPlanShoppingListSettingsBinding.inflate(inflater).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MealPlanShoppingListSettingsFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(activity as AppCompatActivity)
        // Announces the screen title to accessibility services; if there is no context, null is
        // passed.
        binding.root.announceForAccessibility(context?.getText(R.string.settings_meal_plan_preferences_shopping_list_toolbar_title_text))

        observeEvents()
    }

    private fun setUpToolbar(activity: AppCompatActivity) = with(binding.tMealPlanShoppingListPreferenceSettings) {
        activity.setSupportActionBar(this)
        // R.id.main is the only top-level destination, so the toolbar shows an up arrow on this
        // screen that navigates back through navController.
        setupWithNavController(navController, AppBarConfiguration(setOf(R.id.main)))
    }
}
