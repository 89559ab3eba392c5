/*
 * Shows one meal plan preference question on its own screen. The navigation arguments build the
 * view model. The view model's display type picks which child fragment fills the content
 * container, and its progress flag drives the toolbar's save item. Save taps go to the view model,
 * and its no-internet and error events appear as warning snackbars. onCreate turns on the options
 * menu, onCreateView binds the view model, and onViewCreated places the child fragment, sets up
 * the toolbar, makes the announcement and starts observing events.
 */
package com.melvero.flavormakers.features.mealplan.preferences.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesSettingsBinding
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.extensions.buildProgressBar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.preferences.notepad.MealPlanPreferencesNotepadFragment
import com.melvero.flavormakers.features.mealplan.preferences.rack.MealPlanPreferencesRackFragment
import com.melvero.flavormakers.features.mealplan.preferences.recipebook.MealPlanPreferencesRecipeBookFragment
import com.melvero.flavormakers.features.mealplan.preferences.timerange.MealPlanPreferencesTimeRangeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanPreferencesSettingsFragment : AnalyticsFragment() {

    /**
     * navArgs reads the argument bundle lazily through
     * MealPlanPreferencesSettingsFragmentArgs.fromBundle, so a missing or null argument throws on
     * first access, here when the view model is created.
     */
    private val arguments: MealPlanPreferencesSettingsFragmentArgs by navArgs()

    private var binding by viewLifecycleAwareProperty<FragmentMealPlanPreferencesSettingsBinding>()
    /**
     * Koin passes these three values to the view model by position, so their order has to match
     * the view model's constructor.
     */
    private val viewModel: MealPlanPreferencesSettingsViewModel by viewModel {
        parametersOf(arguments.question, arguments.questionIndex, arguments.mealPlanPreferences)
    }
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks are not called, and the save item would never
        // be inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.meal_plan_preferences_settings_menu, menu)
        val menuItemSave = menu.findItem(R.id.mi_meal_plan_preferences_settings_save)
        // Observation of the progress flag starts only after the save item exists, because the
        // observer changes that item.
        onMenuCreated(menuItemSave)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMealPlanPreferencesSettingsBinding.inflate(inflater).apply {
            // Setting the lifecycle owner lets LiveData bindings in the layout update, and stop
            // when the view is destroyed.
            lifecycleOwner = this@MealPlanPreferencesSettingsFragment.viewLifecycleOwner
            setViewModel(this@MealPlanPreferencesSettingsFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpToolbar(activity as AppCompatActivity)

        // Accessibility services read the view model's title as soon as the view exists.
        binding.root.announceForAccessibility(viewModel.displayTitle)

        observeEvents()
    }

    private fun onMenuCreated(menuItemSave: MenuItem) {
        androidx.core.view.MenuItemCompat.setContentDescription(menuItemSave, getString(R.string.meal_plan_preferences_settings_save_button_description))

        // While progress is true, the save item shows a progress bar as its action view and is
        // disabled. When progress turns false, the action view is cleared and the item is enabled
        // again.
        viewModel.progressIsVisible.observe(viewLifecycleOwner) { progressIsVisible ->
            menuItemSave.actionView = if (progressIsVisible) buildProgressBar() else null
            menuItemSave.isEnabled = !progressIsVisible
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.mi_meal_plan_preferences_settings_save -> {
            // A tap while progress is showing is consumed and does nothing. Otherwise the item is
            // disabled at once, before the observer reacts, so a quick second tap cannot start
            // another save.
            if (viewModel.progressIsVisible.value != true) {
                item.isEnabled = false
                viewModel.onSaveButtonClicked()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setUpViews() {
        childFragmentManager.beginTransaction().run {
            // replace keeps exactly one content fragment in the container, even though this runs
            // on every onViewCreated.
            replace(
                R.id.fcv_meal_plan_preferences_settings_content,
                createContentFragment()
            )
            commit()
        }
    }

    private fun setUpToolbar(activity: AppCompatActivity) {
        // The toolbar must become the support action bar before NavigationUI ties its title and up
        // button to navController.
        activity.setSupportActionBar(binding.tMealPlanPreferencesSettings)
        androidx.navigation.ui.NavigationUI.setupWithNavController(
            binding.tMealPlanPreferencesSettings,
            navController,
            AppBarConfiguration.Builder(setOf(R.id.main)).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        )
    }

    /**
     * Three display types receive the view model's options. TIME_RANGE receives cookPreferences
     * instead.
     */
    private fun createContentFragment(): Fragment = when (viewModel.displayType) {
        MealPlanPreferencesDisplayType.NOTEPAD -> MealPlanPreferencesNotepadFragment.newInstance(viewModel.options)
        MealPlanPreferencesDisplayType.RECIPE_BOOK -> MealPlanPreferencesRecipeBookFragment.newInstance(viewModel.options)
        MealPlanPreferencesDisplayType.RACK -> MealPlanPreferencesRackFragment.newInstance(viewModel.options)
        MealPlanPreferencesDisplayType.TIME_RANGE -> MealPlanPreferencesTimeRangeFragment.newInstance(viewModel.cookPreferences)
    }

    private fun observeEvents() {
        // Both events only show a warning snackbar on the root view, and they differ only in the
        // message text.
        viewModel.actionShowNoInternetMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
        viewModel.actionShowErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
    }
}
