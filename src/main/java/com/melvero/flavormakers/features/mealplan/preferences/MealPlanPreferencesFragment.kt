/*
 * Hosts the preference questions in a pager whose page is driven only by the view model's current
 * step, because swiping is disabled. A saved page index is handed to the view model before the
 * adapter and observers are set up, and the currentStep observer then moves the pager. While this
 * fragment lives, back presses and the shared up action are routed to the view model.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.customviews.IndicatorHeight
import com.melvero.flavormakers.common.customviews.IndicatorPadding
import com.melvero.flavormakers.common.customviews.IndicatorSelectedColor
import com.melvero.flavormakers.common.customviews.IndicatorXPosition
import com.melvero.flavormakers.common.customviews.PagerIndicatorDecoration
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A fragment that shows the meal plan preference questions as pager steps.
 */
class MealPlanPreferencesFragment : AnalyticsFragment() {

    /**
     * Both delegates resolve on first access, so reading args here works even though args is
     * declared below.
     */
    private val viewModel: MealPlanPreferencesViewModel by viewModel { parametersOf(args.mealPlanPreferences) }
    private val args: MealPlanPreferencesFragmentArgs by navArgs()
    private val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()

    private var binding: FragmentMealPlanPreferencesBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMealPlanPreferencesBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MealPlanPreferencesFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation there is no saved bundle, so null is passed and no step is restored.
        setUpViews(savedInstanceState?.getInt(SELECTED_PAGE_KEY))
        observeEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fragment can be saved while it has no view, for example on the back stack, and the
        // view-bound binding is not available then, so nothing is written.
        view ?: return
        outState.putInt(SELECTED_PAGE_KEY, binding.vpMealPlanPreferences.currentItem)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpCustomBackNavigation()
    }

    override fun onDestroy() {
        dismissCustomBackNavigation()
        super.onDestroy()
    }

    private fun observeEvents() {
        viewModel.currentStep.observe(viewLifecycleOwner) { step ->
            if (binding.vpMealPlanPreferences.currentItem != step) {
                binding.vpMealPlanPreferences.currentItem = step
            }
        }

        viewModel.actionShowNoInternetMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colMealPlanPreferencesRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }

    private fun setUpViews(selectedPage: Int?) {
        with(binding.vpMealPlanPreferences) {
            // Restoring goes through the view model, and the currentStep observer registered next
            // in onViewCreated applies the step to the pager.
            selectedPage?.let { viewModel.onStepSelected(it) }
            // With swiping off, pages change only when currentStep changes.
            isUserInputEnabled = false
            adapter = MealPlanPreferencesAdapter(
                cookPreferences = viewModel.cookPreferences,
                fragment = this@MealPlanPreferencesFragment,
            )

            PagerIndicatorDecoration(
                xPosition = IndicatorXPosition.CENTER,
                selectedColor = IndicatorSelectedColor.RED,
                height = IndicatorHeight.SMALL,
                padding = IndicatorPadding.SMALL,
            ).apply {
                // The shadow decoration is added before the indicator and gets the indicator's
                // height as its bottom offset.
                addItemDecoration(
                    MealPlanPreferencesShadowDecoration(
                        context = binding.root.context,
                        bottomOffset = indicatorHeight,
                    )
                )
                addItemDecoration(this)
            }
        }
    }

    private fun onBackButtonClicked() = viewModel.onBackButtonClicked()

    private fun setUpCustomBackNavigation() {
        flavorMakerViewModel.doOnNavigateUp = ::onBackButtonClicked
        // The callback is registered with this fragment as its lifecycle owner, so the dispatcher
        // drops it once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) { onBackButtonClicked() }
    }

    private fun dismissCustomBackNavigation() {
        // Bound references to the same function on the same fragment compare equal. The shared
        // handler is cleared only if it still belongs to this fragment, and a handler set by
        // another screen is left in place.
        if (flavorMakerViewModel.doOnNavigateUp == ::onBackButtonClicked) {
            flavorMakerViewModel.doOnNavigateUp = null
        }
    }

    companion object {
        /**
         * Bundle key that keeps the pager's current page across state saving.
         */
        private const val SELECTED_PAGE_KEY = "SELECTED_PAGE_KEY"
    }
}
