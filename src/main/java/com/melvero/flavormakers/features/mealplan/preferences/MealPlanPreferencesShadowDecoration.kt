/*
 * Draws a gradient drawable as a full-width strip just above a RecyclerView's bottom edge, raised
 * by bottomOffset pixels. The strip's height comes from a dimension resource and is read once.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R

class MealPlanPreferencesShadowDecoration(
    context: Context,
    val bottomOffset: Int
) : RecyclerView.ItemDecoration() {

    private val height =
        context.resources.getDimensionPixelSize(R.dimen.height_meal_plan_preferences_shadow)
    private val drawable = context.getDrawable(R.drawable.meal_plan_preferences_shape_shadow_gradient)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // getDrawable can return null, and then nothing is drawn.
        val currentDrawable = drawable ?: return

        // Example: with bottom 1000, bottomOffset 120 and height 24, the strip spans y 856 to 880.
        currentDrawable.setBounds(
            parent.left,
            parent.bottom - bottomOffset - height,
            parent.right,
            parent.bottom - bottomOffset
        )

        currentDrawable.draw(c)
    }
}
