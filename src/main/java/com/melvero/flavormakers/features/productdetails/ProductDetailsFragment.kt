/*
 * Runs the product details screen: it binds the layout to a view model built from the navigation
 * argument, sets up the toolbar and the related-recipes list, and turns view-model LiveData into
 * snackbars, accessibility announcements and adapter updates. The options menu holds pantry and
 * shopping-list toggles. Taps on them go to the view model, whose state streams then switch each
 * item's icon, content description and progress spinner. Menu observers are attached when the menu
 * is created and the rest in doOnViewCreated, and every observer uses viewLifecycleOwner, so each
 * one stops with the view.
 */
package com.melvero.flavormakers.features.productdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.FragmentProductDetailsBinding
import com.melvero.flavormakers.extensions.buildProgressBar
import com.melvero.flavormakers.extensions.getDrawable
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.scrollToTopWith
import com.melvero.flavormakers.features.nutritioninformation.NutritionInformationAdapter
import com.melvero.flavormakers.features.recipe.HorizontalListRecipeAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class ProductDetailsFragment : ConnectionAwareFragment() {

    private val args: ProductDetailsFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and read by every helper below, so those helpers must only run
     * while the view exists.
     */
    private var binding: FragmentProductDetailsBinding by viewLifecycleAwareProperty()

    /**
     * Created on first access, at the latest in onCreateView. The product from the navigation
     * arguments is handed to the Koin factory as a parameter. The NONE mode skips locking because
     * access stays on the main thread.
     */
    override val viewModel: ProductDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(args.product) }
    }
    /**
     * The adapter takes viewLifecycleOwner, so it can only be built once the view exists; its
     * first access is in setupRelatedRecipes.
     */
    private val recipesAdapter: HorizontalListRecipeAdapter by lazyViewLifecycleAwareProperty { HorizontalListRecipeAdapter(viewLifecycleOwner) }
    private val navController: NavController by lazy { findNavController() }
    /**
     * A single spinner instance serves as the action view for whichever menu item is busy.
     */
    private val progressBar: ProgressBar by lazy { buildProgressBar() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProductDetailsBinding.inflate(inflater).apply {
            // Lets layout binding expressions observe the view model's LiveData for the life of
            // the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProductDetailsFragment.viewModel
            binding = this
        }.root
    }

    /**
     * The unchecked cast throws ClassCastException if the host activity is not an
     * AppCompatActivity.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).run {
            setupToolbar(this)
            setupRelatedRecipes()
            // This is the fragment's context, which is null when the fragment is detached; in that
            // case no event observers are attached.
            context?.let {
                observeEvents(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product_details_menu, menu)
        menu.findItem(R.id.product_details_toggle_shopping_list_status).apply {
            MenuItemCompat.setContentDescription(this, getString(R.string.product_details_toggle_shopping_list_status_button_description))
        }
        menu.findItem(R.id.product_details_toggle_pantry_status).apply {
            MenuItemCompat.setContentDescription(this, getString(R.string.product_details_toggle_pantry_status_button_description))
        }
        // LiveData sends its latest value to a new observer, so the freshly inflated items show
        // the current pantry and shopping-list state straight away.
        observeOptionsMenuEvents(
            miPantry = menu.findItem(R.id.product_details_toggle_pantry_status),
            miShoppingList = menu.findItem(R.id.product_details_toggle_shopping_list_status)
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true marks the tap as handled; any other id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.product_details_toggle_pantry_status -> {
            viewModel.onTogglePantryStatusButtonClicked()
            true
        }
        R.id.product_details_toggle_shopping_list_status -> {
            viewModel.onToggleShoppingListStatusButtonClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar becomes the support action bar so the inflated menu appears on it, and
     * setupWithNavController gives it up navigation.
     */
    private fun setupToolbar(activityHost: AppCompatActivity) {
        binding.tProductDetails.run {
            activityHost.setSupportActionBar(this)
            setupWithNavController(navController)
            setTitle(R.string.product_details_toolbar_title_text)
        }
    }

    private fun setupRelatedRecipes() {
        binding.rvProductDetailsRelatedRecipes.apply {
            adapter = recipesAdapter
        }
    }

    private fun observeEvents(context: Context) {
        viewModel.accessibilityAnnouncements.observe(viewLifecycleOwner) {
            // Each emitted value is a string resource id, resolved here and read aloud by the
            // screen reader.
            binding.root.announceForAccessibility(getString(it))
        }
        viewModel.detailedProduct.observe(viewLifecycleOwner) {
            // Any emission counts as loaded, whatever its value.
            hideLoadingState()
        }
        viewModel.nutritionInformation.observe(viewLifecycleOwner) {
            // Null emissions are ignored. Each non-null value gets a new adapter, and the scroll
            // view is then moved via scrollToTopWith with the nutrition list.
            it?.let { nutritionInformation ->
                binding.rvProductDetailsNutritionInformation.apply {
                    adapter = NutritionInformationAdapter(nutritionInformation, context = context)
                }
                binding.nsvProductDetails.scrollToTopWith(binding.rvProductDetailsNutritionInformation)
            }
        }
        viewModel.relatedRecipes.observe(viewLifecycleOwner) { list ->
            recipesAdapter.items = list
        }
        viewModel.actionShowCollectionCreatedMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.clProductDetailsRoot, R.string.create_collection_collection_created_success_message)
        }
        viewModel.actionShowRecipeAddedToCollectionMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.clProductDetailsRoot, R.string.add_to_collection_success_message)
        }
        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
        }
        viewModel.onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
            // The point count is interpolated as text, so an emission of 25 fills the format
            // argument with "25".
            showConfirmationSnackbar(binding.root, getString(R.string.toast_loyaltypoints_points_earned_text, "$it"))
        }
        viewModel.onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        }
    }

    private fun observeOptionsMenuEvents(miPantry: MenuItem, miShoppingList: MenuItem) {
        // The icon shows the action the next tap performs: when the product is already in the
        // pantry, the item offers removal.
        viewModel.productIsInPantry.observe(viewLifecycleOwner) { isInPantry ->
            if (isInPantry) {
                changeIconOnMenuItem(
                    item = miPantry,
                    contentDescription = R.string.product_details_remove_from_pantry_button_description,
                    iconRes = R.drawable.icon_remove_from_pantry
                )
            } else {
                changeIconOnMenuItem(
                    item = miPantry,
                    contentDescription = R.string.product_details_add_to_pantry_button_description,
                    iconRes = R.drawable.icon_add_to_pantry
                )
            }
        }
        viewModel.productIsInShoppingList.observe(viewLifecycleOwner) { isInShoppingList ->
            if (isInShoppingList) {
                changeIconOnMenuItem(
                    item = miShoppingList,
                    contentDescription = R.string.product_details_remove_from_shopping_list_button_description,
                    iconRes = R.drawable.icon_remove_from_shopping_list
                )
            } else {
                changeIconOnMenuItem(
                    item = miShoppingList,
                    contentDescription = R.string.product_details_add_to_shopping_list_button_description,
                    iconRes = R.drawable.icon_add_to_shopping_list
                )
            }
        }
        // Each progress stream drives only its own item, so one pending request leaves the other
        // toggle usable.
        viewModel.pantryProgressIsVisible.observe(viewLifecycleOwner) { isVisible ->
            changeProgressStatusOnMenuItem(miPantry, isVisible)
        }
        viewModel.shoppingListProgressIsVisible.observe(viewLifecycleOwner) { isVisible ->
            changeProgressStatusOnMenuItem(miShoppingList, isVisible)
        }
        // An error can end a request that never reports completion. Calling with the default false
        // clears the spinners on both items and re-enables them.
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.clProductDetailsRoot, R.string.flavor_maker_generic_error_snackbar_text)
            changeProgressStatusOnMenuItem(miPantry)
            changeProgressStatusOnMenuItem(miShoppingList)
        }
        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.clProductDetailsRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
            changeProgressStatusOnMenuItem(miPantry)
            changeProgressStatusOnMenuItem(miShoppingList)
        }
    }

    private fun hideLoadingState() {
        binding.iProductDetailsLoadingState.root.visibility = View.INVISIBLE
    }

    /**
     * When a screen reader is on, nothing changes: no spinner is shown and the item stays enabled.
     * For example, status true with no screen reader swaps in the spinner and disables the item,
     * and status false removes it again.
     */
    private fun changeProgressStatusOnMenuItem(item: MenuItem, status: Boolean = false) {
        if (requireContext().isScreenReaderOn.not()) {
            if (status) {
                item.actionView = progressBar
                item.isEnabled = false
            } else {
                item.actionView = null
                item.isEnabled = true
            }
        }
    }

    private fun changeIconOnMenuItem(
        item: MenuItem,
        @StringRes contentDescription: Int,
        @DrawableRes iconRes: Int,
    ) {
        // The icon is updated together with its content description so that what is seen and what
        // is announced stay in step.
        item.icon = getDrawable(iconRes)
        item.contentDescription = getString(contentDescription)
    }
}
