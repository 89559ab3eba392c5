/*
 * Shows a recipe's shopping list that arrives as a navigation argument, and lets the user swipe
 * items away, share the list as text and confirm removal of the whole list. The fragment builds
 * its view model from the navigation arguments and binds it to the layout. It then mirrors the
 * view model's LiveData: item lists go to the adapter, a progress flag shows or hides a dialog,
 * error events raise snackbars and share events open a chooser. User actions such as swipes, share
 * clicks and dialog confirmation go back to the view model as method calls. The share menu item is
 * observed from onCreateOptionsMenu because that is the only place the item is reachable.
 */
package com.melvero.flavormakers.features.shoppinglist.recipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.databinding.FragmentRecipeShoppingListBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.createSwipeLeftCallback
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.sharePlainTextIntent
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecipeShoppingListFragment : AnalyticsFragment() {

    private val args: RecipeShoppingListFragmentArgs by navArgs()

    /**
     * The shopping list from the navigation arguments is passed as the view model's construction
     * parameter, so the arguments must be readable before viewModel is first touched.
     */
    private val viewModel: RecipeShoppingListViewModel by viewModel { parametersOf(args.shoppingList) }

    /**
     * Built on first use and kept for the fragment instance rather than the view; NONE skips
     * locking because it is only used from LiveData observers on the main thread.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) { buildProgressDialog() }

    /**
     * Rebuilt for each new view lifecycle; item deletions raised by the adapter use the same view
     * model callback as a swipe.
     */
    private val adapter by lazyViewLifecycleAwareProperty {
        ShoppingListItemListAdapter(
            requireContext().isScreenReaderOn,
            { viewModel.onDeleteItemActionCallback(it) },
            viewModel.shoppingListDetailsFacade,
            viewLifecycleOwner
        )
    }

    /**
     * Valid only while a view exists; it is assigned in onCreateView and read by every later setup
     * step.
     */
    private var binding by viewLifecycleAwareProperty<FragmentRecipeShoppingListBinding>()

    private val navController: NavController
        get() = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks are not invoked and the share item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.recipe_shopping_list_menu, menu)
        // Gives the share icon a spoken label for screen readers.
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.recipe_shopping_list_share),
            getString(R.string.shopping_list_share_button_description)
        )
        observeMenuEvents(menu.findItem(R.id.recipe_shopping_list_share))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeShoppingListBinding.inflate(inflater).apply {
            // Lets LiveData expressions in the layout follow the view lifecycle and update on
            // their own.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecipeShoppingListFragment.viewModel
        }
        return binding.root
    }

    /**
     * Only the share item is consumed here (returns true); any other item falls through to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.recipe_shopping_list_share) {
            viewModel.onShareButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered last so the adapter is already attached to the list when the
        // first items arrive.
        setupToolbar(activity as AppCompatActivity)
        setupViews()
        observeEvents()
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        binding.tRecipeShoppingList.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            toolbar.setupWithNavController(navController)
            // Set after wiring to the nav controller so it replaces any title taken from the
            // destination.
            toolbar.title = getString(R.string.recipe_shopping_list_toolbar_title_text)
        }
    }

    private fun setupViews() {
        with(binding) {
            rvRecipeShoppingListItems.adapter = adapter
            rvRecipeShoppingListItems.createSwipeLeftCallback(flRecipeShoppingListItemBackground) {
                // Inside with(binding) this is the binding's nullable viewModel, hence the safe
                // call; the swiped row's adapter position is the deletion key.
                viewModel?.onDeleteItemActionCallback(it.bindingAdapterPosition)
            }
        }
    }

    private fun observeEvents() {
        with(viewModel) {
            items.observe(viewLifecycleOwner) { items ->
                adapter.setItems(items)
                // Hidden each time a new list arrives, so the background revealed by a swipe does
                // not stay on screen.
                binding.flRecipeShoppingListItemBackground.visibility = View.GONE
            }
            actionOnRemoveListButtonClicked.observe(viewLifecycleOwner) {
                // Context is null once the fragment is detached, and in that case no dialog is
                // shown.
                context?.let { showRemoveListDialog(it) }
            }
            actionOnShareButtonClicked.observe(viewLifecycleOwner) {
                // The same title serves as the chooser heading and as the share intent's title;
                // the event value is the text being shared.
                val shareTitle = getString(R.string.shopping_list_toolbar_title_text)
                startActivity(
                    Intent.createChooser(
                        sharePlainTextIntent(shareTitle, it),
                        shareTitle
                    )
                )
            }
            progressIsVisible.observe(viewLifecycleOwner) { if (it) progressDialog.show() else progressDialog.dismiss() }
            actionOnGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.colRecipeShoppingListRoot, R.string.flavor_maker_generic_error_snackbar_text)
                // Redraws every row from the adapter's current data after the failure.
                adapter.notifyDataSetChanged()
            }
            actionOnNetworkError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.colRecipeShoppingListRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun observeMenuEvents(miShareShoppingList: MenuItem?) {
        with(viewModel) {
            shareButtonIsEnabled.observe(viewLifecycleOwner) { shareButtonIsEnabled ->
                miShareShoppingList?.isEnabled = shareButtonIsEnabled
                // The share item's icon is swapped to match its enabled state, so a disabled item
                // also looks disabled.
                miShareShoppingList?.icon = if (shareButtonIsEnabled) {
                    resources.getDrawable(R.drawable.icon_share_enabled, activity?.theme)
                } else {
                    resources.getDrawable(R.drawable.icon_share_disabled, activity?.theme)
                }
            }
        }
    }

    /**
     * Creates and shows the dialog, then returns the builder; the positive button asks the view
     * model to delete the list, and the negative button only dismisses.
     */
    private fun showRemoveListDialog(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog)
            .setTitle(R.string.shopping_list_remove_list_dialog_title)
            .setMessage(R.string.shopping_list_remove_list_dialog_message)
            .setPositiveButton(R.string.shopping_list_remove_list_dialog_positive_button) { _, _ ->
                viewModel.onDeleteListConfirmationClicked()
            }
            .setNegativeButton(R.string.shopping_list_remove_list_dialog_negative_button, null)
            .apply {
                create()
                show()
            }
    }
}
