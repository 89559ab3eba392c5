/*
 * Builds a colored message view from a data-binding layout and slides it in and out of a weakly
 * held anchor with two lazy translationY animators. inAnimator's listeners add the view and set
 * isShowing, while outAnimator waits the duration's delay, slides the view down by its measured
 * height, detaches it and clears isShowing. When the opposite animation is running, show and
 * dismiss add a one-shot listener that starts their own animation after it ends.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.IncludeConnectivityStatusMessageBinding
import java.lang.ref.WeakReference

/**
 * Simple Snackbar-like bar that slides a colored text message in and out of its anchor view.
 */
class TextViewBar(anchorView: ViewGroup, lifecycleOwner: LifecycleOwner,
                          private val duration: Duration, @StringRes val messageId: Int, @ColorRes val backgroundColorId: Int) {

    companion object {
        private const val ANIMATION_DURATION = 250L
    }

    /**
     * Held weakly so the bar does not keep the anchor alive; methods and listeners skip their work
     * once this is cleared.
     */
    internal val anchor = WeakReference(anchorView)
    val binding: ViewDataBinding by lazy {
        IncludeConnectivityStatusMessageBinding.inflate(anchorView.layoutInflater, anchorView, false).apply {
            setLifecycleOwner(lifecycleOwner)
        }
    }
    val view: TextView
        get() = binding.root as TextView
    var isShowing = false
        internal set

    /**
     * Reading view here forces the lazy binding to inflate during construction, so the layout
     * exists as soon as the bar is created.
     */
    init {
        view.setText(messageId)
        view.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorId))
    }

    val isIndefinite :Boolean
        get() = duration == Duration.INDEFINITE

    /**
     * A single target value moves the view from its current translationY back to 0, its normal
     * place in the anchor.
     */
    val inAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
            duration = ANIMATION_DURATION
            addListener(ShowOnStartListener(this@TextViewBar, this))
            // Only SHORT bars get an automatic dismiss when the slide-in ends.
            if (!isIndefinite)
                addListener(DismissOnEndListener(this@TextViewBar))
        }
    }

    val outAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
            duration = ANIMATION_DURATION
            // The hide waits this long after start, e.g. 3000 ms for SHORT before its 250 ms
            // slide; INDEFINITE gives no wait.
            startDelay = this@TextViewBar.duration.valueInMilliseconds
            addListener(HideOnStartListener(this@TextViewBar, this))
            addListener(RemoveViewOnEndListener(this@TextViewBar))
        }
    }

    fun dismiss(onDismiss: () -> Unit = {}) {
        // onDismiss is not invoked in this case.
        if (anchor.get() == null) {
            return // View detached from its parent, so no need to perform
        }
        if (!isShowing) {
            onDismiss()
            return // This bar has never been shown so no need to perform
        }
        outAnimator.apply {
            // Invoke the callback once, when the hide animation ends
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    onDismiss()
                    removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit
            })
            // The end value is the view's measured height, so a 48 px bar slides from 0 to 48 px,
            // just below its own slot.
            setFloatValues(view.measuredHeight.toFloat())
            // While the slide-in runs, the hide starts only after it ends; otherwise it starts
            // unless already running, so a pending delay is not restarted.
            if (inAnimator.isStarted)
                inAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        start()
                        inAnimator.removeListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) = Unit
                })
            else if (!isStarted)
                start()
        }
    }

    /**
     * Shows the {@link TextViewBar}.
     */
    fun show() {
        // Acts only while the anchor exists and the bar is either hidden or in the middle of
        // hiding.
        if ((!isShowing || outAnimator.isStarted) && anchor.get() != null) {
            // Wait for a running hide animation before showing again
            if (outAnimator.isStarted)
                outAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        inAnimator.start()
                        outAnimator.removeListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
            else if (!inAnimator.isStarted) {
                inAnimator.start()
                // SHORT bars schedule their own hide right away.
                if (!isIndefinite)
                    dismiss()
            }
        }
    }

    /**
     * The value is used as outAnimator's start delay.
     */
    enum class Duration(val valueInMilliseconds: Long) {
        INDEFINITE(0),
        SHORT(3000)
    }
}
