/*
 * Inflates the sheet's layout, binds it to a view model built with the recipe from the arguments,
 * and then connects the toolbar menu and the name field's keyboard action to that view model. The
 * view model decides when creating is allowed. The fragment only shows that decision on the menu
 * item and sends both actions to one handler.
 */
package com.melvero.flavormakers.features.createcollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentCreateCollectionBinding
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Names a new collection for the recipe passed as the "recipe" argument: the toolbar's create
 * action (or the keyboard's) creates it while the name holds text.
 */
class CreateCollectionBottomSheetFragment : AnalyticsBottomSheetFragment() {

    private var binding: FragmentCreateCollectionBinding by viewLifecycleAwareProperty()
    private val viewModel: CreateCollectionViewModel by viewModel {
        // requireArguments throws when the sheet is opened without an arguments bundle.
        parametersOf(requireArguments().getParcelable<Recipe>("recipe"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateCollectionBinding.inflate(inflater).apply {
            // With the view lifecycle owner, the layout's LiveData bindings follow the view and
            // stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CreateCollectionBottomSheetFragment.viewModel)
        }
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.tCreateCollection.apply {
            inflateMenu(R.menu.create_collection_menu)
            val createItem = menu.findItem(R.id.create_collection_create)
            // The menu item's enabled state follows createButtonIsEnabled for as long as the view
            // lives.
            viewModel.createButtonIsEnabled.observe(viewLifecycleOwner) { createItem.isEnabled = it }
            // Any click on this menu creates the collection, because the item id is not checked;
            // returning true marks the click as handled.
            setOnMenuItemClickListener {
                viewModel.onCreateCollectionButtonClicked()
                true
            }
        }
        // The keyboard's action key creates the collection too, whatever the action id is.
        binding.tietCreateCollectionName.setOnEditorActionListener { _, _, _ ->
            viewModel.onCreateCollectionButtonClicked()
            true
        }
    }
}
