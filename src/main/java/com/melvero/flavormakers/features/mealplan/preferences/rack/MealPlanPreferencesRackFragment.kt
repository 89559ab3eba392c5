/*
 * Shows a list of preference options in a RecyclerView with a drawable divider between rows. The
 * options travel through the fragment arguments: newInstance stores them under OPTIONS_KEY, and
 * onViewCreated reads them back to build the adapter. The binding is assigned in onCreateView, so
 * setupViews can use it only after that.
 */
package com.melvero.flavormakers.features.mealplan.preferences.rack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesRackBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

class MealPlanPreferencesRackFragment : Fragment() {
    private var binding by viewLifecycleAwareProperty<FragmentMealPlanPreferencesRackBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMealPlanPreferencesRackBinding.inflate(inflater).also {
        // Using the view's lifecycle rather than the fragment's stops LiveData updates once the
        // view is destroyed.
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
    }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments, or a null list passed to newInstance, give an empty list, so the
        // adapter shows no rows.
        setupViews(
            options = arguments?.getParcelableArrayList(OPTIONS_KEY)
                ?: listOf()
        )
    }

    private fun setupViews(
        options: List<MealPlanPreferences.Option>
    ) = binding.rvMealPlanPreferencesRack.run {
        // The view lifecycle owner is handed down so each row's binding follows the same
        // lifecycle.
        adapter = MealPlanPreferencesRackOptionAdapter(
            options = options,
            lifecycleOwner = viewLifecycleOwner
        )

        // If the drawable cannot be loaded, no divider is added. Otherwise it replaces
        // DividerItemDecoration's default divider for vertical spacing.
        context.getDrawable(R.drawable.meal_plan_preferences_rack_icon_decoration)
            ?.let {
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(it)
                }
            }
            ?.let { addItemDecoration(it) }
    }

    companion object {
        private const val OPTIONS_KEY = "OPTIONS_KEY"

        fun newInstance(
            options: List<MealPlanPreferences.Option>?
        ): MealPlanPreferencesRackFragment = MealPlanPreferencesRackFragment().apply {
            arguments = bundleOf(
                OPTIONS_KEY to options?.let { ArrayList(it) }
            )
        }
    }
}
