/*
 * A horizontal carousel that pads itself so the first item sits in its center, then rescales each
 * visible child by where its horizontal middle falls. Nothing is set up until initialize runs.
 * initialize registers a data observer before assigning the adapter, so a later data change
 * reapplies padding from child 0's size and jumps to item 0 or 1. That jump and every scroll end
 * in onScrollChanged, which posts the scale pass so it runs after layout.
 */
package com.melvero.flavormakers.features.discoverflavors.tools

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.extensions.getGaussianScale

class HorizontalCenteredCarouselRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    // Each call adds another observer and another scroll listener; it does not remove the previous
    // ones.
    fun <T: RecyclerView.ViewHolder> initialize(newAdapter: Adapter<T>) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        val dataObserver = object : AdapterDataObserver() {
            override fun onChanged() {
                // Posted so children are laid out and measured before their widths are read.
                post {
                    if (childCount == 0) return@post
                    // Padding is half the spare space. For example, a width of 1080 and a child
                    // width of 600 give 540 - 300 = 240 on each side, which centers the first
                    // item.
                    val paddingLeftAndRight = width / 2 - getChildAt(0).width / 2
                    val paddingTopAndBottom = height / 2 - getChildAt(0).height / 2
                    this@HorizontalCenteredCarouselRecyclerView.setPadding(
                        paddingLeftAndRight,
                        paddingTopAndBottom,
                        paddingLeftAndRight,
                        paddingTopAndBottom
                    )

                    if (newAdapter.itemCount == 1) {
                        scrollToPosition(0)
                    } else {
                        // Start from the second item when there are several
                        scrollToPosition(1)
                    }

                    // Rescales after the jump so the scales match the new positions.
                    onScrollChanged()
                }
            }
        }
        newAdapter.registerAdapterDataObserver(dataObserver)

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChanged()
            }
        })

        adapter = newAdapter
    }

    fun onScrollChanged() {
        post {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val scaleX =
                    getGaussianScale((child.right + child.left) / 2, 1F, 1F, 150.0)
                child.scaleX = scaleX
                child.scaleY = scaleX
            }
        }
    }
}
