/*
 * Shows one tab of videos for the sort type and source passed through newInstance, with a view
 * model that Koin builds from that sort type. When the view is created, the fragment sets up
 * swipe-to-refresh, then the recycler view, then the LiveData observers, in that order, because
 * the observers use the adapter made in the second step. The recycler shows a placeholder adapter
 * until the view model reports that initial loading has finished, and then it shows the real
 * adapter. Observers switch between the no-internet and not-available layers and change the
 * window's soft input mode between pan and resize.
 */
package com.melvero.flavormakers.features.videocontent.tabs

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.databinding.FragmentVideoContentBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.video.VideoAdapter
import com.melvero.flavormakers.features.video.VideoPlaceholderAdapter
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VideoContentFragment : AnalyticsFragment() {

    private var binding: FragmentVideoContentBinding by viewLifecycleAwareProperty()
    private val viewModel: VideoContentViewModel by viewModel {
        // The cast throws if the arguments lack SORT_TYPE_KEY, so the fragment must be created
        // through newInstance.
        parametersOf(arguments?.get(SORT_TYPE_KEY) as SortType)
    }
    /**
     * Kept on the fragment rather than the binding, so a re-created view knows videos were loaded.
     */
    private var adapter: VideoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData bound in the layout update, and the layout's
        // viewModel variable receives the fragment's view model.
        binding = FragmentVideoContentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VideoContentFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupRecyclerView()
        observeEvents()
    }

    private fun setupRecyclerView() {
        // On the first view, a placeholder shows until actionInitialLoadingFinished attaches the
        // real adapter. On later views a new adapter bound to the current view is attached
        // directly and receives the loaded videos again from the observers.
        val isFirstView = adapter == null
        // The cast throws if SOURCE_KEY is missing from the arguments.
        val source = arguments?.get(SOURCE_KEY) as VideoContentPagerAdapter.Source
        // A new adapter is built for every view because it holds the current viewLifecycleOwner.
        adapter = VideoAdapter(viewLifecycleOwner, viewModel, source)
        if (isFirstView) {
            binding.rvVideoContent.adapter = VideoPlaceholderAdapter()
        } else {
            binding.rvVideoContent.adapter = adapter
        }
    }

    private fun setupViews(): SwipeRefreshLayout = with(binding) {
        iVideoContentNotAvailable.setBehavior(viewModel?.videosNotAvailableBehavior)
        iVideoContentNoInternet.setBehavior(viewModel?.videosNoInternetBehavior)
        val swipeRefresh = srlVideoContent
        // A refresh hides the current list behind placeholders until loading finishes again.
        swipeRefresh.setOnRefreshListener {
            rvVideoContent.adapter = VideoPlaceholderAdapter()
            // The label is needed because, inside with(binding), viewModel means the binding's
            // nullable variable, as the ?. calls above show.
            this@VideoContentFragment.viewModel.onSwipeToRefresh()
        }
        swipeRefresh.setColorSchemeResources(R.color.deep_red, R.color.red)
        swipeRefresh.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        swipeRefresh
    }

    @Suppress("LongMethod")
    private fun observeEvents() = with(viewModel) {
        // True shows the no-internet layer and hides the not-available layer; false changes
        // nothing here.
        noInternetStateIsVisible.observe(viewLifecycleOwner) { noInternet ->
            if (noInternet) {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                binding.iVideoContentNoInternet.clVideosNoInternetRoot.visibility = View.VISIBLE
                binding.iVideoContentNotAvailable.clVideosNotAvailableRoot.visibility = View.GONE
            }
            // The swipe spinner follows refreshProgressIsVisible only after
            // noInternetStateIsVisible has emitted once.
            refreshProgressIsVisible.observe(viewLifecycleOwner) { isRefreshing ->
                binding.srlVideoContent.isRefreshing = isRefreshing
            }
        }

        // True shows the not-available layer and uses pan mode. False brings back placeholders if
        // the list is empty and returns to resize mode.
        emptyStateIsVisible.observe(viewLifecycleOwner) { emptyState ->
            if (emptyState) {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                binding.iVideoContentNotAvailable.clVideosNotAvailableRoot.visibility = View.VISIBLE
                binding.iVideoContentNoInternet.clVideosNoInternetRoot.visibility = View.GONE
            } else {
                updatePlaceholderAdapterStatus()
                binding.iVideoContentNotAvailable.clVideosNotAvailableRoot.visibility = View.GONE
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
        }

        // A retry clears both error layers, so the list or its placeholders show again.
        actionOnRetryButtonClicked.observe(viewLifecycleOwner) {
            updatePlaceholderAdapterStatus()
            binding.iVideoContentNotAvailable.clVideosNotAvailableRoot.visibility = View.GONE
            binding.iVideoContentNoInternet.clVideosNoInternetRoot.visibility = View.GONE
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        // The adapter already holds any videos submitted while it was detached, so attaching it
        // shows them at once.
        actionInitialLoadingFinished.observe(viewLifecycleOwner) {
            binding.rvVideoContent.adapter = adapter
        }

        videos.observe(viewLifecycleOwner) {
            // The adapter is set in setupRecyclerView before observers are registered, so
            // submitted lists reach it.
            adapter?.submitList(it)
        }

        paginationStatus.observe(viewLifecycleOwner) {
            adapter?.paginationStatus = it
        }

        actionDisplayNoInternetRefreshErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        actionDisplayGenericRefreshErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
    }

    /**
     * The placeholder replaces the current adapter only when that adapter has zero items. For
     * example, a real adapter with an empty list is replaced, but one holding 10 videos is kept.
     */
    private fun updatePlaceholderAdapterStatus() {
        binding.rvVideoContent.also { recyclerView ->
            recyclerView.adapter?.let { adapter ->
                if (adapter.itemCount == 0)
                    recyclerView.adapter = VideoPlaceholderAdapter()
            }
        }
    }

    companion object {
        fun newInstance(
            sortType: SortType,
            source: VideoContentPagerAdapter.Source
        ): VideoContentFragment =
            VideoContentFragment().apply {
                // Both keys must be present, because the view model factory and setupRecyclerView
                // cast them without a fallback.
                arguments = bundleOf(
                    SORT_TYPE_KEY to sortType,
                    SOURCE_KEY to source
                )
            }

        private const val SORT_TYPE_KEY = "SORT_TYPE_KEY"
        private const val SOURCE_KEY = "SOURCE_KEY"
    }
}
