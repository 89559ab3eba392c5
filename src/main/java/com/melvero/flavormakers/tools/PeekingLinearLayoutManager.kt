/*
 * Sizes each child to 90% of the padded space along the scroll axis, so the next item peeks into
 * view. All three layout-param factories pass their result through scaledLayoutParams. When the
 * adapter has exactly one item, the params are left as generated.
 */
package com.melvero.flavormakers.tools

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private val ratio = .9f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        super.generateDefaultLayoutParams().scaledLayoutParams()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        super.generateLayoutParams(lp).scaledLayoutParams()

    private fun getHorizontalSpace() = width - paddingStart - paddingEnd

    private fun getVerticalSpace() = height - paddingTop - paddingBottom

    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        if (itemCount == 1) return this
        when (orientation) {
            // Example: a 1080 px wide horizontal list with 16 px padding on each side gives
            // (1080-32)*0.9 = 943 px per item. Only width changes horizontally and only height
            // vertically.
            HORIZONTAL -> width = (getHorizontalSpace() * ratio).toInt()
            VERTICAL -> height = (getVerticalSpace() * ratio).toInt()
        }
        return this
    }

    override fun generateLayoutParams(
        context: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams =
        super.generateLayoutParams(context, attrs).scaledLayoutParams()
}
