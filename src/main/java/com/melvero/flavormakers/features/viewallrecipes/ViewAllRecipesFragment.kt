/*
 * Shows the recipes passed in navigation arguments under a toolbar wired to the nav controller,
 * and reports view model events as snackbars. The arguments set both the toolbar title and the
 * Koin-built view model. onCreateView assigns the binding, which must exist before onViewCreated
 * sets up the toolbar and then the observers. Every observer is bound to viewLifecycleOwner, so
 * callbacks stop when the view is destroyed even if the fragment lives on.
 */
package com.melvero.flavormakers.features.viewallrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentViewAllRecipesBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.recipe.ClusteredRecipeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ViewAllRecipesFragment : AnalyticsFragment() {

    private val args: ViewAllRecipesFragmentArgs by navArgs()
    /**
     * Created lazily on first access; the array is turned into a List because the Koin definition
     * destructures a List<Recipe> parameter.
     */
    private val viewModel: ViewAllRecipesViewModel by viewModel {
        parametersOf(args.recipes.toList())
    }
    /**
     * Assigned in onCreateView and read only by code that runs after it: the onViewCreated helpers
     * and the view-lifecycle observers.
     */
    private var binding: FragmentViewAllRecipesBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentViewAllRecipesBinding.inflate(inflater).apply {
                // Lets binding expressions observe LiveData against the view's lifecycle rather
                // than the fragment's.
                lifecycleOwner = viewLifecycleOwner
                binding = this
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeEvents()
    }

    private fun setupToolbar() {
        binding.tViewAllRecipes.run {
            // Connects the toolbar's up navigation to the nav graph; the title is set after this
            // call so the argument-driven title is the one shown.
            setupWithNavController(navController)
            // A blank title (the argument defaults to " ") falls back to the default title resource
            if (args.title.isNotBlank())
                title = args.title
            else
                setTitle(args.defaultTitle)
        }
    }

    private fun observeEvents() {
        viewModel.run {
            // Each emission builds a new ClusteredRecipeAdapter from the clusters and replaces the
            // previous adapter outright.
            recipes.observe(viewLifecycleOwner) { clusters ->
                binding.rvViewAllRecipes.adapter = ClusteredRecipeAdapter(viewLifecycleOwner, clusters, binding.rvViewAllRecipes)
            }
            actionShowCollectionCreatedMessage.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                showConfirmationSnackbar(binding.clViewAllRecipesRoot, R.string.create_collection_collection_created_success_message)
            }
            actionShowRecipeAddedToCollectionMessage.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                showConfirmationSnackbar(binding.clViewAllRecipesRoot, R.string.add_to_collection_success_message)
            }
            actionShowRecipeAddedToMealPlan.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                showConfirmationSnackbar(binding.clViewAllRecipesRoot, R.string.add_to_meal_plan_success_message)
            }
            onLoyaltyLimitReached.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                showConfirmationSnackbar(binding.clViewAllRecipesRoot, R.string.toast_loyaltypoints_limit_reached_text)
            }
            // The emitted points value is turned into text and inserted into the formatted
            // message.
            onLoyaltyPointsEarned.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                val message = getString(R.string.toast_loyaltypoints_points_earned_text, it.toString())
                showConfirmationSnackbar(binding.clViewAllRecipesRoot, message)
            }
            // Anchored on the binding's root view, unlike the other messages, which use
            // clViewAllRecipesRoot.
            onRecipeAddedToMealPlanClubHouse.observe(this@ViewAllRecipesFragment.viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
            }
        }
    }

    /**
     * Looked up on every access, so it only works while the fragment is inside a navigation host.
     */
    private val navController: NavController
        get() = findNavController()
}
