/*
 * Draws one drawable as a surface behind the list items, spanning the list's whole scrollable
 * height and moving with the scroll. Subclasses supply the drawable and the two horizontal
 * offsets, and a null drawable draws nothing.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.getPaddedLeft
import com.melvero.flavormakers.common.extensions.getPaddedRight

/**
 *  A base [RecyclerView.ItemDecoration] that represents the book surface of preference options
 */
abstract class MealPlanPreferencesBookDecoration : RecyclerView.ItemDecoration() {
    abstract val drawable: Drawable?
    abstract val offsetHorizontal: Int
    abstract val offsetRightShadow: Int

    private val bounds: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawable?.run {
            // Top starts at the top padding and the height is the full scroll range, then the rect
            // moves up by the scroll offset. With paddingTop 16, range 2000 and offset 300, the
            // rect spans -284 to 1716.
            with(this@MealPlanPreferencesBookDecoration.bounds) {
                left = parent.getPaddedLeft()
                top = parent.paddingTop
                right = parent.getPaddedRight() - offsetHorizontal + offsetRightShadow
                bottom = top + parent.computeVerticalScrollRange()

                offsetBy(parent.computeVerticalScrollOffset())
            }
            // Inside run, a bare bounds means the drawable's own bounds, so the decoration's
            // reused rect has to be named explicitly.
            bounds = this@MealPlanPreferencesBookDecoration.bounds
            draw(c)
        }
    }

    /**
     * Shifts only the top and bottom edges up by offset and leaves left and right unchanged.
     */
    fun Rect.offsetBy(offset: Int) {
        top -= offset
        bottom -= offset
    }
}
