/*
 * CoordinatorLayout behavior that stretches its child down to a TextView it depends on. Whenever
 * that TextView moves, the child's layout height becomes the distance from the child's top to the
 * TextView's top plus the TextView's translationY. The first height seen is kept so it can be
 * restored when the TextView is removed.
 */
package com.melvero.flavormakers.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.roundToInt

class ShrinkBehavior(context: Context, attributes: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributes) {
    private var originalHeightParameter: Int? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is TextView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (originalHeightParameter == null)
            originalHeightParameter = child.layoutParams.height

        // For example, a dependency top of 500, a child top of 100 and a translationY of -40 give
        // a height of 360.
        resizeHeight(child, dependency.top - child.top, dependency.translationY.roundToInt())
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        originalHeightParameter?.let {
            child.layoutParams.height = it
            child.requestLayout()
        }
    }

    private fun resizeHeight(view: View, availableHeight: Int, heightOffset: Int) {
        val lp = view.layoutParams
        lp.height = availableHeight + heightOffset
        view.requestLayout()
    }
}
