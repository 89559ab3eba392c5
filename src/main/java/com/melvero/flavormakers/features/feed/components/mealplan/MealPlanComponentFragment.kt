/*
 * Shows one meal plan component inside a feed by inflating a data-bound layout and binding it to a
 * view model that is tied to a feed id and a component id. newInstance attaches both ids through
 * withFeedComponentArgs. onCreateView builds the binding and stores it, and onViewCreated then
 * reads that stored binding to adjust accessibility.
 */
package com.melvero.flavormakers.features.feed.components.mealplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentMealPlanComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class MealPlanComponentFragment : Fragment() {

    val viewModel: MealPlanComponentViewModel by feedComponentViewModel()
    var binding by viewLifecycleAwareProperty<FragmentMealPlanComponentBinding>()

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            MealPlanComponentFragment().withFeedComponentArgs(feedId, componentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentMealPlanComponentBinding.inflate(inflater)
            .apply {
                // Binds observed data to the view's lifecycle instead of the fragment's, because
                // the fragment can outlive its view.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@MealPlanComponentFragment.viewModel)

                // Must be stored before onCreateView returns, because onViewCreated reads this
                // property right after.
                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessibility services skip this nested action view and every view inside it.
        binding.iMealPlanPreferences.iInspirationMealPlanPreferencesAction.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
