/*
 * Shows a bottom sheet that lists collections so the recipe passed in through navigation arguments
 * can be added to one. The view model is created with that recipe, and the layout binding is given
 * the view model and the view lifecycle so layout expressions follow its LiveData. Collections
 * emitted by the view model are pushed into a RecyclerView adapter, and either of two close
 * actions dismisses the sheet. Rows report errors back through a callback, which shows a warning
 * snackbar.
 */
package com.melvero.flavormakers.features.addtocollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentAddToCollectionBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddToCollectionBottomSheetFragment : AnalyticsBottomSheetFragment() {

    private var binding: FragmentAddToCollectionBinding by viewLifecycleAwareProperty()
    private val arguments: AddToCollectionBottomSheetFragmentArgs by navArgs()
    /**
     * The view model receives the recipe read from the navigation arguments as a construction
     * parameter, so a missing or null recipe fails when the view model is first accessed.
     */
    private val viewModel: AddToCollectionViewModel by viewModel { parametersOf(arguments.recipe) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before setupViews and showErrorMessage run, because both
        // read it.
        binding = FragmentAddToCollectionBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AddToCollectionBottomSheetFragment.viewModel)
        }

        // The adapter shares the view lifecycle so that row observers stop with this view, and it
        // passes showErrorMessage as the error callback for every row.
        val adapter = AddToCollectionItemAdapter(
            viewModel.recipe,
            viewLifecycleOwner,
            ::showErrorMessage
        )
        setupViews(adapter)
        observeEvents(adapter)

        return binding.root
    }

    private fun setupViews(adapter: AddToCollectionItemAdapter) {
        binding.rvAddToCollection.adapter = adapter
    }

    private fun observeEvents(adapter: AddToCollectionItemAdapter) {
        viewModel.apply {
            // Each new list replaces the adapter's whole item list.
            collections.observe(viewLifecycleOwner) { adapter.setItems(it) }
            actionCloseAddToCollection.observe(viewLifecycleOwner) { dismiss() }
            actionOnDismiss.observe(viewLifecycleOwner) { dismiss() }
        }
    }

    private fun showErrorMessage() {
        showWarningSnackbar(
            anchorView = binding.root.rootView,
            stringResId = R.string.flavor_maker_generic_error_snackbar_text
        )
    }
}
