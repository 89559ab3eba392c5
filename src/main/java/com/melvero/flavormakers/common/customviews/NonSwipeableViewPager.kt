/*
 * Blocks user swiping by never intercepting or consuming touch events, while still passing each
 * touch through the base performClick.
 */
package com.melvero.flavormakers.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that doesn't allow swipe
 */
class NonSwipeableViewPager : ViewPager {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context) : super(context)

    /**
     * Returning false leaves touches with child views, so the pager never starts a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        super.performClick()
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return false
    }
}
