/*
 * Hosts the main screen: it inflates the binding, registers a custom navigator and graph on the
 * activity-level nav controller, ties the bottom navigation bar to that controller, and turns
 * view-model LiveData events into snackbars, simulated tab taps and tab relabeling. onViewCreated
 * runs the setup in a fixed order: loading state, event observers, navigator and graph, then
 * bottom-bar wiring. The currentMenuItem field is written by the bottom-bar listener and read by
 * updateFabVisibility to decide whether the shopping-list FAB shows. isColdBoot lives on the
 * fragment instance, so the splash animation plays only on the first view creation, and later view
 * recreations just recolor the status bar.
 */
package com.melvero.flavormakers.features.main

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.common.extensions.setStatusBarAppearance
import com.melvero.flavormakers.databinding.FragmentMainBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.navigation.BottomNavigationNavigator
import com.melvero.flavormakers.tools.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The container for the main features: the bottom navigation and its nested navigation.
 */
class MainFragment : Fragment() {

    /**
     * Fragment field rather than view state, so it survives view destruction; after the first
     * setupLoading it stays false and the splash is skipped when the view is rebuilt.
     */
    private var isColdBoot = true

    /**
     * Assigned in onCreateView; every other binding access in this class happens after that.
     */
    private var binding by viewLifecycleAwareProperty<FragmentMainBinding>()

    private val viewModel: MainViewModel by viewModel()

