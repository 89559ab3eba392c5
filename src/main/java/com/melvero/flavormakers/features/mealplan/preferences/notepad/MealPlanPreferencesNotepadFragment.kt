/*
 * Shows grouped meal plan preference options in a notepad-styled list. newInstance puts the
 * options into the arguments. The Koin view model factory reads them back as its constructor
 * parameter, and the view model groups them by name. Once the view exists, setupViews hands those
 * groups to the group adapter and adds the notepad decoration. onCreateView must assign binding
 * before onViewCreated reads it.
 */
package com.melvero.flavormakers.features.mealplan.preferences.notepad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesNotepadBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanPreferencesNotepadFragment : Fragment() {

    private var binding by viewLifecycleAwareProperty<FragmentMealPlanPreferencesNotepadBinding>()

    private val viewModel: MealPlanPreferencesNotepadViewModel by viewModel {
        // Missing arguments or a missing key pass null, which the view model turns into an empty
        // map.
        parametersOf(arguments?.getParcelableArrayList<MealPlanPreferences.Option>(OPTIONS_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMealPlanPreferencesNotepadBinding.inflate(inflater).apply {
            // With data binding, the layout's LiveData expressions follow the view's lifecycle and
            // not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        binding.rvMealPlanPreferencesNotepad.apply {
            adapter = MealPlanPreferencesNotepadGroupAdapter(
                items = viewModel.options,
                lifecycleOwner = viewLifecycleOwner
            )
            // Runs once for each created view, so a recreated view gets its own adapter and
            // decoration.
            addItemDecoration(MealPlanPreferencesNotepadDecoration(context))
        }
    }

    companion object {
        private const val OPTIONS_KEY = "OPTIONS_KEY"

        fun newInstance(options: List<MealPlanPreferences.Option>?) =
            MealPlanPreferencesNotepadFragment().apply {
                // The options are copied into an ArrayList so they can be read back with
                // getParcelableArrayList. A null list is stored as null.
                arguments = bundleOf(OPTIONS_KEY to options?.let { ArrayList(it) })
            }
    }
}
