/*
 * Runs a product search screen whose toolbar, text field and single list are bound to
 * ProductSearchViewModel through data binding. The list swaps between a popular-products adapter
 * and a search-result adapter as the view model's searchInput and searchResults LiveData change,
 * and the status text above it is rewritten on each change. onCreateView must assign the binding
 * before onViewCreated sets up the toolbar, the views and the observers, because all of them read
 * it. Error and confirmation events from the view model become snackbars on the root layout.
 */
package com.melvero.flavormakers.features.productsearch

import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentProductSearchBinding
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.productsearch.searchresult.SearchResultAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSearchFragment : AnalyticsFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private var binding: FragmentProductSearchBinding by viewLifecycleAwareProperty()
    private val productSearchViewModel: ProductSearchViewModel by viewModel()
    /**
     * Created on first access, from the popular-product string array and the view model.
     */
    private val popularProductAdapter: PopularProductAdapter by lazyViewLifecycleAwareProperty {
        val popularProducts = resources.getStringArray(R.array.product_search_popular_products_text)
        PopularProductAdapter(popularProducts, productSearchViewModel)
    }
    private val searchResultAdapter: SearchResultAdapter by lazyViewLifecycleAwareProperty {
        SearchResultAdapter(viewLifecycleOwner)
    }
    private val args: ProductSearchFragmentArgs by navArgs()
    /**
     * Looked up again on each access rather than stored.
     */
    private val navController: NavController
        get() = findNavController()

    /**
     * Pairs with onPause, which restores ADJUST_PAN, so the no-resize mode only holds while this
     * fragment is resumed.
     */
    override fun doOnResume() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductSearchBinding.inflate(inflater)
        // Needed so LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = productSearchViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
        observeEvents()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setupToolbar() {
        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top level, so other destinations get an up button.
        binding.tProductSearch.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        binding.tProductSearch.setTitle(args.title)
    }

    private fun setupViews() {
        binding.rvProductSearchProducts.adapter = popularProductAdapter
        // Returning true consumes every editor action, so only the keyboard hide happens and no
        // default action runs.
        binding.tietProductSearch.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
        binding.tilProductSearch.setEndIconOnClickListener {
            binding.tietProductSearch.text?.clear()
            // disable keyboard suggestions after clearing the text
            binding.tietProductSearch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        // Hides the keyboard on a navigation change, through an extension registered each time the
        // view is set up.
        navController.addSingleTimeOnNavigationChangedListener { _, _, _ ->
            hideKeyboard()
        }
    }

    private fun observeEvents() {
        // Null or empty input goes back to the popular list and clears the progress flag.
        productSearchViewModel.searchInput.observe(viewLifecycleOwner, { searchInput ->
            if (searchInput.isNullOrEmpty()) {
                showPopularProducts(resources)
                productSearchViewModel.progressIsVisible.value = false
            }
        })
        // Only null means no results to show; an empty list still goes to showSearchResults and
        // gets the empty-result text.
        productSearchViewModel.searchResults.observe(viewLifecycleOwner, { searchResults ->
            if (searchResults == null) {
                showPopularProducts(resources)
            } else {
                showSearchResults(searchResults, resources)
            }
        })
        productSearchViewModel.actionUpdateCursorPosition.observe(viewLifecycleOwner) {
            // Flushes pending bindings first, so the bound text is in the field before the cursor
            // moves; otherwise the old length could be used. For "salt" the cursor goes to 4, and
            // for null text to 0.
            binding.executePendingBindings()
            binding.tietProductSearch.setSelection(binding.tietProductSearch.text?.length ?: 0)
        }
        productSearchViewModel.actionOnCustomItemAdded.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.colProductSearchRoot, R.string.product_search_added_custom_item_snackbar_text)
        }
        productSearchViewModel.actionOnRemoveFromPantryError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colProductSearchRoot, R.string.flavor_maker_generic_error_snackbar_text)
        }
        productSearchViewModel.actionOnSearchError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colProductSearchRoot, R.string.flavor_maker_generic_error_snackbar_text)
        }
        productSearchViewModel.actionOnNoInternetError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colProductSearchRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }

    private fun showPopularProducts(resources: Resources) {
        // The adapter is only reassigned when it differs, so repeated emissions do not reattach
        // the same adapter and rebind every item.
        if (binding.rvProductSearchProducts.adapter != popularProductAdapter) {
            binding.rvProductSearchProducts.adapter = popularProductAdapter
        }

        binding.tvProductSearchResultStatus.text = resources.getString(
            R.string.product_search_popular_products_text
        )
    }

    private fun showSearchResults(searchResults: List<Product>, resources: Resources) {
        // Results are set before the swap, so the list shows the new data as soon as the adapter
        // is attached.
        searchResultAdapter.setResults(searchResults)

        if (binding.rvProductSearchProducts.adapter != searchResultAdapter) {
            binding.rvProductSearchProducts.adapter = searchResultAdapter
        }

        binding.tvProductSearchResultStatus.text =
            if (searchResults.isNotEmpty()) {
                // The size is passed twice: first to choose the plural form, then as the first
                // format argument, with the query second. For 3 results for "basil", the form for
                // 3 is filled with 3 and "basil"; a null query becomes "".
                resources.getQuantityString(
                    R.plurals.product_search_non_empty_result_description_text,
                    searchResults.size,
                    searchResults.size,
                    productSearchViewModel.searchInput.value ?: ""
                )
            } else resources.getString(
                R.string.product_search_empty_result_status_text,
                productSearchViewModel.searchInput.value ?: ""
            )
    }
}
