/*
 * Screen for one collection passed in through navigation arguments, with filtering from the base
 * fragment. A Koin scope opened when the fragment is constructed supplies the share facade that
 * goes into the view model along with the collection. Once the filter views exist, the toolbar,
 * the recipe list and the observers are wired in that order. The filtered recipes LiveData feeds
 * the adapter. The share event and the login event both open a system chooser for the view model's
 * last deeplink URL. The collection is refreshed on each resume, and the scope is closed in
 * onDestroy.
 */
package com.melvero.flavormakers.features.collection.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentCollectionDetailsBinding
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.extensions.shareDeeplinkUrlIntent
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.filters.FiltersFragment
import com.melvero.flavormakers.tools.observeSingleEvent
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Screen listing the recipes of a single Collection, with filter support.
 */
class CollectionDetailsFragment : FiltersFragment() {

    var binding by viewLifecycleAwareProperty<FragmentCollectionDetailsBinding>()
    private val args: CollectionDetailsFragmentArgs by navArgs()
    val collection: Collection by lazy { args.collection }

    /**
     * Evaluated at construction, before any lifecycle callback. getOrCreateScope returns an open
     * scope with this id if one exists, so the facade can be shared while it stays open.
     */
    private val scope = getKoin()
            .getOrCreateScope("collection_details_scope", named(CollectionDetailsFragment::class.java.name))
    /**
     * The collection is read lazily from the arguments, so this must not be touched before the
     * fragment's arguments are set. The facade comes from the fragment's own scope rather than the
     * global one.
     */
    override val viewModel: CollectionDetailsViewModel by viewModel {
        parametersOf(collection, scope.get<CollectionShareFacade>())
    }

    val navController: NavController
        get() = findNavController()

    override val includeFiltersBinding: IncludeFiltersBinding
        get() = binding.iCollectionDetailsFilters

    override val filtersParentView: ViewGroup
        get() = binding.clCollectionDetailsRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and the settings item handling are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionDetailsBinding.inflate(inflater).apply {
            // Setting the view lifecycle owner lets LiveData expressions in the layout update
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollectionDetailsFragment.viewModel)
        }
        return binding.root
    }

    /**
     * The view model is passed in as well as the collection because the adapter shares the view's
     * lifecycle with each row.
     */
    override fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(activity as AppCompatActivity)
        val adapter = CollectionDetailsAdapter(collection, viewLifecycleOwner)
        setupViews(adapter)
        observeEvents(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is consumed here; any other item is handed to the superclass.
        return if (item.itemId == R.id.collection_details_settings) {
            viewModel.onCollectionSettingsButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.collection_details_menu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing releases the scoped facade. The view model may keep its reference after this.
        scope.close()
    }

    override fun doOnResume() {
        super.doOnResume()
        // Reloads the collection each time the screen resumes, so changes made elsewhere, such as
        // on the settings screen, appear on return.
        viewModel.updateCollection()
    }

    fun observeEvents(adapter: CollectionDetailsAdapter) {
        viewModel.filteredRecipes.observe(viewLifecycleOwner) {
            adapter.items = it
        }
        viewModel.actionOnShareCollection.observeSingleEvent(viewLifecycleOwner, "CollectionDetailsFragment") {
            // If no deeplink URL has been produced yet, the share event is dropped silently.
            viewModel.lastDeeplinkUrl.value?.let { showShareDeeplinkDialog(it) }
        }
        viewModel.actionOnLogin.observe(viewLifecycleOwner) {
            // A share requested before logging in is resumed once the login happens
            if (viewModel.shareFacade.shouldShare.value == true) {
                // The flag is toggled before the chooser opens, so the pending share is acted on
                // once per true value.
                viewModel.shareFacade.toggleShouldShare()
                viewModel.lastDeeplinkUrl.value?.let { showShareDeeplinkDialog(it) }
            }
        }
    }

    fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.tCollectionDetails
        activity.setSupportActionBar(toolbar)
        toolbar.setupWithNavController(navController)
    }

    fun setupViews(adapter: CollectionDetailsAdapter) {
        val toolbar = binding.tCollectionDetails
        // first() throws NoSuchElementException if the toolbar has no child views yet.
        ViewCompat.setAccessibilityHeading(toolbar.children.first(), true)
        binding.rvCollectionDetails.adapter = adapter
    }

    fun showShareDeeplinkDialog(url: String) {
        // The null title leaves the chooser with its default heading.
        val intent = Intent.createChooser(shareDeeplinkUrlIntent(url), null)
        startActivity(intent)
    }
}
