/*
 * Shows the user's shopping lists and lets them delete a whole list by swiping a row, or delete
 * selected items in an edit mode. Edit mode is driven by the view model: tapping the toolbar icon
 * changes editModeStatus, and its observer starts or finishes an ActionMode whose callback reports
 * closing back to the view model. When a screen reader is on, the ActionMode is refused and an
 * on-screen remove button plus spoken announcements are used instead. Swipe deletions go through
 * one tracked confirmation dialog, and redrawing the adapter after a cancel or error puts swiped
 * rows back in place.
 */
package com.melvero.flavormakers.features.shoppinglist

import android.animation.LayoutTransition
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.customviews.SwipeItemTouchCallback
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.common.extensions.setStatusBarColor
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.FragmentShoppingListBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.createSwipeLeftCallback
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.main.MainViewModel
import com.melvero.flavormakers.features.shoppinglist.itemtypes.AllIngredientsViewHolder
import com.melvero.flavormakers.features.shoppinglist.itemtypes.PersonalListViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class ShoppingListFragment : ConnectionAwareFragment() {

    override val viewModel: ShoppingListViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so the buy-now event observed below is shared with the parent
     * and its other children.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireParentFragment() })
    /**
     * Both are bound to the view lifecycle and must be assigned in onCreateView or setupViews
     * before anything reads them.
     */
    private var binding: FragmentShoppingListBinding by viewLifecycleAwareProperty()
    private var swipeItemTouchCallback: SwipeItemTouchCallback by viewLifecycleAwareProperty()
    /**
     * Built on first use after the view exists, because it needs viewLifecycleOwner.
     */
    private val adapter by lazyViewLifecycleAwareProperty {
        ShoppingListItemAdapter(
            onRemoveItem = viewModel::onRemoveShoppingListActionCalledBy,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * These menu items are cached here so that LiveData observers can enable or disable them
     * later. They stay null until their menu has been inflated, so callers must use safe calls.
     */
    private var miEditMode: MenuItem? = null
    private var miRemoveSelectedItems: MenuItem? = null
    private var actionMode: ActionMode? = null
    /**
     * Not null while a swipe confirmation dialog is open. The swipe handler checks it so that a
     * second dialog is never stacked on top.
     */
    private var deletionDialog: AlertDialog? = null

    /**
     * Without synchronization, so it must only be touched from the main thread.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) { buildProgressDialog() }

    private val actionModeCallback = object : ActionMode.Callback {
        // Returning false aborts the action mode. With a screen reader on, no contextual bar
        // appears, and a visible remove button takes over the delete action.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val screenReaderOn = requireContext().isScreenReaderOn()
            return if (screenReaderOn) {
                binding.apply {
                    buttonAccessibilityRemoveSelectedItems.visibility = View.VISIBLE
                    buttonAccessibilityRemoveSelectedItems.setOnClickListener {
                        context?.let { ctx -> showRemoveItemsDialog(ctx) }
                    }
                }
                false
            } else {
                mode.menuInflater.inflate(R.menu.shopping_list_edit_mode_menu, menu)
                mode.setTitle(R.string.shopping_list_toolbar_title_text)
                activity?.setStatusBarColor(R.color.dark_status_bar)
                true
            }

        }

        // Stores the remove item so the itemsToRemoveCount observer can enable it. Returning false
        // signals that the menu was not changed here.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            miRemoveSelectedItems = menu.findItem(R.id.shopping_list_remove_selected_items)
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.shopping_list_remove_selected_items -> {
                    context?.let { showRemoveItemsDialog(it) }
                    true
                }
                else -> false
            }
        }

        // Runs however the action mode ends, including the user closing the bar. This keeps the
        // view model's edit state and the status bar colour consistent with the screen.
        override fun onDestroyActionMode(mode: ActionMode) {
            binding.buttonAccessibilityRemoveSelectedItems.visibility = View.GONE
            viewModel.onCloseEditModeButtonClicked()
            activity?.setStatusBarColor(R.color.deep_red)
        }
    }

    private fun setupViews() = with(binding) {
        rvShoppingList.adapter = adapter
        // Only personal-list rows and the all-ingredients row can be swiped. A swiped row opens
        // the confirmation dialog.
        swipeItemTouchCallback = rvShoppingList.createSwipeLeftCallback(
            background = binding.flShoppingListItemBackground,
            onSwipeDirs = { viewHolder ->
                viewHolder is AllIngredientsViewHolder ||
                        viewHolder is PersonalListViewHolder
            },
            onSwiped = { viewHolder ->
                if (deletionDialog == null) {
                    // The adapter position is shifted down by one to get the list index, so the
                    // row at adapter position 3 removes list 2.
                    showRemoveItemDialog(
                        root.context,
                        viewHolder.adapterPosition - 1
                    )
                } else {
                    // A dialog is already open, so this swipe is rejected. Redrawing the list
                    // slides the swiped row back.
                    adapter.notifyDataSetChanged()
                }
            }
        )
        srlShoppingList.setOnRefreshListener { viewModel?.onSwipeToRefresh() }
        srlShoppingList.setColorSchemeResources(R.color.deep_red, R.color.red)
        srlShoppingList.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Dismisses any dialog already open before storing the new one, so deletionDialog always
     * refers to the dialog currently shown.
     */
    private fun showRemoveItemDialog(
        context: Context,
        position: Int
    ): MaterialAlertDialogBuilder {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog)

        alertDialogBuilder.setTitle(R.string.shopping_list_remove_list_dialog_title)
        alertDialogBuilder.setMessage(R.string.shopping_list_remove_list_dialog_message)
        // On confirm, the list is not redrawn here, because the removal will push new content
        // through shoppingListsContent.
        alertDialogBuilder.setPositiveButton(R.string.shopping_list_remove_list_dialog_positive_button) { _: DialogInterface, _: Int ->
            closeRemoveItemDialog(false)
            viewModel.onRemoveShoppingListActionCalledBy(position)
        }
        alertDialogBuilder.setNegativeButton(R.string.shopping_list_remove_list_dialog_negative_button) { _: DialogInterface, _: Int ->
            closeRemoveItemDialog()
        }
        // Cancelling or dismissing redraws the list so the swiped row returns to its resting
        // place.
        alertDialogBuilder.setOnDismissListener {
            closeRemoveItemDialog()
        }
        alertDialogBuilder.create()
        deletionDialog?.dismiss()
        deletionDialog = alertDialogBuilder.show()
        return alertDialogBuilder
    }

    /**
     * Deletes the items chosen in edit mode. This dialog is not tracked in deletionDialog, so it
     * does not block swipe dialogs.
     */
    private fun showRemoveItemsDialog(context: Context): MaterialAlertDialogBuilder {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog)
        alertDialogBuilder.setTitle(R.string.shopping_list_remove_items_dialog_title)
        alertDialogBuilder.setMessage(R.string.shopping_list_remove_items_dialog_message)
        alertDialogBuilder.setPositiveButton(R.string.shopping_list_remove_items_dialog_positive_button) { _, _ ->
            viewModel.removeSelectedItems()
        }
        alertDialogBuilder.setNegativeButton(R.string.shopping_list_remove_items_dialog_negative_button) { _, _ ->
            viewModel.cancelDeletion()
        }
        alertDialogBuilder.show()
        return alertDialogBuilder
    }

    /**
     * Clears the open-dialog marker so the next swipe can ask again. It also moves the swipe
     * background back to the top of the list.
     */
    private fun closeRemoveItemDialog(refreshList: Boolean = true) {
        deletionDialog = null
        binding.flShoppingListItemBackground.y = binding.rvShoppingList.top.toFloat()
        if (refreshList) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShoppingListBinding.inflate(inflater).apply {
            // Lets the layout's data-binding expressions observe the view model's LiveData for as
            // long as the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ShoppingListFragment.viewModel
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.shopping_list_menu, menu)
        miEditMode = menu.findItem(R.id.shopping_list_edit_mode)
        miEditMode?.let {
            MenuItemCompat.setContentDescription(
                it,
                getString(R.string.shopping_list_toggle_mode_button_description)
            )
        }
    }

    /**
     * Drops the cached item so editIconEnabled no longer writes to a menu that has gone.
     */
    override fun onDestroyOptionsMenu() {
        miEditMode = null
        super.onDestroyOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.shopping_list_edit_mode -> {
                // With a screen reader on, this fragment toggles edit mode itself and announces
                // the change. Otherwise only the view model is told, and the editModeStatus
                // observer starts the action mode.
                val isScreenReaderOn = requireContext().isScreenReaderOn()
                if (isScreenReaderOn) {
                    toggleEditMode()
                } else {
                    viewModel.onEditModeButtonClicked()
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * The order matters here. setupViews assigns swipeItemTouchCallback before observeEvents
     * registers the editModeStatus observer that writes to it. The initial sync then runs once all
     * observers are in place.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(activity as AppCompatActivity)
        setupViews()
        observeEvents()
        viewModel.onSyncShoppingLists()
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        activity.setSupportActionBar(binding.tShoppingList)
    }

    @Suppress("LongMethod")
    private fun observeEvents() = with(viewModel) {
        editIconEnabled.observe(viewLifecycleOwner) { isEnabled ->
            miEditMode?.isEnabled = isEnabled
        }

        editModeStatus.observe(viewLifecycleOwner) { status ->
            if (status.isEditModeOn) {
                // With a screen reader on, the callback refuses to start, so actionMode is null
                // and the later finish call does nothing.
                actionMode = activity?.startActionMode(actionModeCallback)
                binding.flShoppingListItemBackground.visibility = View.GONE
            } else {
                binding.buttonAccessibilityRemoveSelectedItems.visibility = View.GONE
                actionMode?.finish()
            }
            // Swiping is blocked during edit mode, so a row cannot be both selected and swiped
            // away.
            swipeItemTouchCallback.canSwipe = !status.isEditModeOn
        }

        // The remove action stays disabled until at least one item is selected, for example 0
        // disables it and 2 enables it.
        itemsToRemoveCount.observe(viewLifecycleOwner) { itemsToRemove ->
            miRemoveSelectedItems?.isEnabled = itemsToRemove > 0
        }

        shoppingListsContent.observe(viewLifecycleOwner) { pairListContent ->
            adapter.setContent(pairListContent)

            // With no personal lists there is nothing to swipe, so the red swipe background is
            // hidden. The first element of the pair is passed to the adapter but not checked here.
            if (pairListContent.second?.isEmpty() == true) {
                binding.flShoppingListItemBackground.visibility = View.GONE
            }
        }

        syncProgressIsVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.srlShoppingList.isRefreshing = isVisible
        }

        transferUrl.observe(viewLifecycleOwner) { transferUrl ->
            val transferShoppingListIntent = Intent(Intent.ACTION_VIEW, Uri.parse(transferUrl))
            startActivity(transferShoppingListIntent)
        }

        // Pull-to-refresh only works when the user is logged in.
        userIsLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
            binding.srlShoppingList.isEnabled = isUserLoggedIn
        }

        // A failed operation redraws the list so any row left half swiped goes back to normal.
        onGenericError.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        onNetworkError.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        deleteIsInProgress.observe(viewLifecycleOwner) { isInProgress ->
            progressDialog.let {
                if (isInProgress) it.show() else it.dismiss()
            }
        }

        // The buy-now button lives in the parent fragment, and its click is passed on to this
        // screen's view model.
        mainViewModel.actionBuyNowClicked.observe(viewLifecycleOwner) {
            viewModel.onBuyNowButtonClicked()
        }
    }

    private fun toggleEditMode() {
        // A status that has not been set yet counts as edit mode being off, so the first toggle
        // switches it on.
        val isEditMode = viewModel.editModeStatus.value?.isEditModeOn ?: false
        if (isEditMode) {
            viewModel.onCloseEditModeButtonClicked()
            binding.buttonAccessibilityRemoveSelectedItems.visibility = View.GONE
            binding.root.announceForAccessibility(getString(R.string.disable_accessibility_feedback))
        } else {
            viewModel.onEditModeButtonClicked()
            binding.root.announceForAccessibility(getString(R.string.enable_accessibility_feedback))
        }
    }
}
