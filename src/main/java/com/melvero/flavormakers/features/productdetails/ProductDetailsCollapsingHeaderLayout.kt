/*
 * Animates the product-details header as the parent AppBarLayout collapses: it moves, scales and
 * pins its children to follow the scroll offset. During layout it records each child's position in
 * a ViewOffsetHelper, which it keeps in the child's view tag. It also captures the expanded
 * image's position and size and the stub image's collapsed position, the first time each is
 * nonzero. While attached, an inner listener turns each app-bar offset into a collapse fraction
 * and derives the scale and offsets from the captured geometry. It stores window insets and uses
 * them to push children below the top inset and to place the toolbar. onAttachedToWindow registers
 * the listener and requests insets; onDetachedFromWindow removes the same listener instance.
 */
package com.melvero.flavormakers.features.productdetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.melvero.flavormakers.R
import kotlin.math.roundToInt

class ProductDetailsCollapsingHeaderLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The listener is created once and reused, so the instance removed on detach is the one added
     * on attach.
     */
    private var onOffsetChangedListener: OnOffsetChangedListener? = null
    /**
     * This stays null until insets are first dispatched; until then onLayout shifts nothing and
     * onOffsetChanged uses a top inset of 0.
     */
    private var lastInsets: WindowInsetsCompat? = null

    /**
     * A value of 0 means the position has not been captured yet; onLayout fills these from the
     * stub image.
     */
    private var imageTopCollapsed = 0
    private var imageLeftCollapsed = 0

    /**
     * These are filled once from the full-size image and hold its expanded top-left corner and
     * width.
     */
    private var imageTopExpanded = 0
    private var imageLeftExpanded = 0
    private var imageSize = 0

    private val marginImageRightCollapsed =
        resources.getDimensionPixelOffset(R.dimen.margin_end_product_details_image_stub)
    private val imageBottomEmptySpaceCollapsed =
        resources.getDimensionPixelOffset(R.dimen.bottom_empty_space_product_details_image)

    /**
     * The collapse distance is in pixels; for example, a collapsed top of 200 and an empty space
     * of 40 give 240.
     */
    private val scrollRange: Float
        get() = (imageTopCollapsed + imageBottomEmptySpaceCollapsed).toFloat()

    init {
        // Dispatched insets are stored by setWindowInsets, which returns them with the system
        // window insets consumed.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            setWindowInsets(insets)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.apply {
            if (onOffsetChangedListener == null) {
                onOffsetChangedListener = OnOffsetChangedListener()
            }
            addOnOffsetChangedListener(onOffsetChangedListener)
        }
        // Asks for insets to be dispatched again now that the view has a window.
        ViewCompat.requestApplyInsets(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.apply {
            onOffsetChangedListener?.also { this.removeOnOffsetChangedListener(it) }
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        children.forEach {

            // A child that does not fit system windows and starts above the top inset is pushed
            // down by the full inset, for example by 24 px from top 0.
            if (!it.fitsSystemWindows) {
                lastInsets?.systemWindowInsetTop?.also { insetTop ->
                    if (it.top < insetTop) {
                        ViewCompat.offsetTopAndBottom(it, insetTop)
                    }
                }
            }
            // Layout resets child positions, so the helper records the new layout position and
            // reapplies its stored offsets.
            getViewOffsetHelper(it).onViewLayout()

            when (it.id) {
                R.id.iv_product_details_stub -> {
                    // The position is captured only once; if the stub is laid out at (0, 0), the
                    // capture repeats on every layout.
                    if (imageTopCollapsed == 0 && imageLeftCollapsed == 0) {
                        imageTopCollapsed = it.top
                        imageLeftCollapsed = it.left
                    }
                }
                R.id.iv_product_details -> {
                    if (imageTopExpanded == 0 && imageLeftExpanded == 0 && imageSize == 0) {
                        imageTopExpanded = it.top
                        imageLeftExpanded = it.left
                        imageSize = it.width
                    }
                }
            }
        }
    }

    /**
     * A relayout is requested only when the insets differ from the stored ones, so identical
     * dispatches cost nothing.
     */
    fun setWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        if (lastInsets != insets) {
            lastInsets = insets
            requestLayout()
        }
        return insets.consumeSystemWindowInsets()
    }

    /**
     * The class is inner so it can read the outer layout's insets, captured geometry, children and
     * size.
     */
    inner class OnOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

        /**
         * This is the image's vertical offset from the previous callback and is updated on every
         * image pass; the snap branch compares against it.
         */
        var previousTopOffset: Int = 0
        var previousValidTopOffset: Int = 0

        fun updateLayout(
            viewOffsetHelper: ViewOffsetHelper,
            it: View,
            imageViewScale: Float,
            verticalOffset: Int,
            horizontalOffset: Int
        ) {
            it.scaleX = imageViewScale
            it.scaleY = imageViewScale
            // A pivot at (0, 0) makes scaling shrink toward the top-left corner, so the offsets
            // position that corner directly.
            it.pivotX = 0f
            it.pivotY = 0f
            viewOffsetHelper.setTopAndBottomOffset(verticalOffset)
            viewOffsetHelper.setLeftAndRightOffset(horizontalOffset)
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val insetTop = lastInsets?.systemWindowInsetTop ?: 0
            // AppBarLayout reports 0 when expanded and negative values while collapsing, so this
            // is the scrolled distance.
            val absoluteOffset = -verticalOffset
            // The fraction can pass 1 if the app bar scrolls further than scrollRange; for
            // example, offset -120 over a range of 240 gives 0.5.
            val nestedOffsetFraction = absoluteOffset / scrollRange

            for (i in children) {
                val viewOffsetHelper = getViewOffsetHelper(i)

                // keep the Toolbar pinned while it still fits in the visible area
                if (i is Toolbar && (height - insetTop + verticalOffset) >= i.height) {
                    // Offsetting the toolbar down by the scrolled distance cancels the app bar's
                    // upward movement.
                    viewOffsetHelper.setTopAndBottomOffset(absoluteOffset)
                }

                when (i.id) {

                    R.id.iv_product_details_animation_background -> {
                        // The vertical scale grows linearly and is capped at 1.345; at fraction
                        // 0.5 it is 1.25, so the cap does not apply.
                        val imageViewFullScale = 0.5f * nestedOffsetFraction + 1
                        if (imageViewFullScale <= 1.345f) {
                            i.scaleY = imageViewFullScale
                        } else {
                            i.scaleY = 1.345f
                        }
                    }
                    R.id.iv_product_details -> {

                        // At fraction 0.5 the scale is 0.4, so a 300 px image becomes 120 px tall.
                        val imageViewScale = 1 - nestedOffsetFraction * 1.20f
                        val imageViewHeight = (imageSize * imageViewScale).roundToInt()

                        val additionalOffset = 0.29f

                        // With a 120 px height, an expanded top of 100, a collapsed top of 200,
                        // fraction 0.5 and a scroll of 120, this gives (420 × 0.5 × 0.29)
                        // truncated to 60, plus 120, which is 180.
                        val verticalOffset = ((imageViewHeight + imageTopExpanded + imageTopCollapsed) * nestedOffsetFraction * additionalOffset)
                            .toInt() + absoluteOffset

                        val horizontalOffset = imageLeftCollapsed - imageLeftExpanded
                        // The full distance to the collapsed left edge is compared with a shift
                        // that grows with the fraction and the layout width plus the end margin.
                        val horizontalOffsetSecond = ((width + marginImageRightCollapsed) * nestedOffsetFraction).toInt()

                        // The image tracks the fraction while the shift stays within the full
                        // distance and the scale stays at or above 0.331. Otherwise, if the offset
                        // jumped by more than 10 px since the last callback and the image top is
                        // still more than 10 px above the collapsed top, it snaps to the collapsed
                        // scale and position.
                        if (horizontalOffset >= horizontalOffsetSecond && imageViewScale >= 0.331f) {
                            previousValidTopOffset = verticalOffset
                            updateLayout(viewOffsetHelper, i, imageViewScale, verticalOffset, horizontalOffsetSecond)
                        } else if (verticalOffset - previousTopOffset > 10 && imageTopCollapsed - i.top > 10) {
                            val finalImageScale = 0.331f
                            updateLayout(
                                viewOffsetHelper, i, finalImageScale,
                                correctTopOffset, correctRightOffset
                            )
                        }
                        previousTopOffset = verticalOffset
                    }
                }
            }
        }

        /**
         * These offsets move the expanded image's top-left corner onto the stub's recorded
         * top-left corner.
         */
        val correctTopOffset: Int
            get() {
                return imageTopCollapsed - imageTopExpanded
            }

        val correctRightOffset: Int
            get() {
                return imageLeftCollapsed - imageLeftExpanded
            }
    }

    /**
     * The helper keeps the desired offsets relative to the last layout position, so repeated calls
     * set offsets rather than add to them.
     */
    class ViewOffsetHelper(val view: View) {

        private var layoutTop = 0
        private var layoutLeft = 0
        private var offsetTop = 0
        private var offsetLeft = 0

        fun onViewLayout() {
            // Grab the original coordinates
            layoutTop = view.top
            layoutLeft = view.left
            // Now offset ourselves
            updateOffsets()
        }

        /**
         * It returns true only when the offset changed and the view was moved.
         */
        fun setTopAndBottomOffset(offset: Int): Boolean {
            if (offsetTop != offset) {
                offsetTop = offset
                updateOffsets()
                return true
            }
            return false
        }

        fun setLeftAndRightOffset(offset: Int): Boolean {
            if (offsetLeft != offset) {
                offsetLeft = offset
                updateOffsets()
                return true
            }
            return false
        }

        fun updateOffsets() {
            // Only the difference is applied; for example, with a layout top of 100, a current top
            // of 130 and a new offset of 50, the view moves 20 px to top 150.
            ViewCompat.offsetTopAndBottom(view, offsetTop - (view.top - layoutTop))
            ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.left - layoutLeft))
        }
    }

    companion object {
        /**
         * The helper is created lazily for each view and cached in its tag, so the layout origin
         * and offsets persist across layouts and scroll callbacks.
         */
        fun getViewOffsetHelper(view: View): ViewOffsetHelper {
            var offsetHelper = view.getTag(R.id.view_offset_helper) as? ViewOffsetHelper
            if (offsetHelper == null) {
                offsetHelper = ViewOffsetHelper(view)
                view.setTag(R.id.view_offset_helper, offsetHelper)
            }
            return offsetHelper
        }
    }
}
