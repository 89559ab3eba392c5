/*
 * Shows one recipe's details screen, driven by a view model that Koin builds from the navigation
 * arguments. onCreateView inflates and binds the layout, sets up the toolbar and registers
 * LiveData observers. Those observers fill the ingredient, nutrition and preparation lists once
 * and turn view model events into snackbars or navigation. The options menu swaps its save/saved
 * items from recipeIsSaved and passes taps to the view model. Sharing opens a system chooser, and
 * when that activity returns, with any result, the view model is asked to record a share loyalty
 * activity.
 */
package com.melvero.flavormakers.features.recipedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.FragmentRecipeDetailsBinding
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.ShareType
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.nutritioninformation.NutritionInformationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecipeDetailsFragment : ConnectionAwareFragment() {

    val args: RecipeDetailsFragmentArgs by navArgs()
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The callback ignores the result code, and a null recipe url is sent as
     * an empty string.
     */
    private val startForShareResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.sendShareRecipeLoyaltyActivity(
                ShareType.RECIPE_SHARE,
                args.recipe.url ?: ""
            )
        }

    /**
     * Built lazily on first access, so args must be readable by then; the four navigation values
     * are passed to the Koin definition in this order.
     */
    override val viewModel: RecipeDetailsViewModel by viewModel {
        parametersOf(
            args.recipe, args.contestRecipe,
            args.isComeFromMealPlan, args.isComingFromGiftSet
        )
    }

    /**
     * Assigned in onCreateView, and its delegate is scoped to the view lifecycle, so every
     * observer below reads it only while the view exists.
     */
    var binding by viewLifecycleAwareProperty<FragmentRecipeDetailsBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.recipe_details_menu, menu)
        // findItem returns null if the menu resource lacks the id, which is why observeMenuEvents
        // accepts nullable items.
        val menuItemSaveRecipe = menu.findItem(R.id.recipe_details_save_recipe)
        val menuItemSavedRecipe = menu.findItem(R.id.recipe_details_saved_recipe)
        // The observer uses viewLifecycleOwner, which throws if no view exists yet, so this
        // depends on the menu being created after onCreateView.
        observeMenuEvents(
            menuItemSaveRecipe,
            menuItemSavedRecipe
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecipeDetailsBinding.inflate(inflater).apply {
            setViewModel(this@RecipeDetailsFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // Only the vertical scroll offset is forwarded; the view model decides what to do with
            // it.
            nsvRecipeDetails.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                this@RecipeDetailsFragment.viewModel.onScrolled(scrollY)
            }
        }

        // The cast fails with a ClassCastException unless the host activity is an
        // AppCompatActivity.
        setupToolbar(activity as AppCompatActivity)
        // Runs after binding is assigned, because the observers read binding as soon as they fire.
        observeEvents(requireContext())
        viewModel.initiateVoteButton(requireContext())

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both items run the same handler, so the view model decides whether the tap saves or
            // unsaves.
            R.id.recipe_details_save_recipe, R.id.recipe_details_saved_recipe -> {
                viewModel.onSaveButtonClicked()
                true
            }
            R.id.recipe_details_share_recipe -> {
                viewModel.onShareRecipeButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun getNavController(): NavController = findNavController()

    fun hideLoadingState() {
        // INVISIBLE hides the loading layout but keeps its space in the layout.
        binding.iRecipeDetailsLoadingState.root.visibility = View.INVISIBLE
    }

    fun observeEvents(context: Context) {
        viewModel.apply {
            toggleAllIngredientsButtonStatus.observe(viewLifecycleOwner) {
                // True means every ingredient is already on the shopping list, so the button
                // offers to remove them all.
                if (it) {
                    binding.bRecipeDetailsToggleShoppingListStatusForAll.text = getString(R.string.recipe_details_remove_all_from_shopping_list)
                } else {
                    binding.bRecipeDetailsToggleShoppingListStatusForAll.text = getString(R.string.recipe_details_add_all_to_shopping_list)
                }
            }
            // Any emission, even null, hides the loading state.
            detailedRecipe.observe(viewLifecycleOwner) {
                hideLoadingState()
            }
            shareRecipe.observe(viewLifecycleOwner) { url ->
                shareRecipe(url)
            }
            ingredients.observe(viewLifecycleOwner) {
                when {
                    // The adapter is created only on the first non-null emission, and later lists
                    // are ignored. If detailedRecipe has no value yet, return@observe skips
                    // creation, so the next ingredients emission tries again.
                    binding.rvRecipeDetailsIngredients.adapter == null && it != null -> {
                        binding.rvRecipeDetailsIngredients.adapter =
                            IngredientAdapter(
                                viewLifecycleOwner,
                                it,
                                viewModel.detailedRecipe.value ?: return@observe
                            )
                    }
                }
            }
            nutritionInformation.observe(viewLifecycleOwner) {
                when {
                    binding.rvRecipeDetailsNutritionInformation.adapter == null && it != null -> {
                        binding.rvRecipeDetailsNutritionInformation.adapter =
                            NutritionInformationAdapter(it, context)
                    }
                }
            }
            instructions.observe(viewLifecycleOwner) {
                when {
                    binding.rvRecipeDetailsPreparation.adapter == null && it != null -> {
                        binding.rvRecipeDetailsPreparation.adapter =
                            InstructionsAdapter(it)
                    }
                }
            }
            actionShowCollectionCreatedMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.clRecipeDetailsRoot,
                    R.string.create_collection_collection_created_success_message
                )
            }
            actionShowRecipeAddedToCollectionMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.clRecipeDetailsRoot,
                    R.string.add_to_collection_success_message
                )
            }
            actionShowRecipeAddedToMealPlan.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.clRecipeDetailsRoot,
                    R.string.add_to_meal_plan_success_message
                )
            }
            onNetworkError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.clRecipeDetailsRoot,
                    R.string.flavor_maker_no_internet_error_snackbar_text
                )
            }
            onGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.clRecipeDetailsRoot,
                    R.string.flavor_maker_generic_error_snackbar_text
                )
            }
            actionShowContestNotActiveError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.root,
                    R.string.flavor_maker_contest_not_active_text
                )
            }
            userLoggedIn.observe(viewLifecycleOwner) {
                // Every emission navigates, so a repeated value opens the save flow again.
                navigateToSaveRecipe()
            }
            onLoyaltyShareError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.root,
                    R.string.toast_loyaltypoints_cant_compute
                )
            }
            onLoyaltyLimitReached.observe(viewLifecycleOwner) {
                // The message depends on the current value of onLoyaltyLimitReachedAction, not on
                // the emitted value. A meal-plan limit gives a confirmation-style snackbar, and
                // every other action gives a warning.
                when (onLoyaltyLimitReachedAction.value) {
                    LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN -> {
                        showConfirmationSnackbar(
                            binding.root,
                            R.string.toast_loyaltypoints_limit_reached_text
                        )
                    }
                    LoyaltyActivityName.SHARE_RECIPE_VIDEO -> {
                        // The share-video warning appears only while the flag is false. The flag
                        // is toggled before the snackbar shows, so if it starts false, later
                        // emissions return early.
                        if (viewModel.hasReachedLimitForShareVideo) return@observe
                        viewModel.toggleHasReachedLimitForShareVideoFlag()
                        showWarningSnackbar(
                            binding.root,
                            R.string.toast_loyaltypoints_i_made_it_limit
                        )
                    }
                    else -> showWarningSnackbar(
                        binding.root,
                        R.string.toast_loyaltypoints_i_made_it_limit
                    )
                }
            }
            onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.root,
                    getString(
                        when (onLoyaltyLimitReachedAction.value) {
                            LoyaltyActivityName.SHARE_RECIPE_VIDEO -> R.string.toast_loyaltypoints_i_made_it_points
                            else -> R.string.toast_loyaltypoints_points_earned_text
                        }, it.toString()
                    )
                )
            }
            onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.root,
                    R.string.add_to_meal_plan_success_message
                )
            }
        }
    }

    fun observeMenuEvents(
        menuItemSaveRecipe: MenuItem?,
        menuItemSavedRecipe: MenuItem?
    ) {
        viewModel.apply {
            recipeIsSaved.observe(viewLifecycleOwner) {
                // Exactly one of the two items is visible, chosen by the saved state; a missing
                // item is skipped.
                menuItemSaveRecipe?.isVisible = !it
                menuItemSavedRecipe?.isVisible = it
            }
        }
    }

    fun setupToolbar(activity: AppCompatActivity) {
        activity.apply {
            setSupportActionBar(binding.tRecipeDetails)
            // Lets the toolbar handle up navigation through the fragment's NavController.
            binding.tRecipeDetails.setupWithNavController(getNavController())
        }

        // Set after the navigation wiring, so this fixed string replaces the title taken from the
        // destination label.
        binding.tRecipeDetails.title = getString(R.string.recipe_details_toolbar_title_text)
    }

    fun shareRecipe(url: String?) {
        // The chooser has a null title. A null url leaves EXTRA_TEXT null, and the recipe title
        // goes in EXTRA_TITLE.
        startForShareResult.launch(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_TITLE, args.recipe.title)
        }, null))
    }
}
