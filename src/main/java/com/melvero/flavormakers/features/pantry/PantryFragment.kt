/*
 * Shows the pantry screen, with a toolbar, a tab layout over a pager of product categories, and an
 * edit mode for selecting and removing items. State lives in the activity-shared view model. The
 * fragment observes its LiveData to start or finish an action mode, enable menu items and show a
 * progress dialog. With a screen reader on, the edit-mode toggle is handled here with spoken
 * feedback, and a visible remove button replaces the action-bar menu item. Both remove paths open
 * a confirmation dialog whose positive button asks the view model to remove the selection.
 */
package com.melvero.flavormakers.features.pantry

import android.content.Context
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
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.common.extensions.setScrollFlags
import com.melvero.flavormakers.common.extensions.setStatusBarColor
import com.melvero.flavormakers.databinding.FragmentPantryBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class PantryFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView and read only while a view exists, which is why onSaveInstanceState
     * returns early when view is null.
     */
    private var binding: FragmentPantryBinding by viewLifecycleAwareProperty()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * can see the same edit-mode and selection state.
     */
    private val pantryViewModel: PantryViewModel by sharedViewModel()

    /**
     * Built on first use; no locking is needed because it is touched only from LiveData observers
     * on the main thread.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) { buildProgressDialog() }

    /**
     * Holds the running contextual action mode so that the editModeIsOn observer can finish it;
     * onDestroyActionMode sets it back to null.
     */
    private var actionMode: ActionMode? = null
    /**
     * Kept so the categoryIsEmpty observer can enable or disable it; it stays null until the
     * options menu exists, so earlier emissions are ignored.
     */
    private var miEnterEditMode: MenuItem? = null
    /**
     * Captured in onPrepareActionMode, so it is only set once the non-screen-reader action-bar
     * menu has been prepared.
     */
    private var miRemoveSelectedItems: MenuItem? = null
    /**
     * The last confirmation dialog shown, kept so a second request can dismiss it before showing a
     * new one.
     */
    private var removeItemsDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the edit-mode button never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pantry_menu, menu)
        miEnterEditMode = menu.findItem(R.id.pantry_edit_mode)
        miEnterEditMode?.contentDescription = getString(R.string.pantry_toggle_mode_button_description)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPantryBinding.inflate(inflater).apply {
            // Needed so LiveData expressions in the layout follow the view lifecycle and update on
            // change.
            lifecycleOwner = viewLifecycleOwner
            viewModel = pantryViewModel
        }
        return binding.root
    }

    override fun onDestroyOptionsMenu() {
        // Dropped so the categoryIsEmpty observer cannot touch an item of a destroyed menu.
        miEnterEditMode = null
        super.onDestroyOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.pantry_edit_mode -> {
                // With a screen reader, toggleEditMode switches both ways and announces the
                // change; otherwise this only turns edit mode on, and leaving it goes through the
                // action mode's close, which reaches onDestroyActionMode.
                if (requireContext().isScreenReaderOn()) {
                    toggleEditMode()
                } else {
                    pantryViewModel.onEditModeButtonClicked()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        view ?: return
        // saving the product selected tab position
        outState.putInt(TAB_POSITION_KEY, binding.tlPantry.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity)
        setupViews()
        // savedInstanceState is null on first creation, giving a null position, so the pager keeps
        // its default tab.
        setupViewPager(savedInstanceState?.getInt(TAB_POSITION_KEY))
        observeEvents()
        // Requested each time a view is created, after the observers are attached.
        pantryViewModel.onSyncPantry()
    }

    private fun observeEvents() {
        with(pantryViewModel) {
            // True starts the action mode and syncs the remove item with the current count. False
            // hides the accessibility button and finishes the action mode, which runs
            // onDestroyActionMode.
            editModeIsOn.observe(viewLifecycleOwner) { editModeIsOn ->
                if (editModeIsOn) {
                    // calling this method to start the action mode
                    actionMode = (activity as AppCompatActivity).startActionMode(actionModeCallback)
                    // calling this method to handle, delete action enable status
                    selectedItemsCounter.value?.let { setupMiRemoveSelectedItemsEnabledStatus(it != 0) }
                } else {
                    // finishing the action bar
                    changeVisibilityAccessibilityRemoveSelectedItems(View.GONE)
                    // Null when no action mode is running, so the call is skipped.
                    actionMode?.finish()
                }
            }
            // A null count leaves removal enabled; only zero disables it. For example, 0 gives
            // disabled and 3 gives enabled.
            selectedItemsCounter.observe(viewLifecycleOwner) { counter ->
                setupMiRemoveSelectedItemsEnabledStatus(counter == null || counter != 0)
            }

            // An empty category disables the edit-mode button, so edit mode cannot be entered with
            // nothing to select.
            categoryIsEmpty.observe(viewLifecycleOwner) { isEmpty ->
                miEnterEditMode?.let { it.isEnabled = !isEmpty }
            }

            deleteIsInProgress.observe(viewLifecycleOwner) { inProgress ->
                if (inProgress) progressDialog.show() else progressDialog.dismiss()
            }
        }
    }

    private fun setupViewPager(tabPosition: Int?) {
        val productCategoryTitles = listOf(
            getString(R.string.product_category_all),
            getString(R.string.product_category_herbs_spices),
            getString(R.string.product_category_recipe_mixes),
            getString(R.string.product_category_extracts_food_color),
            getString(R.string.product_category_condiments_sauces),
            getString(R.string.product_category_marinades),
            getString(R.string.product_category_dinners_sides_toppings),
            getString(R.string.product_category_stocks_broth),
            getString(R.string.product_category_other)
        )

        binding.vpPantry.apply {
            adapter = PantryPagerAdapter(childFragmentManager, productCategoryTitles)
            // The Koin listener is looked up by qualifier and receives the select-all checkbox's
            // setClickable as a parameter, so page changes can switch whether the checkbox can be
            // clicked.
            addOnPageChangeListener(
                get<ViewPager.OnPageChangeListener>(
                    named("PANTRY_ON_PAGE_CHANGE_LISTENER")
                ) { parametersOf(binding.cbPantrySelectAllSpices::setClickable) }
            )
        }

        tabPosition?.let {
            // getTabAt returns null for a position out of range, in which case no tab is selected.
            binding.tlPantry.getTabAt(it)?.select()
        }
    }

    private fun setupViews() {
        binding.apply {
            cbPantrySelectAllSpices.setOnClickListener {
                // isChecked is read after the click has toggled it, so it carries the new state.
                pantryViewModel.onSelectAllButtonClicked(itemsAreMarkedAsSelected = cbPantrySelectAllSpices.isChecked)
            }
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.tPantry
        // Makes the binding's toolbar the activity's action bar each time the view is created, so
        // the options menu attaches to it.
        activity.setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.pantry_toolbar_title_text)
    }

    private fun setupMiRemoveSelectedItemsEnabledStatus(isEnabled: Boolean) {
        // Does nothing while the action-bar menu item has not been captured.
        miRemoveSelectedItems?.let { it.isEnabled = isEnabled }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // get reference to the action mode
            actionMode = mode
            // Returning false aborts the action mode, so in screen-reader mode no contextual bar
            // is shown; only the accessibility button appears.
            return if (requireContext().isScreenReaderOn()) {
                // show Remove Selected Items button
                binding.apply {
                    buttonAccessibilityRemoveSelectedItems.visibility = View.VISIBLE
                    buttonAccessibilityRemoveSelectedItems.setOnClickListener {
                        context?.let { context ->
                            showRemoveItemsDialog(context)
                        }
                    }
                }
                // the accessibility button is used instead of the action bar menu
                false
            } else {
                // inflating custom action bar menu
                mode.menuInflater.inflate(R.menu.pantry_edit_mode_menu, menu)
                menu.findItem(R.id.pantry_remove_selected_items)
                // setting title for the action mode
                mode.setTitle(R.string.pantry_toolbar_title_text)
                // removing the app bar scroll flag when the multi select mode is on
                binding.ctlPantrySubHeader.setScrollFlags(0)
                // The dark color lasts while the action mode is open; onDestroyActionMode restores
                // deep_red.
                activity?.setStatusBarColor(R.color.dark_status_bar)
                true
            }
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Called after onCreateActionMode and again on each invalidate, so the reference
            // follows the current menu; false tells the framework the menu was not changed.
            miRemoveSelectedItems = menu.findItem(R.id.pantry_remove_selected_items)
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
            when (item.itemId) {
                // Returning true marks the click as handled.
                R.id.pantry_remove_selected_items -> {
                    context?.let {
                        showRemoveItemsDialog(it)
                    }
                    true
                }
                else -> false
            }

        // Runs whether the user closes the bar or the observer calls finish, and tells the view
        // model to leave edit mode.
        override fun onDestroyActionMode(mode: ActionMode) {
            binding.buttonAccessibilityRemoveSelectedItems.visibility = View.GONE
            actionMode = null
            // exit from the edit mode
            pantryViewModel.onCloseEditModeButtonClicked()
            // Restores the scroll and snap behavior that was removed when the action mode started.
            binding.ctlPantrySubHeader.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            )
            activity?.setStatusBarColor(R.color.deep_red)
        }
    }

    /**
     * Chooses wording from the selection. All selected uses the remove-all text; a count of 1 uses
     * the single text; a count above 1 formats the count into the title, so 4 items gives the
     * multiple title with 4. A count of 0 or null announces that nothing is selected, and return
     * leaves the function from inside the inline apply with the builder, showing no dialog.
     */
    private fun showRemoveItemsDialog(context: Context): MaterialAlertDialogBuilder {
        // showing delete confirmation dialog
        val builder = MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
            val title = if (pantryViewModel.allItemsAreSelected) {
                setMessage(R.string.pantry_remove_all_items_message_text)
                getString(R.string.pantry_remove_all_items_title_text)
            } else {
                if (pantryViewModel.selectedItemsCounter.value == 1) {
                    setMessage(R.string.pantry_remove_one_items_message_text)
                    getString(R.string.pantry_remove_one_items_title_text)
                } else if (pantryViewModel.selectedItemsCounter.value?.let { it > 1 } == true) {
                    setMessage(R.string.pantry_remove_multiple_items_message_text)
                    getString(R.string.pantry_remove_multiple_items_title_text, pantryViewModel.selectedItemsCounter.value)
                } else {
                    val accessibilityDescription = getString(R.string.accessibility_description_no_items_selected)
                    announceForAccessibility(accessibilityDescription)
                    return this
                }
            }
            setTitle(title)
            setPositiveButton(R.string.pantry_remove_items_positive_button) { _, _ ->
                pantryViewModel.onRemoveSelectedButtonClicked()
            }
            setNegativeButton(R.string.pantry_remove_items_negative_button, null)
            create()
        }

        // In case the dismissal of the dialog is pending, and the user clicks removed, prevent duplication of the dialog
        removeItemsDialog?.dismiss()
        // show builds and displays a dialog and returns it; it is stored so the next call can
        // dismiss it.
        removeItemsDialog = builder.show()

        return builder
    }

    private fun changeVisibilityAccessibilityRemoveSelectedItems(visibility: Int) {
        // Without a screen reader the button is never shown, so nothing needs changing.
        if (requireContext().isScreenReaderOn()) {
            binding.buttonAccessibilityRemoveSelectedItems.visibility = visibility
        }
    }

    private fun toggleEditMode() {
        // Reads the current mode from the view model and switches to the other one, announcing the
        // result because screen-reader users get no visual change.
        if (pantryViewModel.isEditModeOn()) {
            pantryViewModel.onCloseEditModeButtonClicked()
            changeVisibilityAccessibilityRemoveSelectedItems(View.GONE)
            val accessibilityDescription = getString(R.string.disable_accessibility_feedback)
            announceForAccessibility(accessibilityDescription)
        } else {
            pantryViewModel.onEditModeButtonClicked()
            val accessibilityDescription = getString(R.string.enable_accessibility_feedback)
            announceForAccessibility(accessibilityDescription)
        }
    }

    private fun announceForAccessibility(text: String) {
        // The announcement goes through the accessibility button's view.
        binding.buttonAccessibilityRemoveSelectedItems.announceForAccessibility(text)
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the selected tab and onViewCreated
         * reads it back.
         */
        private const val TAB_POSITION_KEY = "tab_position_key"
    }
}
