/*
 * Runs the personal shopping list screen. It inflates a data-bound layout tied to a view model
 * that is built with the list title string, then sets up a toolbar, a swipe-to-delete list and a
 * manual-item input. It reacts to the view model's LiveData with snackbars, a progress dialog,
 * keyboard changes and a share chooser. User actions (toolbar back, system back, share item,
 * swipe, keyboard action) are passed to the view model, not handled here. onCreateView must assign
 * binding before onViewCreated runs setupToolbar, setupViews and observeEvents, since all three
 * read it.
 */
package com.melvero.flavormakers.features.shoppinglist.personal

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.core.view.isGone
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.databinding.FragmentPersonalShoppingListBinding
import com.melvero.flavormakers.extensions.buildProgressDialog
import com.melvero.flavormakers.extensions.createSwipeLeftCallback
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.sharePlainTextIntent
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showKeyboard
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListAdapter
import com.melvero.flavormakers.analytics.AnalyticsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PersonalShoppingListFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView. Every setup step and observer below reads it.
     */
    private var binding: FragmentPersonalShoppingListBinding by viewLifecycleAwareProperty()
    /**
     * The view model gets shoppingListName as its parameter, so its first access needs the
     * fragment attached for getString to work.
     */
    private val viewModel: PersonalShoppingListViewModel by viewModel { parametersOf(shoppingListName) }
    /**
     * Built in setupViews, which runs before observeEvents registers the observers that call it.
     */
    private var adapter: ShoppingListItemListAdapter? = null

    /**
     * The same text serves as the toolbar title, the share subject and the chooser title.
     */
    private val shoppingListName: String by lazy {
        getString(R.string.personal_shopping_list_toolbar_title)
    }
    /**
     * Lazy, so the dialog is built only the first time progressIsVisible emits.
     */
    private val progressDialog by lazy { buildProgressDialog() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is the callback's lifecycle owner, so system back goes to the view model
        // only while this fragment is active.
        setupCustomBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.personal_shopping_list_menu, menu)
        val shareItem = menu.findItem(R.id.personal_shopping_list_share)
        MenuItemCompat.setContentDescription(shareItem, getString(R.string.shopping_list_share_button_description))
        // This observer uses viewLifecycleOwner, which throws if the menu is created while no view
        // exists.
        observeMenuEvents(shareItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPersonalShoppingListBinding.inflate(inflater).apply {
            // Needed so LiveData bound in the layout expressions updates the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PersonalShoppingListFragment.viewModel

            binding = this
        }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.personal_shopping_list_share) {
            // Returning true consumes the click, so the superclass never sees the share item.
            viewModel.onShareButtonClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).also {
            setupToolbar(it)
            setupViews()
            observeEvents()
        }
    }

    /**
     * setupWithNavController installs its own navigation click listener. The listener set after it
     * replaces that one, so the up arrow goes to the view model. The title is set last, so it wins
     * over any label the NavController applied.
     */
    private fun setupToolbar(activity: AppCompatActivity) = with(binding.tPersonalShoppingList) {
        activity.setSupportActionBar(this)
        setupWithNavController(navController)
        setNavigationOnClickListener {
            viewModel.onBackButtonClicked()
        }
        setTitle(R.string.personal_shopping_list_toolbar_title)
    }

    private fun setupViews() {
        // Row behaviour depends on whether a screen reader was on when the view was built. It is
        // not re-checked later.
        adapter = ShoppingListItemListAdapter(
            enabled = requireContext().isScreenReaderOn,
            onRemoveIngredient = { viewModel.onDeleteItemActionCallback(it) },
            shoppingListDetailsFacade = viewModel.shoppingListDetailsFacade,
            lifecycleOwner = viewLifecycleOwner
        )

        binding.apply {
            // Animates size changes of the manual-item container, not only views being added or
            // removed.
            iShoppingListAddManualItem.flAddManualItemRoot.layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)

            // Always returns true, so the keyboard action is consumed even for blank text. Input
            // such as "  " fails isNotBlank and adds nothing.
            iShoppingListAddManualItem.tietAddManualItem.setOnEditorActionListener { _, _, _ ->
                val manualItemText: Editable? = iShoppingListAddManualItem.tietAddManualItem.text
                if (manualItemText?.isNotBlank() == true) {
                    // Uses the include's own bound view model; if that variable is unset, the safe
                    // call skips the add.
                    iShoppingListAddManualItem.viewModel?.onAddManualItemButtonClicked()
                }
                true
            }
            rvPersonalShoppingListItems.adapter = adapter
            // Inside binding.apply, viewModel is the binding's nullable variable, not the fragment
            // property. A left swipe deletes the item at the row's adapter position.
            rvPersonalShoppingListItems.createSwipeLeftCallback(
                flPersonalShoppingListItemBackground,
                onSwiped = { viewHolder ->
                    viewModel?.onDeleteItemActionCallback(viewHolder.adapterPosition)
                }
            )
        }
    }

    private fun observeEvents() {
        // Each emission replaces all adapter rows and hides the swipe background.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter?.setItems(items)
            binding.flPersonalShoppingListItemBackground.isGone = true
        }

        viewModel.apply {
            actionOnShareButtonClicked.observe(viewLifecycleOwner) { formattedContent ->
                startActivity(
                    Intent.createChooser(
                        sharePlainTextIntent(shoppingListName, formattedContent),
                        shoppingListName
                    )
                )
            }

            progressIsVisible.observe(viewLifecycleOwner) {
                if (it) progressDialog.show() else progressDialog.dismiss()
            }

            actionOnGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.colPersonalShoppingListRoot, R.string.flavor_maker_generic_error_snackbar_text)
                // Rebinds every row after an error, so the list shows the adapter's current items
                // again.
                adapter?.notifyDataSetChanged()
            }

            actionOnNetworkError.observe(viewLifecycleOwner) {
                showWarningSnackbar(binding.colPersonalShoppingListRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
                adapter?.notifyDataSetChanged()
            }

            // true shows the keyboard on the manual-item field, false hides it.
            manualItemTopBarIsVisible.observe(viewLifecycleOwner) {
                if (it) {
                    binding.apply {
                        showKeyboard(iShoppingListAddManualItem.tietAddManualItem)
                    }
                } else {
                    hideKeyboard()
                }
            }

            actionShowManualItemAddedToPersonalListMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.colPersonalShoppingListRoot, R.string.add_manual_item_success_message)
            }

            // The duplicated item's title is passed as the format argument of the warning text.
            actionShowManualItemDuplicatedOnPersonalListMessage.observe(viewLifecycleOwner) { itemTitle ->
                showWarningSnackbar(
                    binding.colPersonalShoppingListRoot,
                    R.string.add_manual_item_duplicated_message,
                    itemTitle
                )
            }

            actionOnDeleteItemSuccessMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.colPersonalShoppingListRoot, R.string.personal_shopping_list_deleted_item_snackbar_text)
            }
        }
    }

    private fun observeMenuEvents(shareItem: MenuItem?) {
        // Enabled state and icon change together, so a disabled share item also looks disabled.
        viewModel.shareButtonIsEnabled.observe(viewLifecycleOwner) { isEnabled ->
            shareItem?.isEnabled = isEnabled
            shareItem?.icon = if (isEnabled)
                resources.getDrawable(R.drawable.icon_share_enabled, activity?.theme)
            else
                resources.getDrawable(R.drawable.icon_share_disabled, activity?.theme)
        }
    }

    private fun setupCustomBackNavigation() {
        // If the fragment has no activity yet, no back callback is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this
        ) { viewModel.onBackButtonClicked() }
    }

    /**
     * Looked up on every access instead of being cached.
     */
    private val navController: NavController
        get() = findNavController()
}
