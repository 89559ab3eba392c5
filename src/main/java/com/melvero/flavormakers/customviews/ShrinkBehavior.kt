/*
 * Makes a CoordinatorLayout child's bottom edge follow a TextView sibling. Each time the TextView
 * moves, the child's layout height is set to the distance between the two tops plus the TextView's
 * current translation. The first height seen is kept so it can be put back when the TextView is
 * removed.
 */
package com.melvero.flavormakers.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.roundToInt

class ShrinkBehavior(context: Context, attributes: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attributes) {

    var originalHeightParameter: Int? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is TextView

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Captured only once, before the first resize, so later resizes never overwrite the value
        // that onDependentViewRemoved restores.
        if (originalHeightParameter == null) {
            originalHeightParameter = child.layoutParams.height
        }

        // The child ends where the dependency currently starts, including its running translation
        val calculatedChildHeight = dependency.top - child.top + dependency.translationY.roundToInt()
        child.layoutParams.height = calculatedChildHeight
        child.requestLayout()
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        originalHeightParameter?.let {
            child.layoutParams.height = it
            child.requestLayout()
        }
    }
}
