/*
 * Shows the recipe collections a user can pick from when adding to a meal plan for one date and
 * meal type. newInstance stores the date and meal type as parcelled arguments, and args, date and
 * mealType read them back lazily. When the view is created, the binding is inflated and the
 * adapter attached. Then the view model's LiveData is observed and a sync is requested. Collection
 * updates feed the adapter, while network or generic errors show warning snackbars.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeCollectionsBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.extensions.argsKey
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.setArgs
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class MealPlanCollectionsFragment : Fragment() {

    /**
     * Reads the arguments once from the bundle under argsKey, using the typed getParcelable on API
     * 33 and above and the deprecated form below that. It throws if the fragment has no arguments,
     * as happens when it is not built through newInstance.
     */
    val args: MealPlanCollectionsFragmentArgs by lazy {
        val arguments = arguments
        val parcelable: MealPlanCollectionsFragmentArgs? = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= 33 ->
                arguments.getParcelable(argsKey, MealPlanCollectionsFragmentArgs::class.java)
            else ->
                @Suppress("DEPRECATION")
                arguments.getParcelable<MealPlanCollectionsFragmentArgs>(argsKey)
        }
        parcelable ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val date: String by lazy {
        args.date
    }

    val mealType: MealType by lazy {
        args.mealType
    }

    val viewModel: MealPlanCollectionsViewModel by viewModel()

    /**
     * binding is assigned in onCreateView and must not be read before that. The adapter is created
     * on first access in setupViews from the view lifecycle owner, date and meal type.
     */
    var binding: FragmentMealPlanAddRecipeCollectionsBinding by viewLifecycleAwareProperty()
    val mealPlanCollectionsAdapter by lazyViewLifecycleAwareProperty {
        MealPlanCollectionsAdapter(viewLifecycleOwner, date, mealType)
    }

    fun observeData() {
        viewModel.observeData()
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.collections.observe(viewLifecycleOwner) {
            mealPlanCollectionsAdapter.submitList(it)
        }
        viewModel.noNetwork.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.root,
                R.string.flavor_maker_no_internet_error_snackbar_text
            )
        }
        viewModel.genericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(
                binding.root,
                R.string.flavor_maker_generic_error_snackbar_text
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets data-binding expressions in the layout observe the view
        // model's LiveData.
        binding = FragmentMealPlanAddRecipeCollectionsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MealPlanCollectionsFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Observers are attached before onSyncCollections, so the sync's results reach the adapter
        // or the snackbars.
        observeData()
        viewModel.onSyncCollections()
    }

    fun setupViews() {
        binding.rvMpArCollections.adapter = mealPlanCollectionsAdapter
    }

    @Parcelize
    data class MealPlanCollectionsFragmentArgs(val date: String, val mealType: MealType) : Parcelable

    companion object {
        fun newInstance(date: String, mealType: MealType) =
            MealPlanCollectionsFragment().apply {
                setArgs(MealPlanCollectionsFragmentArgs(date, mealType))
            }
    }
}
