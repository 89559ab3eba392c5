/*
 * A horizontal carousel that installs its own layout manager and scroll listener when constructed
 * and rescales every visible item on each scroll. The scale is computed from the item's horizontal
 * center and split across two views: the item root is scaled vertically only, and a view two
 * levels down is scaled horizontally.
 */
package com.melvero.flavormakers.features.discoverflavors.tools

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.extensions.getGaussianScale

class SpicesCarouselRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    init {
        setupLayoutManager()
        setupScroll()
    }

    fun onScrollChanged() {
        post {
            for (i in 0 until childCount) {
                val child = getChildAt(i)

                val maxScale = 0.7F
                val minScale = 0.3F
                val dispersion = 150.0
                val smartScale =
                    getGaussianScale(
                        (child.left + child.right) / 2,
                        maxScale,
                        minScale,
                        dispersion)

                // Throws ClassCastException if the item root or its first child is not a
                // ViewGroup, so item layouts must nest at least two ViewGroups.
                val cardView = ((child as ViewGroup)).getChildAt(0)
                child.scaleY = smartScale
                (cardView as ViewGroup).getChildAt(0).scaleX = smartScale
            }
        }
    }

    fun setupLayoutManager() {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    fun setupScroll() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChanged()
            }
        })
    }
}