    /**
     * Looked up through the activity by the nav host container id; first resolved in
     * setupNavigation, after the view exists.
     */
    private val mainNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.fcv_main_nav_host)
    }

    /**
     * Starts as INSPIRATION and changes only in the bottom-bar listener, so FAB decisions made
     * before any tap treat the tab as INSPIRATION.
     */
    private var currentMenuItem = MainMenuItem.INSPIRATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Save the nav host's nav controller on a view tag.
        val navController =
            (childFragmentManager.findFragmentByTag(binding.fcvMainNavHost.tag.toString()) as? NavHostFragment)?.navController
        // The container view's tag string is used as the fragment tag; if no NavHostFragment is
        // found under it, the safe cast gives null and no controller is stored.
        navController?.let {
            binding.fcvMainNavHost.setTag(
                R.id.nav_controller_view_tag,
                it
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLog.i("[MainFragment] onViewCreated")

        // The loading overlay is set up before navigation so it is visible while the graph and
        // first destination load.
        setupLoading()
        observeEvents()
        setupNavigation(requireContext())
        setupBottomNavigationView()
    }

    private fun setupBottomNavigationView() {
        AppLog.i("[MainFragment] setupBottomNavigationView")

        setupViewVisibilities()

        val bottomNavigationView = binding.bnvMain

        // link the bottom navigation items to the nav graph destinations
        NavigationUI.setupWithNavController(bottomNavigationView, mainNavController)

        // Navigation is done explicitly with navigate(itemId), which relies on each menu item id
        // matching a destination id in main_graph.
        bottomNavigationView.setOnNavigationItemSelectedListener {
            currentMenuItem = mapToMainMenuItem(it)

            // The analytics event comes from the visible title, so when the my-recipes item is
            // relabeled for the meal plan it falls through to TAB_MEAL_PLAN.
            val event = textToAnalyticsTag(it.title.toString())
            viewModel.logOnAnalyticsTabClick(event)
            mainNavController.navigate(it.itemId)
            // Light status bar only on the inspiration tab, dark on all others.
            activity?.let { activity ->
                activity.setStatusBarAppearance(it.itemId == R.id.main_inspiration)
            }

            // make sure that the FAB is displayed properly
            if (viewModel.isFlavorMaker) {
                // Only reached for flavor makers; edit mode is assumed off here, so the FAB
                // follows the newly selected tab.
                updateFabVisibility()
            }

            // Returning true marks the tapped item as selected in the bar.
            true
        }
    }

    private fun setupLoading() {
        // Warm path: no splash, just match the status bar to whichever tab the bar still has
        // selected.
        if (!isColdBoot) {
            // re-color the status bar to match the selected tab
            activity?.let { activity ->
                activity.setStatusBarAppearance(binding.bnvMain.selectedItemId == R.id.main_inspiration)
            }
        } else {
            // The end listener is attached before playAnimation so the overlay is sure to hide;
            // the flag is cleared right away, so a recreated view never replays the splash.
            setupTransitionLoadingState()
            isColdBoot = false

            binding.lavTransitionLoadingState.playAnimation()
        }
    }

    private fun setupNavigation(context: Context) {
        // The navigator must be registered before setGraph so graph destinations that use it can
        // be resolved.
        mainNavController.navigatorProvider.addNavigator(
            BottomNavigationNavigator(
                context = context,
                manager = childFragmentManager,
                containerId = R.id.fcv_main_nav_host
            )
        )

        mainNavController.setGraph(R.navigation.main_graph)
    }

    private fun setupTransitionLoadingState() {
        binding.lavTransitionLoadingState.apply {
            addAnimatorListener(
                SplashTransitionAnimationListener {
                    // hide the loading animation once it is done
                    visibility = View.GONE

                    activity?.setStatusBarAppearance(isLight = true)
                })

            // Dark status bar while the overlay is showing; the listener switches it back to light
            // once the animation ends or is cancelled.
            activity?.setStatusBarAppearance(isLight = false)

            visibility = View.VISIBLE
        }
    }

    private fun setupViewVisibilities() = with(binding) {
        // Edit mode hides both the FAB and the whole bottom bar; leaving edit mode recomputes the
        // FAB from currentMenuItem, and this path is not gated on isFlavorMaker.
        viewModel?.editModeIsOn?.observe(viewLifecycleOwner) { isOn ->
            updateFabVisibility(isEditMode = isOn)

            if (isOn) {
                bnvMain.visibility = View.GONE
            } else {
                bnvMain.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Edit mode always hides the FAB. Otherwise only SHOPPING_LIST shows it, e.g. currentMenuItem
     * = SHOPPING_LIST with isEditMode = false calls show(), while PANTRY calls hide().
     */
    private fun updateFabVisibility(isEditMode: Boolean = false) {
        when {
            isEditMode -> {
                binding.efabShoppingListBuyNow.hide()
            }
            else -> {
                when (currentMenuItem) {
                    MainMenuItem.SHOPPING_LIST -> binding.efabShoppingListBuyNow.show()
                    MainMenuItem.INSPIRATION,
                    MainMenuItem.PANTRY,
                    MainMenuItem.MY_RECIPES,
                    MainMenuItem.SEARCH -> binding.efabShoppingListBuyNow.hide()
                    else -> {}
                }
            }
        }
    }

    private fun observeEvents() {
        viewModel.actionNavigateToMyRecipes.observe(viewLifecycleOwner) {
            // Simulates a tap on the my-recipes item, so the selection listener runs its
            // analytics, navigation and FAB logic; the !! throws if that item view is missing from
            // the bar.
            binding.bnvMain.findViewById<View>(R.id.main_my_recipes)!!.performClick()
        }

        viewModel.actionShowSuccessfulPantryItemDeletionMessage.observe(
            viewLifecycleOwner
        ) { numbDeleted ->
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                quantityStringResId = R.plurals.main_pantry_deletion_success_snackbar_text,
                quantity = numbDeleted
            )
        }

        viewModel.actionShowGenericError.observe(
            viewLifecycleOwner
        ) {
            showWarningSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.flavor_maker_generic_error_snackbar_text
            )
        }

        viewModel.actionShowNoInternet.observe(
            viewLifecycleOwner
        ) {
            showWarningSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.flavor_maker_no_internet_error_snackbar_text
            )
        }

        viewModel.actionShowCustomItemEditedPantryMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.main_pantry_custom_item_edited_snackbar_text,
            )
        }

        viewModel.actionShowCollectionCreatedMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.create_collection_collection_created_success_message,
            )
        }

        viewModel.actionShowRecipeAddedToCollectionMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.add_to_collection_success_message,
            )
        }

        viewModel.actionShowRecipeMoved.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.move_recipe_success_message
            )
        }

        viewModel.actionShowShoppingListDeletionSuccessMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.shopping_list_deletion_success_message
            )
        }

        viewModel.actionAccountCreated.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.authentication_create_account_success_message
            )
        }

        viewModel.actionLoginPerformed.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.authentication_login_success_message
            )
        }

        viewModel.actionPasswordChanged.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.authentication_change_password_success_message
            )
        }

        viewModel.actionShowAutofillNoMealsPassedErrorMessage.observe(
            viewLifecycleOwner
        ) {
            showWarningSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.meal_plan_autofill_no_meals_passed_error_message_text
            )
        }

        viewModel.actionShowMealPlanAutofillSelectedDaySuccessMessage.observe(
            viewLifecycleOwner
        ) {
            showConfirmationSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.meal_plan_autofill_selected_day_success_message_text
            )
        }

        viewModel.actionShowAutoFillLimitExceededErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.meal_plan_meal_limit_exceeded_error_snackbar_text
            )
        }

        viewModel.actionShowNoContentError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                anchorView = binding.clMainSnackbarRoot,
                stringResId = R.string.flavor_maker_no_content_text
            )
        }

        // The boolean chooses between the meal-plan and recipes label and icon on the same tab.
        viewModel.actionToggleTabBarMealPlan.observe(viewLifecycleOwner) {
            displayTabBarMealPlan(it)
        }
    }

    /**
     * Unknown ids are logged and treated as INSPIRATION, which hides the FAB in
     * updateFabVisibility.
     */
    private fun mapToMainMenuItem(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.main_inspiration -> MainMenuItem.INSPIRATION
        R.id.main_search -> MainMenuItem.SEARCH
        R.id.main_pantry -> MainMenuItem.PANTRY
        R.id.main_shopping_list -> MainMenuItem.SHOPPING_LIST
        R.id.main_my_recipes -> MainMenuItem.MY_RECIPES
        else -> {
            AppLog.e("[MainFragment] Menu item not mapped ${menuItem.title}")
            MainMenuItem.INSPIRATION
        }
    }

    /**
     * Compares against localized titles read at call time. Anything else, including the meal-plan
     * title set by displayTabBarMealPlan, maps to TAB_MEAL_PLAN.
     */
    private fun textToAnalyticsTag(tabText: String) = when (tabText) {
        getString(R.string.main_bottom_menu_inspiration_button) -> AnalyticsLogger.Event.TAB_INSPIRATION
        getString(R.string.main_bottom_menu_search_button) -> AnalyticsLogger.Event.TAB_SEARCH
        getString(R.string.main_bottom_menu_pantry_button) -> AnalyticsLogger.Event.TAB_MY_PANTRY
        getString(R.string.main_bottom_menu_shopping_list_button) -> AnalyticsLogger.Event.TAB_SHOPPING_LIST
        getString(R.string.main_bottom_menu_recipes_button) -> AnalyticsLogger.Event.TAB_MY_RECIPES
        else -> {
            AnalyticsLogger.Event.TAB_MEAL_PLAN
        }
    }

    private fun displayTabBarMealPlan(shouldDisplayMealPlanLabel: Boolean) {
        // Only the icon and title change; the item id stays main_my_recipes, so navigation and
        // mapToMainMenuItem still treat it as MY_RECIPES.
        val myRecipesTab: MenuItem = binding.bnvMain.menu.findItem(R.id.main_my_recipes)
        if (shouldDisplayMealPlanLabel) {
            myRecipesTab.setIcon(R.drawable.ic_bottom_nav_calendar)
            myRecipesTab.setTitle(R.string.main_bottom_menu_meal_plan_button)
        } else {
            myRecipesTab.setIcon(R.drawable.bottom_nav_icon_recipes)
            myRecipesTab.setTitle(R.string.main_bottom_menu_recipes_button)
        }
    }

    /**
     * Runs the callback on cancel as well as on end, so the overlay never stays on screen. When
     * the animator is cancelled, the platform reports both cancel and end, so doOnEnd may run
     * twice; here it only sets visibility and status bar color.
     */
    class SplashTransitionAnimationListener(private val doOnEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {
            doOnEnd()
        }

        override fun onAnimationEnd(animation: Animator) {
            doOnEnd()
        }

        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * One entry per mapped bottom-menu item id, used only to drive FAB visibility.
     */
    private enum class MainMenuItem {
        INSPIRATION,
        SEARCH,
        PANTRY,
        SHOPPING_LIST,
        MY_RECIPES
    }

    companion object
}
