/*
 * Runs a video search screen: a text field with a clear/keyboard end icon, a swipe-to-refresh
 * results list, and a tabbed pager of video content, all driven by VideoSearchViewModel through
 * data binding and LiveData observers. onCreateView inflates the themed binding. onViewCreated
 * then sets up the toolbar, input listeners, tabs and observers in that order. onActivityCreated
 * routes both system back presses and the shared FlavorMakerViewModel navigate-up hook to the view
 * model. The selected tab index is saved and restored when the fragment is recreated.
 */
package com.melvero.flavormakers.features.videosearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.bindings.goneUnless
import com.melvero.flavormakers.common.extensions.applyTheme
import com.melvero.flavormakers.databinding.FragmentVideoSearchBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showKeyboard
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import com.melvero.flavormakers.features.video.VideoPlaceholderAdapter
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoSearchFragment : AnalyticsFragment() {

    private val viewModel: VideoSearchViewModel by viewModel()
    private val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()
    private var binding: FragmentVideoSearchBinding by viewLifecycleAwareProperty()
    private val navController by lazy { findNavController() }
    /**
     * Created once per fragment instance and reused across view recreations, while resultAdapter
     * is rebuilt in setupViews each time because it needs the current viewLifecycleOwner.
     */
    private val placeholderAdapter = VideoPlaceholderAdapter()
    private lateinit var resultAdapter: VideoSearchResultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is wrapped in the toolbar search theme, so every view inflated here picks
        // up that style.
        binding = FragmentVideoSearchBinding.inflate(
            inflater.applyTheme(R.style.FlavorMakerTheme_ToolbarSearchTheme)
        ).apply {
            // Setting the lifecycle owner lets the layout's LiveData expressions update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VideoSearchFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity)
        setupViews()
        // On first creation savedInstanceState is null, so no tab is restored and the pager keeps
        // its default.
        setupVideoTabs(savedInstanceState?.getInt(TAB_POSITION_KEY))
        // Must follow setupViews, because the observers read the lateinit resultAdapter and would
        // throw if it were not yet assigned.
        observeEvents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is registered with the fragment as lifecycle owner, so it stops receiving
        // back presses once the fragment is destroyed.
        setupCustomBackNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCustomBackNavigation()
    }

    @Suppress("DEPRECATION")
    override fun onSaveInstanceState(outState: Bundle) {
        // This can be called while the fragment has no view, such as when it sits on the back
        // stack; binding is then unavailable, so nothing is saved.
        if (view == null) return
        // For example, if the third tab is selected, 2 is stored and later passed to
        // setupVideoTabs.
        outState.putInt(TAB_POSITION_KEY, binding.iVideoSearchContent.tlVideoContent.selectedTabPosition)
    }

    private fun setupViews() {
        // Any editor action, not just the search key, starts a search; returning true consumes the
        // event.
        binding.tietVideoSearch.setOnEditorActionListener { _, _, _ ->
            viewModel.onSearchButtonClicked()
            hideKeyboard()
            true
        }

        binding.tilVideoSearch.setEndIconOnClickListener {
            // The end icon does two jobs: on an empty or blank field it focuses the field and
            // opens the keyboard, otherwise it asks the view model to clear the text.
            if (binding.tietVideoSearch.text.isNullOrBlank()) {
                showKeyboard(binding.tietVideoSearch)
            } else {
                viewModel.onClearTextButtonClicked()
            }
        }

        binding.srlVideoSearch.run {
            setColorSchemeResources(R.color.deep_red, R.color.red)
            setOnRefreshListener { viewModel.onRefresh() }
        }

        resultAdapter = VideoSearchResultAdapter(viewLifecycleOwner, viewModel)

        binding.rvVideoSearchResults.setHasFixedSize(true)
        binding.rvVideoSearchResults.adapter = placeholderAdapter
    }

    @Suppress("DEPRECATION")
    private fun setupVideoTabs(restoredTabPosition: Int?): Unit? = binding.iVideoSearchContent.run {
        vpVideoContent.adapter =
            VideoContentPagerAdapter(
                childFragmentManager,
                resources.getStringArray(R.array.video_content_tabs_title_text).toList()
            )

        restoredTabPosition?.let {
            // getTabAt returns null for an index out of range, so a stale saved position is
            // ignored.
            tlVideoContent.getTabAt(it)?.select()
        }
    }

    private fun observeEvents() {
        // The local copy ties these observers to the binding of the view they were registered for.
        val binding = binding

        viewModel.contentIsVisible.observe(viewLifecycleOwner) {
            binding.iVideoSearchContent.root.goneUnless(it)
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            resultAdapter.submitList(it)
        }

        viewModel.paginationStatus.observe(viewLifecycleOwner) {
            resultAdapter.paginationStatus = it
        }

        viewModel.placeholdersAreVisible.observe(viewLifecycleOwner) { placeholdersAreVisible ->
            binding.rvVideoSearchResults.adapter = if (placeholdersAreVisible) {
                placeholderAdapter
            } else {
                resultAdapter
            }
            // The refresh spinner keeps running while placeholders show and stops only once real
            // results replace them.
            if (placeholdersAreVisible.not()) {
                binding.srlVideoSearch.isRefreshing = false
            }
        }

        viewModel.noInternetStateIsVisible.observe(viewLifecycleOwner) {
            binding.iVideoSearchNoInternet.root.goneUnless(it)
        }

        viewModel.videosNotAvailableStateIsVisible.observe(viewLifecycleOwner) {
            binding.iVideoSearchVideosNotAvailable.root.goneUnless(it)
        }

        viewModel.actionDisplayNoInternetRefreshErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        viewModel.actionDisplayGenericRefreshErrorMessage.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        activity.apply {
            setSupportActionBar(binding.tVideoSearch)
            // R.id.main is the only top-level destination, so every other destination shows an up
            // arrow; no drawer is attached and the fallback reports the up action as not handled.
            setupActionBarWithNavController(
                navController,
                AppBarConfiguration.Builder(setOf(R.id.main))
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            )
        }

        // Hides the keyboard on the next destination change only.
        navController.addSingleTimeOnNavigationChangedListener { _, _, _ -> hideKeyboard() }
    }

    private fun setupCustomBackNavigation() {
        // Stored in the shared view model so that an up action handled elsewhere calls back into
        // this fragment.
        flavorMakerViewModel.doOnNavigateUp = ::onBackButtonClicked
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onBackButtonClicked()
        }
    }

    // Clears the shared navigate-up handler only if it still belongs to this fragment
    private fun dismissCustomBackNavigation() {
        // Bound references compare equal only when built from the same function on the same
        // fragment instance, so a handler installed by another fragment is left in place.
        if (flavorMakerViewModel.doOnNavigateUp == ::onBackButtonClicked) {
            flavorMakerViewModel.doOnNavigateUp = null
        }
    }

    private fun onBackButtonClicked() {
        viewModel.onBackButtonClicked()
    }

    companion object {
        /**
         * Bundle key under which the selected tab index is saved.
         */
        private const val TAB_POSITION_KEY = "TAB_POSITION_KEY"
    }
}
