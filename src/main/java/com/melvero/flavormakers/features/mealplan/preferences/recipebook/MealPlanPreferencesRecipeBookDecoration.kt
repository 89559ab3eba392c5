/*
 * Spaces recipe book grid cells to fit inside a book-shaped frame. Side, top, right and bottom
 * sizes come from the intrinsic sizes of separate frame drawables, and the frame drawable itself
 * is handed to the base decoration. getItemOffsets applies the base offsets first, then overrides
 * them: top and bottom only for views the extensions match, and left and right for every view.
 */
package com.melvero.flavormakers.features.mealplan.preferences.recipebook

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.extensions.inEndOf
import com.melvero.flavormakers.extensions.inFirstSpanOf
import com.melvero.flavormakers.extensions.inLastSpanOf
import com.melvero.flavormakers.extensions.inStartOf
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesBookDecoration

class MealPlanPreferencesRecipeBookDecoration(context: Context) :
    MealPlanPreferencesBookDecoration() {

    override val drawable: Drawable? =
        context.getDrawable(R.drawable.meal_plan_preferences_recipe_book_icon_decoration)

    /**
     * Falls back to 0 when the drawable is missing, leaving no side inset. The same fallback
     * applies to the other offsets below.
     */
    override val offsetHorizontal: Int =
        context.getDrawable(R.drawable.meal_plan_preferences_recipe_book_icon_decoration_side)
            ?.intrinsicWidth
            ?: 0

    private val offsetTop =
        context.getDrawable(R.drawable.meal_plan_preferences_recipe_book_icon_decoration_top)
            ?.intrinsicHeight
            ?: 0

    override val offsetRightShadow =
        context.getDrawable(R.drawable.meal_plan_preferences_recipe_book_icon_decoration_right)
            ?.intrinsicWidth
            ?: 0

    private val offsetBottom =
        context.getDrawable(R.drawable.meal_plan_preferences_recipe_book_icon_decoration_bottom)
            ?.intrinsicHeight
            ?: 0

    /**
     * Each neighbouring cell gives half, so adjacent cells are about offsetHorizontal apart.
     * Example: width 25 gives 12 per side, a gap of 24.
     */
    private val offsetCenter: Int = offsetHorizontal / 2

    private val paddingBottomContent =
        context.resources.getDimensionPixelOffset(
            R.dimen.padding_bottom_meal_plan_preferences_recipe_book_decoration_content
        )

    /**
     * super runs first so the assignments below win over anything the base decoration set.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) = super.getItemOffsets(outRect, view, parent, state).also {

        if (view.inStartOf(parent)) outRect.top = offsetTop
        // paddingBottomContent adds space beyond the bottom frame height.
        if (view.inEndOf(parent)) outRect.bottom = offsetBottom + paddingBottomContent

        outRect.right = offsetCenter
        outRect.left = offsetCenter

        // Outer columns replace the half gap with the full side width. A view in both the first
        // and last span gets it on both sides.
        if (view.inFirstSpanOf(parent)) outRect.left = offsetHorizontal
        if (view.inLastSpanOf(parent)) outRect.right = offsetHorizontal
    }
}
