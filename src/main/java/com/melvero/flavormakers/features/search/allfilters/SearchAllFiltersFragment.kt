/*
 * Shows toggle-type search filters as chips grouped under category headings and closes from a
 * toolbar menu item. The fragment reads the filter list from its view model once the view exists,
 * builds the views, and sends every chip click back to the view model. The binding is set in
 * onCreateView, so populateFiltersChipGroup and setupToolbar only work after that. On destroy, if
 * the view model asks for a new search, the fragment posts a "back_from" result with
 * "request_new_search" set to true for the screen underneath.
 */
package com.melvero.flavormakers.features.search.allfilters

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentSearchAllFiltersBinding
import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.domain.model.SearchFilterType
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchAllFiltersFragment :
    Fragment() {

    /**
     * Koin resolves the view model and passes the fragment's context as a definition parameter.
     */
    val viewModel: SearchFilterAllFiltersViewModel by viewModel {
        parametersOf(context)
    }
    var binding: FragmentSearchAllFiltersBinding by viewLifecycleAwareProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.all_filters_search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSearchAllFiltersBinding.inflate(inflater).apply {
        // Lets data binding in the layout observe LiveData only while the view lifecycle is
        // active.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@SearchAllFiltersFragment.viewModel
    }.also {
        // Stores the binding before the root is returned, so onViewCreated can use it.
        binding = it
    }.root

    override fun onDestroy() {
        // The flag only becomes true in onConfirmClick, so leaving through the close item sends no
        // result.
        if (viewModel.shouldRequestNewSearch) {
            setFragmentResult("back_from", Bundle().apply {
                putBoolean("request_new_search", true)
            })
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.all_filters_close -> {
                // Returning true consumes the click, and the view model logs the close and pops
                // the back stack.
                viewModel.onClosePressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity)
        // A null list leaves the content empty.
        viewModel.searchFilters?.let { searchFilterList ->
            populateFiltersChipGroup(searchFilterList)
        }
    }

    fun populateFiltersChipGroup(searchFilterList: List<SearchFilter>) {
        // Clearing first stops a repeated call from duplicating headings and chips.
        binding.llAllFilterContent.removeAllViews()

        for (filter in searchFilterList) {
            // Filters of any other type are skipped entirely.
            if (filter.type == SearchFilterType.TOGGLE) {

                val categoryString = getString(filter.categoryRes)
                // Groups are looked up by a tag equal to the category text, so filters of one
                // category share a group even when they are not adjacent. The first filter seen
                // decides single selection and the description: with A(category X, single) then
                // B(category X, multi), the group is single-select and B joins it.
                var chipGroup =
                    binding.llAllFilterContent.findViewWithTag<ChipGroup>(categoryString)

                // If no category exists, create category title + description and chip group
                if (chipGroup == null) {
                    chipGroup = ChipGroup(context).apply {
                        tag = categoryString
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Single selection is only ever switched on, never off, so the ChipGroup
                        // default applies otherwise.
                        if (filter.isSingleSelection) isSingleSelection = true
                    }

                    // Add category title
                    TextView(context).apply {
                        text = categoryString
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.all_filters_category_text_size)
                        )
                        typeface = resources.getFont(R.font.trade_gothic_lt_std_bold)
                        setTextColor(Color.BLACK)
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // A top margin separates each category heading from the chips above
                            // it.
                            setMargins(
                                0,
                                resources.getDimension(R.dimen.all_filters_content_margin_top)
                                    .toInt(),
                                0,
                                0
                            )
                        }

                        // Views are added in the order heading, description, chip group, which
                        // fixes their vertical order.
                        binding.llAllFilterContent.addView(this)
                    }

                    // Add category description
                    TextView(context).apply {
                        text = if (filter.isSingleSelection) {
                            getString(R.string.all_filters_only_one_description)
                        } else {
                            getString(R.string.all_filters_choose_many_description)
                        }
                        binding.llAllFilterContent.addView(this)
                    }

                    // Add chip group for this category
                    binding.llAllFilterContent.addView(chipGroup)
                }

                // Add filter chip to chip group
                val chip = layoutInflater.inflate(
                    R.layout.search_filter_item,
                    chipGroup,
                    false
                ) as Chip
                chip.text = getString(filter.friendlyNameRes)
                chip.isCheckable = true
                // The initial checked state comes from the model. Later taps toggle the chip
                // visually, while the model changes only through the view model.
                chip.isChecked = filter.isSelected
                chip.setOnClickListener { viewModel.onSearchFilterItemClick(filter) }
                chipGroup.addView(chip)
            }
        }
    }

    fun setupToolbar(activity: AppCompatActivity) {
        // The menu inflated in onCreateOptionsMenu is shown on this toolbar.
        activity.setSupportActionBar(binding.tAllFilters)
    }
}
