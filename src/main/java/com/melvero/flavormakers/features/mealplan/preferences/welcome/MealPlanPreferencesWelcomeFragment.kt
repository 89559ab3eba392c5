/*
 * Shows the meal-plan preferences welcome screen. It reads the preferences passed as a navigation
 * argument, hands them to a view model created through Koin, and inflates a data-bound layout
 * wired to that view model.
 */
package com.melvero.flavormakers.features.mealplan.preferences.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesWelcomeBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MealPlanPreferencesWelcomeFragment : AnalyticsFragment() {

    private val arguments: MealPlanPreferencesWelcomeFragmentArgs by navArgs()

    /**
     * The navigation argument is read only when the view model is first created, and it becomes
     * the view model's constructor parameter.
     */
    private val viewModel: MealPlanPreferencesWelcomeViewModel by viewModel {
        parametersOf(arguments.preferences)
    }

    private var binding: FragmentMealPlanPreferencesWelcomeBinding by viewLifecycleAwareProperty()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMealPlanPreferencesWelcomeBinding.inflate(inflater)
            .apply {
                // With a lifecycle owner set, the layout's bindings follow the view's lifecycle,
                // not the fragment's.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@MealPlanPreferencesWelcomeFragment.viewModel)

                binding = this
            }
            .root
    }
}
