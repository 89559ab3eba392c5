/*
 * Shows a shopping list of all ingredients with a share action in the toolbar, a swipe-to-delete
 * item list, and dialogs and snackbars driven by view model events. The view model is created with
 * the localized list name as its parameter and is also handed to the data-binding layout. Once the
 * view exists, the fragment observes the view model's LiveData on the view lifecycle and responds
 * by refreshing the adapter, toggling a progress dialog, showing snackbars, launching a share
 * chooser or asking for confirmation. User actions go the other way: the share menu item, swipes
 * and the dialog's positive button each call a view model method.
 */
package com.melvero.flavormakers.features.shoppinglist.allingredients

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.databinding.FragmentAllIngredientsShoppingListBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.createSwipeLeftCallback
import com.melvero.flavormakers.extensions.sharePlainTextIntent
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllIngredientsShoppingListFragment : AnalyticsFragment() {
    /**
     * The list name is passed into the view model's construction, so the first access to the view
     * model also resolves the lazy name below.
     */
    private val viewModel: AllIngredientsShoppingListViewModel by viewModel {
        parametersOf(shoppingListName)
    }

    /**
     * getString needs an attached context, so this must first be read after the fragment is
     * attached. NONE suits it because it is only touched from the main thread.
     */
    private val shoppingListName by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.all_ingredients_shopping_list_toolbar_text)
    }

    private var binding: FragmentAllIngredientsShoppingListBinding by viewLifecycleAwareProperty()

    /**
     * One dialog serves both the select and the clear operation, so a false from either stream
     * dismisses it.
     */
    private val progressDialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        buildProgressDialog()
    }

    /**
     * Created in setupViews after the view exists, which is why the observers reach it through
     * safe calls.
     */
    private var adapter: ShoppingListItemListAdapter? = null

    private val navController: NavController
        get() = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.all_ingredients_shopping_list_menu, menu)

        // Gives the icon-only share item a label for screen readers.
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.all_ingredients_shopping_list_share),
            getString(R.string.shopping_list_share_button_description)
        )
        // Uses viewLifecycleOwner, so it relies on the menu being created while the fragment's
        // view exists.
        observeMenuEvents(menu.findItem(R.id.all_ingredients_shopping_list_share))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentAllIngredientsShoppingListBinding.inflate(inflater)
                .apply {
                    // Lets LiveData-based expressions in the layout update with the view's
                    // lifecycle.
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@AllIngredientsShoppingListFragment.viewModel
                }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the tap, so the superclass never sees the share item.
        if (item.itemId == R.id.all_ingredients_shopping_list_share) {
            viewModel.onShareButtonClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity is not an AppCompatActivity.
        setupToolbar(activity as AppCompatActivity)
        setupViews()
        observeEvents()
    }

    /**
     * Making the toolbar the support action bar is what places the inflated options menu on it,
     * and linking it to the nav controller provides the up button.
     */
    private fun setupToolbar(activity: AppCompatActivity) = with(binding.tAllIngredientsShoppingList) {
        activity.setSupportActionBar(this)
        setupWithNavController(navController)
        setTitle(R.string.all_ingredients_shopping_list_toolbar_text)
    }

    private fun setupViews() {
        val context = requireContext()
        // Read once here, so switching the screen reader on or off only reaches the adapter after
        // the view is recreated.
        val contentDescriptionIsEnabled = context.isScreenReaderOn
        val shoppingListDetailsFacade = viewModel.shoppingListDetailsFacade

        adapter =
            ShoppingListItemListAdapter(contentDescriptionIsEnabled, viewModel::onDeleteItemActionCallback, shoppingListDetailsFacade, viewLifecycleOwner)

        binding.run {
            rvAllIngredientsShoppingList.adapter = adapter

            rvAllIngredientsShoppingList.createSwipeLeftCallback(flAllIngredientsShoppingListItemBackground) {
                // Inside binding.run this viewModel is the binding's nullable variable, hence the
                // safe call, and the swiped row's adapter position selects the item.
                viewModel?.onDeleteItemActionCallback(it.adapterPosition)
            }
        }
    }

    private fun observeEvents() {
        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
            // Each new list hides the background revealed behind a swiped row.
            binding.flAllIngredientsShoppingListItemBackground.visibility = View.GONE
        }

        viewModel.actionOnClearCheckedButtonClicked.observe(viewLifecycleOwner) {
            // context is null once the fragment is detached, in which case no dialog appears.
            context?.showClearCheckedItemsDialog()
        }

        // The shared text comes from the view model, and the list name also titles the chooser.
        viewModel.actionOnShareButtonClicked.observe(viewLifecycleOwner) { content ->
            startActivity(
                Intent.createChooser(
                    sharePlainTextIntent(shoppingListName, content),
                    shoppingListName
                )
            )
        }

        viewModel.actionOnGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.clAllIngredientsShoppingList, R.string.flavor_maker_generic_error_snackbar_text)
            // Redraws every row from the adapter's current items after the failure.
            adapter?.notifyDataSetChanged()
        }

        viewModel.actionOnNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.clAllIngredientsShoppingList, R.string.flavor_maker_no_internet_error_snackbar_text)
            adapter?.notifyDataSetChanged()
        }

        viewModel.selectOperationInProgress.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        viewModel.clearOperationInProgress.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        viewModel.actionOnDeleteItemSuccess.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.clAllIngredientsShoppingList, R.string.all_ingredients_shopping_list_deleted_item_snackbar_text)
        }
    }

    private fun observeMenuEvents(shareMenuItem: MenuItem?) {
        // Drives the enabled flag and swaps the icon between two drawables so the disabled state
        // is visible.
        viewModel.shareButtonIsEnabled.observe(viewLifecycleOwner) {
            shareMenuItem?.isEnabled = it

            shareMenuItem?.icon = if (it) {
                resources.getDrawable(R.drawable.icon_share_enabled, activity?.theme)
            } else {
                resources.getDrawable(R.drawable.icon_share_disabled, activity?.theme)
            }
        }
    }

    /**
     * Confirming calls the view model's clear action, while the negative button has no listener
     * and only closes the dialog.
     */
    private fun Context.showClearCheckedItemsDialog() =
        MaterialAlertDialogBuilder(this, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
            setTitle(R.string.all_ingredients_shopping_list_clear_checked_items_dialog_title)
            setMessage(R.string.all_ingredients_shopping_list_clear_checked_items_dialog_message)
            setPositiveButton(R.string.all_ingredients_shopping_list_clear_checked_items_dialog_positive_button) { _, _ ->
                viewModel.onClearAllButtonClicked()
            }
            setNegativeButton(R.string.all_ingredients_shopping_list_clear_checked_items_dialog_negative_button, null)
            create()
            show()
        }
}
