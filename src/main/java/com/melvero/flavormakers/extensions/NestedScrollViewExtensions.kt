/*
 * Scrolls the NestedScrollView back to its top once the given RecyclerView has finished its next
 * layout.
 */
package com.melvero.flavormakers.extensions

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

fun NestedScrollView.scrollToTopWith(recyclerView: RecyclerView) {
    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() { // Scrolls to the top once after the list's next layout pass
                scrollTo(0, 0)
                // Unregistering inside the callback keeps later layout passes from scrolling to
                // the top again.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    )
}
