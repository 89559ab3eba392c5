/*
 * Shows recipe book preference options in a RecyclerView framed by the book decoration.
 * newInstance puts the options into the fragment arguments, and onViewCreated reads them back to
 * build the adapter. The binding is stored in onCreateView and tied to the view lifecycle owner.
 */
package com.melvero.flavormakers.features.mealplan.preferences.recipebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesRecipeBookBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

class MealPlanPreferencesRecipeBookFragment : Fragment() {
    private var binding by viewLifecycleAwareProperty<FragmentMealPlanPreferencesRecipeBookBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMealPlanPreferencesRecipeBookBinding.inflate(inflater).also {
        // Tying LiveData bindings to the view lifecycle stops updates once the view is destroyed.
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
    }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Absent arguments, or a null list from newInstance, leave the grid empty rather than
        // failing.
        setUpViews(
            options = arguments?.getParcelableArrayList(OPTIONS_KEY) ?: listOf()
        )
    }

    private fun setUpViews(
        options: List<MealPlanPreferences.Option>
    ) = binding.rvMealPlanPreferencesRecipeBook.run {
        adapter = MealPlanPreferencesRecipeBookOptionAdapter(
            options = options,
            lifecycleOwner = viewLifecycleOwner
        )
        // A decoration is added each time the view is created. Each time, the RecyclerView comes
        // from a freshly inflated binding, so decorations do not pile up.
        addItemDecoration(MealPlanPreferencesRecipeBookDecoration(context))
    }

    companion object {
        private const val OPTIONS_KEY = "OPTIONS_KEY"

        fun newInstance(
            options: List<MealPlanPreferences.Option>?
        ): MealPlanPreferencesRecipeBookFragment = MealPlanPreferencesRecipeBookFragment().apply {
            // Copies a non-null list into an ArrayList for the bundle; null stays null and reads
            // back as an empty list.
            arguments = bundleOf(
                OPTIONS_KEY to options?.let { ArrayList(it) }
            )
        }
    }
}
