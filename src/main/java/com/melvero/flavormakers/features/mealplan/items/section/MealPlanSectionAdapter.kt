/*
 * Shows one day of a meal plan as three sections (breakfast, lunch and dinner), each holding a
 * nested list of recipes. setMealPlan splits the plan's meals by meal type and rebinds every
 * section. Each bind gets a MealPlanSectionViewModel from Koin for that section and the shared
 * selected day. Swiping a recipe left asks for removal through a confirmation dialog, and swiping
 * right passes the row position to the view model's move handler. The dialog closes when the user
 * dismisses it or when the view model reports the removal, and the remove background is then
 * reset.
 */
package com.melvero.flavormakers.features.mealplan.items.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.customviews.DialogProgressButton
import com.melvero.flavormakers.databinding.ItemMealPlanSectionBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.createSwipeLeftCallback
import com.melvero.flavormakers.extensions.createSwipeRightCallback
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeAdapter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MealPlanSectionAdapter(
    context: Context,
    val selectedDay: LiveData<CalendarFacade.Day>,
    val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<MealPlanSectionAdapter.ViewHolder>() {

    /**
     * Empty until setMealPlan is first called, so no sections are shown before then.
     */
    private var items: List<MealPlanSection> = emptyList()
    /**
     * Kept across calls: a null plan or a plan with a null date reuses the last date that was set.
     */
    private var mealPlanDate: String = ""
    private var mealPlan: MealPlan? = null
    /**
     * Section titles are resolved once, from the constructor context.
     */
    private val breakfastText = context.getString(R.string.meal_plan_content_breakfast_text)
    private val lunchText = context.getString(R.string.meal_plan_content_lunch_text)
    private val dinnerText = context.getString(R.string.meal_plan_content_dinner_text)

    override fun getItemCount(): Int = items.size

    fun setMealPlan(mealPlan: MealPlan?) {
        mealPlan?.date?.let { mealPlanDate = it }
        // Meals of any other type fall into no section. For example, two breakfasts and one dinner
        // give sections of sizes 2, 0 and 1.
        val breakfastMeals = mealPlan?.meals?.filter { it.mealType == MealType.MEAL_TYPE_BREAKFAST } ?: emptyList()
        val lunchMeals = mealPlan?.meals?.filter { it.mealType == MealType.MEAL_TYPE_LUNCH } ?: emptyList()
        val dinnerMeals = mealPlan?.meals?.filter { it.mealType == MealType.MEAL_TYPE_DINNER } ?: emptyList()

        // There are always exactly three sections in this order, even when they are empty, so
        // positions 0, 1 and 2 are breakfast, lunch and dinner.
        items = listOf(
            MealPlanSection(breakfastText, mealPlanDate, MealType.MEAL_TYPE_BREAKFAST, breakfastMeals),
            MealPlanSection(lunchText, mealPlanDate, MealType.MEAL_TYPE_LUNCH, lunchMeals),
            MealPlanSection(dinnerText, mealPlanDate, MealType.MEAL_TYPE_DINNER, dinnerMeals)
        )

        this.mealPlan = mealPlan
        // Rebinds all sections, which fetches a fresh view model and recipe adapter for each.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMealPlanSectionBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, selectedDay, lifecycleOwner)
    }

    /**
     * Inner so its handlers can call the outer adapter's notifyDataSetChanged.
     */
    inner class ViewHolder(
        val binding: ItemMealPlanSectionBinding,
        val selectedDay: LiveData<CalendarFacade.Day>,
        val lifecycleOwner: LifecycleOwner,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var items: List<Recipe>? = null
        private var viewModel: MealPlanSectionViewModel? = null
        private var deletionDialog: DialogProgressButton? = null

        init {
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(mealPlanSection: MealPlanSection) {
            // A new view model is fetched on every bind, with the section and selected day as
            // parameters. observeEvents and setupRecipeList read it, so this must run first.
            val viewModel = GlobalContext.get().get<MealPlanSectionViewModel> {
                parametersOf(mealPlanSection, selectedDay)
            }
            binding.viewModel = viewModel
            this.viewModel = viewModel
            observeEvents()
            setupRecipeList(mealPlanSection.meals.map { it.recipe })
            setupViews()
        }

        /**
         * Passing false skips rebinding all sections. The removal observer uses this.
         */
        fun closeRemoveItemDialog(notifyChanged: Boolean = true) {
            deletionDialog?.dismiss()
            deletionDialog = null
            // Returns the remove background to the top of the recipe list and hides it.
            binding.flItemMealPlanSectionRemoveBackground.y = binding.rvItemMealPlanSectionRecipeList.top.toFloat()
            binding.flItemMealPlanSectionRemoveBackground.visibility = View.GONE
            if (notifyChanged) {
                notifyDataSetChanged()
            }
        }

        /**
         * Closes the dialog once the view model reports a removal, without a full rebind.
         */
        private fun observeEvents() = viewModel?.run {
            actionOnRemoveFromMealPlan.observe(lifecycleOwner) {
                closeRemoveItemDialog(false)
            }
        }

        /**
         * A swipe while a dialog is already open only rebinds the sections, so the swiped row is
         * redrawn instead of opening a second dialog.
         */
        fun removeAction(context: Context, position: Int) {
            if (deletionDialog == null) {
                showRemoveItemDialog(context, position)
            } else {
                notifyDataSetChanged()
            }
        }

        private fun setupRecipeList(items: List<Recipe>) {
            binding.rvItemMealPlanSectionRecipeList.apply {
                adapter = MealPlanRecipeAdapter(lifecycleOwner, viewModel).also {
                    it.items = items
                }
            }
            this.items = items
        }

        private fun setupViews() {
            val context = binding.root.context

            // A left swipe requests removal. Its side effect hides the move background so only the
            // remove background shows.
            binding.rvItemMealPlanSectionRecipeList.createSwipeLeftCallback(
                background = binding.flItemMealPlanSectionRemoveBackground.apply { visibility = View.GONE },
                sideEffect = {
                    binding.flItemMealPlanSectionMoveBackground.visibility = View.GONE
                },
                onSwiped = {
                    removeAction(context, it.bindingAdapterPosition)
                },
            )
            // A right swipe hands the row's binding adapter position to the view model's move
            // handler.
            binding.rvItemMealPlanSectionRecipeList.createSwipeRightCallback(
                background = binding.flItemMealPlanSectionMoveBackground.apply { visibility = View.GONE },
                onSwiped = {
                    binding.viewModel?.onMoveRecipeCalled(it.bindingAdapterPosition)
                },
            )

            // Applies the new viewModel binding now rather than on the next frame.
            binding.executePendingBindings()
        }

        /**
         * Confirming calls onRemoveMealPlanItem with the swiped position. Declining or cancelling
         * closes the dialog and rebinds. The progress behavior ties the dialog to the view model's
         * removal state.
         */
        private fun showRemoveItemDialog(context: Context, position: Int): DialogProgressButton.Builder {
            val builder =
                DialogProgressButton.Builder(context, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
                    setTitle(R.string.meal_plan_remove_meal_dialog_title)
                    setMessage(R.string.meal_plan_remove_meal_dialog_message)
                    setPositiveButton(R.string.meal_plan_remove_meal_dialog_positive_button) {
                        viewModel?.onRemoveMealPlanItem(position)
                    }
                    setNegativeButton(R.string.meal_plan_remove_meal_dialog_negative_button) {
                        closeRemoveItemDialog()
                    }
                    setOnCancelListener {
                        closeRemoveItemDialog()
                    }
                    setProgressBehavior(viewModel?.removeMealPlanBehavior, lifecycleOwner)
                    create()
                }
            // Keeps only the newly shown dialog in deletionDialog.
            deletionDialog?.dismiss()
            deletionDialog = builder.show()
            return builder
        }
    }
}
