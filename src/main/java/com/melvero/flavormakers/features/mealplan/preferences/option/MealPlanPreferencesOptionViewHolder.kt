/*
 * Base holder for a meal plan preference option row. On each bind it asks Koin for an option view
 * model, built from the option and its index, and passes it to the subclass's bindTo, which
 * attaches it to the row's layout.
 */
package com.melvero.flavormakers.features.mealplan.preferences.option

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

abstract class MealPlanPreferencesOptionViewHolder(
    binding: ViewDataBinding,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions is not
        // observed, so the row would not reflect selection changes.
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Resolves from the holder's own Koin instance when a subclass implements KoinComponent,
     * otherwise from the global context; the option and index are passed as definition parameters.
     */
    fun bind(option: MealPlanPreferences.Option, optionIndex: Int) =
        bindTo(
            (if (this is KoinComponent) getKoin() else GlobalContext.get())
                .get { parametersOf(option, optionIndex) }
        )

    abstract fun bindTo(viewModel: MealPlanPreferencesOptionViewModel)
}
