/*
 * Shows one collection's details screen, with a toolbar, a filtered recipe list and rename and
 * delete dialogs. At construction the fragment opens a Koin scope and closes it in onDestroy. Its
 * view model is built from the collection in the navigation arguments plus a mediator and a facade
 * taken from that scope. Once doOnFiltersViewCreated runs, the fragment observes LiveData on the
 * view model, its mediator and its facade. List updates refill the adapter, name updates retitle
 * the toolbar and edit the collection, action events open dialogs, and callbacks and errors show
 * snackbars. The edit menu item hands off to the view model's navigation.
 */
package com.melvero.flavormakers.features.collectiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentCollectionDetailsBinding
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogFragment
import com.melvero.flavormakers.features.filters.FiltersFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

class CollectionDetailsFragment : FiltersFragment() {

    /**
     * Assigned in onCreateView and read from then on; only this class can replace it.
     */
    var binding: FragmentCollectionDetailsBinding by viewLifecycleAwareProperty()
        private set
    private val args: CollectionDetailsFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than while the fragment is
     * being constructed.
     */
    val collection: Collection by lazy { args.collection }
    /**
     * Created with a fixed scope id and a qualifier built from this class's name when the fragment
     * is constructed; onDestroy closes it.
     */
    val scope = getKoin().createScope(
        "collection_details_scope",
        StringQualifier(CollectionDetailsFragment::class.java.name)
    )
    /**
     * The view model receives its parameters in this order: the collection, the scoped mediator,
     * then the scoped facade.
     */
    override val viewModel: CollectionDetailsViewModel by viewModel {
        parametersOf(
            collection,
            // Mediator scoped to this fragment
            scope.get<CollectionDetailsMediator> {
                parametersOf(
                    collection,
                    scope.get<CollectionDetailsMediator> { parametersOf(collection) }
                )
            },
            scope.get<CollectionDetailsFacade>() // Retrieve facade from scope
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are not invoked
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        binding = FragmentCollectionDetailsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner // Needed for binding adapters using live data
            // Gives the layout's binding expressions access to the view model.
            setViewModel(this@CollectionDetailsFragment.viewModel)
        }

        return binding.root
    }

    override fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set up toolbar
        (activity as AppCompatActivity).setSupportActionBar(binding.tCollectionDetails)
        // The toolbar was just made the support action bar, so the menu inflated in
        // onCreateOptionsMenu appears in it.
        val navController = findNavController()
        binding.tCollectionDetails.setupWithNavController(navController) // Manage up button visibility and behavior

        // Vertical list layout
        val adapter = CollectionDetailsAdapter(collection, viewLifecycleOwner)
        // The adapter gets the collection and the view's lifecycle owner along with the filtered
        // items.
        binding.rvCollectionDetails.adapter = adapter

        // Observe changes from filtered list
        viewModel.filteredRecipesMediator.observe(viewLifecycleOwner) { list ->
            adapter.items = list
            // Each emission replaces the whole list, so every row is rebound rather than diffed.
            adapter.notifyDataSetChanged()
        }

        // -- Mediator callbacks

        // Observe updates to collection name
        viewModel.collectionDetailsMediator.collectionName.observe(viewLifecycleOwner) { name ->
            binding.tCollectionDetails.title = name

            // Keep the collection's name in sync with the renamed value
            collection.name = name
        }

        // Select rename collection menu item - Show rename dialog
        viewModel.collectionDetailsMediator.actionShowRenameCollectionDialog.observe(
            viewLifecycleOwner
        ) { _ ->
            // Show rename dialog
            val title = getString(R.string.edit_collection_rename_dialog_title_text)
            val message = getString(R.string.edit_collection_rename_dialog_message_text)
            val positiveButton =
                getString(R.string.edit_collection_rename_dialog_positive_button)
            val negativeButton =
                getString(R.string.edit_collection_rename_dialog_negative_button)
            // The collection passed here has the latest name, because the collectionName observer
            // above writes each new name into it.
            CollectionDetailsDialogFragment.newInstance(
                collection,
                title,
                message,
                positiveButton,
                negativeButton,
                CollectionDetailsDialogFragment.DialogType.RENAME
            ).show(
                childFragmentManager,
                "rename_dialog_tag"
            )
        }

        // Select delete collection menu item - Show delete dialog
        viewModel.collectionDetailsMediator.actionShowDeleteCollectionDialog.observe(
            viewLifecycleOwner
        ) { _ ->
            // Show delete dialog
            val title = getString(R.string.edit_collection_delete_dialog_title_text)
            val message = getString(R.string.edit_collection_delete_dialog_message_text)
            val positiveButton =
                getString(R.string.edit_collection_delete_dialog_positive_button)
            val negativeButton =
                getString(R.string.edit_collection_delete_dialog_negative_button)
            // Built the same way as the rename dialog; only the strings, the DELETE type and the
            // fragment tag differ.
            CollectionDetailsDialogFragment.newInstance(
                collection,
                title,
                message,
                positiveButton,
                negativeButton,
                CollectionDetailsDialogFragment.DialogType.DELETE
            ).show(
                childFragmentManager,
                "delete_dialog_tag"
            )
        }

        // --- Facade

        // Observe callback from rename dialog that rename succeeded
        viewModel.collectionDetailsFacade.actionCollectionRenamedCallback.observe(
            viewLifecycleOwner
        ) {
            // Show name change snackbar
            showConfirmationSnackbar(
                binding.colCollectionDetailsRoot,
                R.string.collection_details_collection_renamed_success_message
            )

        }

        // -- General

        // Observe network error
        viewModel.collectionDetailsFacade.actionOnNetworkError.observe(
            viewLifecycleOwner
        ) {
            // Show snackbar error
            showWarningSnackbar(
                binding.colCollectionDetailsRoot,
                R.string.flavor_maker_no_internet_error_snackbar_text
            )

        }

        // Observe generic error
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            // Show snackbar error
            showWarningSnackbar(
                binding.colCollectionDetailsRoot,
                R.string.flavor_maker_generic_error_snackbar_text
            )

        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the menu items whose selection is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.collection_details_menu, menu)
    }

    /**
     * Returns true only for the edit item, marking it handled; any other id returns false and is
     * left to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.collection_details_edit -> {
                // Opening the edit screen is left to the view model's navigation object, not to
                // this fragment.
                viewModel.navigation.navigateToEditCollection()
                true
            }
            else -> false
        }

    // Parent view that hosts the filters
    override fun getFiltersParentView(): ViewGroup {
        // The container the base filters logic works within for this screen.
        return binding.clCollectionDetails
    }

    // Binding of the included filters layout
    override fun getIncludeFiltersBinding(): IncludeFiltersBinding =
        binding.iCollectionDetailsFilters

    // Explicit teardown
    override fun onDestroy() {
        super.onDestroy()
        // Closing here pairs with the scope created when the fragment was constructed, and it
        // releases the mediator and facade resolved from it.
        scope.close() // Explicitly close scope to free its dependencies
    }
}
