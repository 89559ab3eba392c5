/*
 * Shows the signed-in user's recipe collections in a swipe-to-refresh list backed by
 * MyCollectionsViewModel. The view model is built with a CollectionShareFacade taken from a named
 * Koin scope. onCreateView inflates the data-bound layout. onViewCreated then wires the adapter
 * and refresh control, subscribes to the view model's LiveData and starts a sync. Share requests,
 * and logins while a share is pending, open the system chooser with the view model's last deeplink
 * URL; errors and leave/delete results appear as snackbars.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMyCollectionsBinding
import com.melvero.flavormakers.extensions.shareDeeplinkUrlIntent
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.tools.observeSingleEvent

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class MyCollectionsFragment : AnalyticsFragment() {

    private var binding: FragmentMyCollectionsBinding by viewLifecycleAwareProperty()
    /**
     * The viewModel delegate is lazy, so this parameter lambda runs on first access, after
     * shareFacade below has been initialised.
     */
    private val viewModel by viewModel<MyCollectionsViewModel> { parametersOf(shareFacade) }
    /**
     * getOrCreateScope returns the existing scope when one with this id is already open, so every
     * caller using the same id and qualifier gets the facade from that one scope.
     */
    private val shareFacade: CollectionShareFacade = getKoin().getOrCreateScope("my_collection_scope", named(MyCollectionsFragment::class.java.name)).get()

    override fun doOnResume() {
        super.doOnResume()
        viewModel.onRefreshLayout()
    }

    private fun observeEvents(adapter: MyCollectionsAdapter) {
        // Each emission replaces the adapter's whole item list.
        viewModel.collections.observe(viewLifecycleOwner, { adapter.items = it })
        viewModel.syncProgressIsVisible.observe(viewLifecycleOwner, { binding.srlMyCollectionsList.isRefreshing = it })
        // Pull-to-refresh is disabled while the user is logged out.
        viewModel.userIsLoggedIn.observe(viewLifecycleOwner, { binding.srlMyCollectionsList.isEnabled = it })
        viewModel.onGenericError.observe(viewLifecycleOwner, {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        })
        viewModel.onNetworkError.observe(viewLifecycleOwner, {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        })
        // If no deeplink URL has been stored yet, the event is consumed and nothing opens.
        viewModel.actionOnShareCollection.observeSingleEvent(viewLifecycleOwner, "MyCollectionsFragment") {
            viewModel.lastDeeplinkUrl.value?.let { urlString -> showShareDeeplinkDialog(urlString) }
        }
        viewModel.actionOnLogin.observe(viewLifecycleOwner, {
            // A login emission opens the chooser only while the facade's shouldShare is true; the
            // flag is toggled before the chooser is shown.
            if (shareFacade.shouldShare.value == true) {
                shareFacade.toggleShouldShare()
                viewModel.lastDeeplinkUrl.value?.let { urlString -> showShareDeeplinkDialog(urlString) }
            }
        })
        viewModel.showCollectionLeftSuccess.observeSingleEvent(viewLifecycleOwner, "MyCollectionsFragment") {
            showConfirmationSnackbar(binding.root, getString(R.string.collection_details_collection_left_success_message, it))
        }
        viewModel.showCollectionDeletedSuccess.observeSingleEvent(viewLifecycleOwner, "MyCollectionsFragment") {
            showConfirmationSnackbar(binding.root, R.string.collection_details_collection_deleted_success_message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMyCollectionsBinding.inflate(inflater)
            .apply {
                // Setting the owner lets layout expressions bound to the view model's LiveData
                // update with the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MyCollectionsFragment.viewModel

                // Stored so that setupViews, observeEvents and the snackbars can reach the views
                // later.
                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MyCollectionsAdapter(viewLifecycleOwner)

        setupViews(adapter)
        observeEvents(adapter)
        // An explicit sync on view creation; doOnResume also asks for a refresh each time the
        // fragment resumes.
        viewModel.onSyncCollections()
    }

    private fun setupViews(adapter: MyCollectionsAdapter): SwipeRefreshLayout = with(binding) {
        // CHANGING also animates size changes of children, not only children being added or
        // removed.
        clMyCollectionsRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        rvMyCollections.adapter = adapter
        srlMyCollectionsList.apply {
            // Inside with(binding), viewModel is the binding's nullable variable assigned in
            // onCreateView, hence the safe call.
            setOnRefreshListener { viewModel?.onRefreshLayout() }
            setColorSchemeResources(R.color.deep_red, R.color.red)
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    private fun showShareDeeplinkDialog(urlString: String) {
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(shareDeeplinkUrlIntent(urlString), null))
    }

    companion object {
        fun newInstance() = MyCollectionsFragment()
    }
}
