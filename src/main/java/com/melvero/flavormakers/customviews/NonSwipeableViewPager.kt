package com.melvero.flavormakers.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import y1.d0.a.b

/**
 * ViewPager that doesn't allow swipe
 */
class NonSwipeableViewPager : b {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context) : super(context)

    /**
     * Never intercepting or consuming touches leaves gestures to children, so the pager cannot be
     * swiped.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Reports the touch as a click without consuming it.
        super.performClick()
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return false
    }
}
