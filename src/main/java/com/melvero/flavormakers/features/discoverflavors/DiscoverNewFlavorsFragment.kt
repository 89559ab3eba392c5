/*
 * Shows spices to discover. It asks its Koin-provided view model to load once, then inflates a
 * data-bound layout that receives the view model. It attaches a SpicesAdapter to the content
 * RecyclerView and observes state, so each Content result replaces the adapter's spices.
 */
package com.melvero.flavormakers.features.discoverflavors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentDiscoverNewFlavorsBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverNewFlavorsFragment : AnalyticsFragment() {

    private val viewModel: DiscoverNewFlavorsViewModel by viewModel()
    private val viewAdapter by lazyViewLifecycleAwareProperty {
        SpicesAdapter(viewModel)
    }
    var binding by viewLifecycleAwareProperty<FragmentDiscoverNewFlavorsBinding>()

    /**
     * Only Content reaches the adapter; Loading and Error leave the current list as it is.
     */
    private fun handleState(state: DiscoverNewFlavorsState) {
        if (state is DiscoverNewFlavorsState.Content) {
            viewAdapter.spices = state.getSpices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so a view recreated on the same fragment does
        // not start another load.
        viewModel.loadNewFlavors()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverNewFlavorsBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update, tied to the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupViewModel()
    }

    private fun setupRecyclerView() {
        with(binding.iDiscoverNewFlavorsContent) {
            rvDiscoverNewFlavors.apply {
                // Tells the RecyclerView that its own size does not change with the adapter
                // contents.
                setHasFixedSize(true)
                adapter = viewAdapter
            }
        }
    }

    private fun setupViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }
}
