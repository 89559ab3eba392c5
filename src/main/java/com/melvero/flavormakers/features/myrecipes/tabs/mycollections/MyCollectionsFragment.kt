/*
 * Shows the user's recipe collections in a list driven by MyCollectionsViewModel. Its collections
 * feed the adapter, its sync-progress flag drives the swipe-refresh spinner, and its logged-in
 * flag turns pull-to-refresh on or off. A swipe calls onSwipeToRefresh, and a sync is requested
 * each time the view is created, after all observers are attached.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMyCollectionsBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the user's recipe collections, with swipe-to-refresh synchronization.
 */
class MyCollectionsFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated onward.
     */
    private var binding: FragmentMyCollectionsBinding by viewLifecycleAwareProperty()
    val viewModel: MyCollectionsViewModel by viewModel()

    companion object

    // region Overridden methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view's lifecycle owner, not the fragment's, makes the layout's LiveData observation
        // stop when the view is destroyed.
        binding = FragmentMyCollectionsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyCollectionsFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Item bindings observe with the same view lifecycle owner.
        val adapter = MyCollectionsAdapter(viewLifecycleOwner)

        // region View configuration
        binding.run {
            clMyCollectionsRoot.apply {
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            }

            rvMyCollections.adapter = adapter

            srlMyCollectionsList.apply {
                // Triggered when the user swipes down on the list
                setOnRefreshListener {
                    // Inside binding.run this is the binding's nullable viewModel variable, set in
                    // onCreateView, hence the safe call.
                    viewModel?.onSwipeToRefresh()
                }
                setColorSchemeResources(R.color.deep_red, R.color.red)
                // The safe call skips this when the refresh layout has no LayoutTransition.
                layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
            }
        }
        // endregion View configuration

        // region Live data observations

        viewModel.run {
            collections.observe(viewLifecycleOwner) {
                adapter.run {
                    items = it
                    // Every emission replaces and redraws the whole list.
                    notifyDataSetChanged()
                }
            }

            actionShowCollectionDeletedMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.collection_details_collection_deleted_success_message)
            }

            syncProgressIsVisible.observe(viewLifecycleOwner) {
                // Keeps the spinner in step with any sync, including one started by
                // onSyncCollections rather than a swipe.
                binding.srlMyCollectionsList.isRefreshing = it
            }

            userIsLoggedIn.observe(viewLifecycleOwner) {
                // When the user is logged out, pull-to-refresh is turned off.
                binding.srlMyCollectionsList.isEnabled = it
            }
        }
        // endregion Live data observations

        viewModel.onSyncCollections()
    }
}
