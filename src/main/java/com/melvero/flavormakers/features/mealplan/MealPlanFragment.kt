/*
 * Shows the meal plan screen and switches between a login panel and the main content according to
 * the shared view model's login state. The main content holds a calendar and a section list inside
 * a swipe-to-refresh layout. onCreateView inflates and stores the binding, then onViewCreated
 * builds the calendar and refresh layout before subscribing to view-model LiveData, so every
 * observer finds the binding in place. Most events either update the adapter or show a
 * confirmation snackbar. The dinners-for-the-week event only sets a flag, and its snackbar appears
 * on the next resume.
 */
package com.melvero.flavormakers.features.mealplan

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMealPlanBinding
import com.melvero.flavormakers.databinding.IncludeCalendarBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.calendar.FlavorMakerCalendar
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MealPlanFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): MealPlanFragment = MealPlanFragment()
    }

    private var binding by viewLifecycleAwareProperty<FragmentMealPlanBinding>()
    /**
     * Koin scopes this to the host activity, so other fragments of that activity share the same
     * instance and events.
     */
    private val viewModel by sharedViewModel<MealPlanViewModel>()

    /**
     * Built on first access, which must come after binding is set because the factory attaches the
     * adapter to the RecyclerView.
     */
    private val adapter by lazyViewLifecycleAwareProperty<MealPlanSectionAdapter> {
        MealPlanSectionAdapter(requireContext(), viewModel.calendarFacade.selectedDay, viewLifecycleOwner).also { adapter ->
            binding.iMealPlanMainContent.rvMealPlanMainContentSections.adapter = adapter
        }
    }

    private var flavorMakerCalendar: FlavorMakerCalendar? = null

    /**
     * Set by the dinners-for-the-week observer and read once in doOnResume.
     */
    private var isResumeFromDinnersForTheWeek = false

    override fun doOnResume() {
        super.doOnResume()
        if (isResumeFromDinnersForTheWeek) {
            // Cleared before showing, so each event produces at most one snackbar.
            isResumeFromDinnersForTheWeek = false
            showDinnersForTheWeekRecipesSuccessfullyAddedSnackbar()
        }
    }

    private fun showDinnersForTheWeekRecipesSuccessfullyAddedSnackbar(): Snackbar =
        showConfirmationSnackbar(
            binding.root,
            R.string.dinners_for_the_week_add_all_success_message,
            null,
            10000
        ) {}

    private fun observeEvents() {
        // Runs on each login change. Logging in also resets the sections, and swipe-to-refresh
        // stays disabled while logged out.
        viewModel.userIsLoggedIn.observe(viewLifecycleOwner) { isAuthenticated ->
            if (isAuthenticated) setupMainContent() else setupLoginContent()
            binding.iMealPlanMainContent.srlMealPlanMainContentRoot.isEnabled = isAuthenticated
        }

        // The refresh spinner follows the view model's progress, not the swipe gesture itself.
        viewModel.progressIsVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.iMealPlanMainContent.srlMealPlanMainContentRoot.isRefreshing = isVisible
        }

        viewModel.mealPlan.observe(viewLifecycleOwner) { mealPlan ->
            adapter.setMealPlan(mealPlan)
        }

        // Rebinds every row from the adapter's current data.
        viewModel.actionOnMoveDismissed.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.actionShowConfirmationSnackbar.observe(viewLifecycleOwner) { messageResId ->
            showConfirmationSnackbar(binding.root, messageResId)
        }

        viewModel.onLoyaltyError.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.loyaltypoints_recipe_no_points)
        }
        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
        }
        viewModel.onLoyaltyPointsEarned.observe(viewLifecycleOwner) { points ->
            showConfirmationSnackbar(
                binding.root,
                getString(R.string.toast_loyaltypoints_points_earned_text, points.toString())
            )
        }

        viewModel.onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        }

        viewModel.onDinnersForTheWeekRecipesSuccessfullyAdded.observe(viewLifecycleOwner) {
            isResumeFromDinnersForTheWeek = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentMealPlanBinding.inflate(inflater).run {
            // With a lifecycle owner set, data-binding expressions can observe the view model's
            // LiveData. The binding is stored before returning so onViewCreated can use it.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MealPlanFragment.viewModel)
            binding = this
            this.root
        }

    override fun onDestroy() {
        // The calendar is dispatched before the fragment's own destroy. The ?. skips this when
        // setupViews never ran.
        flavorMakerCalendar?.dispatch()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
    }

    private fun setupEmptySections() {
        // Hands null to the adapter until the mealPlan observer supplies data.
        adapter.setMealPlan(null)
    }

    private fun setupLoginContent() {
        binding.apply {
            iMealPlanMainContent.srlMealPlanMainContentRoot.isVisible = false
            iMealPlanLoginContent.mealPlanLoginContentRoot.isVisible = true
        }
    }

    private fun setupMainContent() {
        binding.apply {
            iMealPlanLoginContent.mealPlanLoginContentRoot.isVisible = false
            iMealPlanMainContent.srlMealPlanMainContentRoot.isVisible = true
        }
        setupEmptySections()
    }

    private fun setupViews() {
        // The anonymous subclass reads calendarBinding through a getter, so it always reaches the
        // current view's binding.
        flavorMakerCalendar = object : FlavorMakerCalendar(viewModel.calendarFacade, context, viewLifecycleOwner) {
            override val calendarBinding: IncludeCalendarBinding
                get() = binding.iMealPlanMainContent.iMealPlanMainContentCalendar

            override fun onLeaveCalendar() {
                (if (viewModel.autofillIsVisible.value == true) {
                    binding.iMealPlanMainContent.bMealPlanMainContentAutofill
                } else {
                    binding.iMealPlanMainContent.rvMealPlanMainContentSections
                        .let { rvSections ->
                            rvSections.layoutManager?.findViewByPosition(0) ?: rvSections
                        }
                })
                    .performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
        binding.iMealPlanMainContent.srlMealPlanMainContentRoot.apply {
            // Swiping only asks the view model to reload. The progressIsVisible observer stops the
            // spinner.
            setOnRefreshListener { viewModel.onSwipeToRefresh() }
            setColorSchemeResources(R.color.deep_red, R.color.red)
            // layoutTransition is null unless the layout enables layout animations. When present,
            // CHANGING also animates child size changes.
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }
    }
}
