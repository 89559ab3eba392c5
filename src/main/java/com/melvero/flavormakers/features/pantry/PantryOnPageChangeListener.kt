/*
 * Turns ViewPager scroll-state changes into a single boolean callback that reports whether the
 * pager has come to rest.
 */
package com.melvero.flavormakers.features.pantry

import androidx.viewpager.widget.ViewPager

class PantryOnPageChangeListener(
    private val block: (Boolean) -> Unit
) : ViewPager.OnPageChangeListener {
    // Reports true when the pager is idle (SCROLL_STATE_IDLE == 0)
    override fun onPageScrollStateChanged(state: Int) { block(state == 0) }
    /**
     * Left empty so the callback fires only on scroll-state changes, not on every scroll frame or
     * selection.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
}
