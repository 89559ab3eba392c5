/*
 * Base screen that lists the pantry products of one category and lets the user refresh and select
 * them. Subclasses supply the category, which Koin passes into a PantryCategoryViewModel scoped to
 * this fragment, while PantryViewModel is shared with the host. onCreateView sets the binding, and
 * onViewCreated then builds one PantryAdapter that both setupViews and observeEvents use.
 * Check-all and uncheck-all actions are observed only from resume until pause, so only the resumed
 * category page reacts to them.
 */
package com.melvero.flavormakers.features.pantry.category

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.databinding.FragmentPantryCategoryBinding
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.pantry.PantryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class PantryCategoryFragment : AnalyticsFragment() {

    /**
     * Assigned in onCreateView, and setupViews and the observers read it after that.
     */
    var binding: FragmentPantryCategoryBinding by viewLifecycleAwareProperty()

    val pantryViewModel: PantryViewModel by sharedViewModel()

    /**
     * A null category is passed through, which makes the view model show every product.
     */
    val pantryCategoryViewModel: PantryCategoryViewModel by viewModel {
        parametersOf(getCategory())
    }

    abstract fun getCategory(): ProductCategory?

    override fun doOnResume() {
        observeVolatileEvents()
        // Reports this page's category to the shared view model each time the fragment resumes.
        pantryViewModel.onCurrentCategoryItemsChanged(getCategory())
    }

    override fun onPause() {
        super.onPause()
        removeVolatileObservers()
    }

    // Moves focus to the given child and lets the screen reader announce it
    fun RecyclerView.keepAccessibilityFocusAt(childPosition: Int) {
        try {
            getChildAt(childPosition).apply {
                requestFocus()
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        } catch (e: Exception) {
            // If the position is -1 or past the last child, getChildAt returns null and the
            // exception from calling on it lands here.
            e.printStackTrace()
        }
    }

    fun observeEvents(pantryAdapter: PantryAdapter) {
        pantryCategoryViewModel.selectableProducts.observe(viewLifecycleOwner) {
            pantryAdapter.items = it
            // Background pages also get item updates, so only the resumed page reports its
            // category.
            if (isResumed) {
                pantryViewModel.onCurrentCategoryItemsChanged(getCategory())
            }
        }

        // Pull-to-refresh is enabled only while the user is logged in.
        pantryViewModel.userIsLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
            binding.srlPantryCategoryProductsContainer.isEnabled = isUserLoggedIn
        }

        pantryViewModel.syncProgressIsVisible.observe(viewLifecycleOwner) {
            binding.srlPantryCategoryProductsContainer.isRefreshing = it
        }

        pantryCategoryViewModel.productSelected.observe(viewLifecycleOwner) {
            // indexOf gives -1 if the product is not in the list. findViewHolderForAdapterPosition
            // then returns null, indexOfChild(null) gives -1, and keepAccessibilityFocusAt ends in
            // its catch.
            val index = pantryAdapter.items.indexOf(it)
            val recyclerView = binding.rvPantryCategoryProducts
            recyclerView.keepAccessibilityFocusAt(
                recyclerView.indexOfChild(recyclerView.findViewHolderForAdapterPosition(index)?.itemView)
            )
        }
    }

    // Only observed while the fragment is resumed, see removeVolatileObservers
    fun observeVolatileEvents() {
        // Selecting all affects only this page's filtered items.
        pantryViewModel.actionCheckAllItems.observe(viewLifecycleOwner) {
            pantryCategoryViewModel.onSelectAllItemsButtonClicked(true)
        }

        pantryViewModel.actionUncheckAllItems.observe(viewLifecycleOwner) {
            pantryCategoryViewModel.onSelectAllItemsButtonClicked(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPantryCategoryBinding.inflate(inflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = pantryCategoryViewModel

                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter learns once, when the view is created, whether a screen reader is on.
        val pantryAdapter = PantryAdapter(requireContext().isScreenReaderOn(), viewLifecycleOwner)

        setupViews(pantryAdapter)
        observeEvents(pantryAdapter)
    }

    fun removeVolatileObservers() {
        // Removing these in onPause stops each later resume from adding a duplicate observer.
        pantryViewModel.actionCheckAllItems.removeObservers(viewLifecycleOwner)
        pantryViewModel.actionUncheckAllItems.removeObservers(viewLifecycleOwner)
    }

    fun setupViews(pantryAdapter: PantryAdapter): SwipeRefreshLayout = with(binding) {
        rvPantryCategoryProducts.adapter = pantryAdapter

        srlPantryCategoryProductsContainer.apply {
            setOnRefreshListener {
                pantryViewModel.onSwipeToRefresh()
            }
            setColorSchemeResources(R.color.deep_red, R.color.red)
            // The safe call leaves the transition alone when the layout has no LayoutTransition.
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

}
