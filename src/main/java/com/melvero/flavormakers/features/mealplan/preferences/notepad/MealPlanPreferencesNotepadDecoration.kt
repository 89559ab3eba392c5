/*
 * Sets the item offsets for the notepad list of meal plan preferences. The sizes come once, at
 * construction, from the intrinsic sizes of the notepad decoration drawables, and a missing
 * drawable counts as 0. getItemOffsets then gives every row the side margins, gives the first row
 * extra space at the top for the rings and gives the last row extra space at the bottom.
 */
package com.melvero.flavormakers.features.mealplan.preferences.notepad

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesBookDecoration

class MealPlanPreferencesNotepadDecoration(context: Context) :
    MealPlanPreferencesBookDecoration() {

    override val drawable: Drawable? =
        context.getDrawable(R.drawable.meal_plan_preferences_notepad_icon_decoration)

    override val offsetHorizontal: Int =
        context.getDrawable(R.drawable.meal_plan_preferences_notepad_icon_decoration_left)?.intrinsicWidth ?: 0

    private val offsetTop =
        context.getDrawable(R.drawable.meal_plan_preferences_notepad_icon_decoration_top_rings)?.intrinsicHeight ?: 0

    /**
     * Only the part of the right drawable that is wider than the left one. For example, a right
     * drawable 24 wide with a left one 16 wide gives 8.
     */
    override val offsetRightShadow =
        context.getDrawable(R.drawable.meal_plan_preferences_notepad_icon_decoration_right)
            ?.let { it.intrinsicWidth - offsetHorizontal } ?: 0

    private val offsetBottom =
        context.getDrawable(R.drawable.meal_plan_preferences_notepad_icon_decoration_bottom)?.intrinsicHeight ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Left and right from super are overwritten below, but top and bottom are kept unless this
        // row is the first or the last.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) outRect.top = offsetTop
        val count = position + 1
        // With 3 items, position 2 gives count 3 and so gets the bottom offset. A single row gets
        // both top and bottom. With no adapter the test is false.
        if (count == parent.adapter?.itemCount) outRect.bottom = offsetBottom
        outRect.left = offsetHorizontal
        outRect.right = offsetHorizontal
    }
}
