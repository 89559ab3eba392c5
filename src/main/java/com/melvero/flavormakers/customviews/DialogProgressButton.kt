/*
 * Shows a dialog with an optional title and message, a positive button paired with a progress bar,
 * and a negative button, all held in a data-binding layout. The constructor is private, so
 * instances come from the nested Builder. The Builder resolves each string resource when its
 * setter is called, and create then applies every field to a new dialog in a fixed order. Any part
 * left unset stays null and is hidden. The progress behavior and lifecycle owner are passed to the
 * binding so it can update the views while the dialog is open.
 */
package com.melvero.flavormakers.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.databinding.DialogProgressButtonBinding
import com.melvero.flavormakers.tools.DialogProgressButtonBehavior

class DialogProgressButton private constructor(context: Context, private val style: Int) : Dialog(context, style) {

    /**
     * This is lazy, so the setters called in create inflate the layout before onCreate runs, and
     * onCreate then sets that same inflated root as the content view.
     */
    private val binding by lazy { DialogProgressButtonBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun setTitle(text: String?) {
        with(binding.tvDialogProgressButtonTitle) {
            // Null hides the view, while a non-null text only sets the text and does not make a
            // previously hidden view visible again.
            if (text == null) {
                visibility = View.GONE
            } else {
                setText(text)
            }
        }
    }

    fun setMessage(text: String?) {
        with(binding.tvDialogProgressButtonMessage) {
            if (text == null) {
                visibility = View.GONE
            } else {
                setText(text)
            }
        }
    }

    fun setPositiveButton(text: String?, listener: (() -> Unit)?) {
        with(binding.bDialogProgressButtonPositive) {
            if (text == null) {
                visibility = View.GONE
                // Hiding the positive button also hides its progress bar.
                binding.pbDialogProgressButtonPositive.visibility = View.GONE
            } else {
                setText(text)
            }

            // The listener is attached even when the button is hidden. A null listener makes the
            // click do nothing, and nothing here dismisses the dialog.
            setOnClickListener { listener?.invoke() }
        }
    }

    fun setNegativeButton(text: String?, listener: (() -> Unit)?) {
        with(binding.bDialogProgressButtonNegative) {
            if (text == null) {
                visibility = View.GONE
            } else {
                setText(text)
            }

            setOnClickListener { listener?.invoke() }
        }
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        // Adapts a Kotlin lambda to the platform cancel listener. With null, the dialog still
        // cancels but no extra code runs.
        super.setOnCancelListener { listener?.invoke() }
    }

    fun setProgressBehavior(behavior: DialogProgressButtonBehavior?, lifecycleOwner: LifecycleOwner?) {
        binding.apply {
            // Giving the binding a lifecycle owner lets it observe lifecycle-aware data in the
            // behavior, and with null it does not observe. executePendingBindings applies the
            // values at once rather than on the next frame.
            this.lifecycleOwner = lifecycleOwner
            setBehavior(behavior)
            executePendingBindings()
        }
    }

    class Builder(private val context: Context, private val style: Int) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: String? = null
        private var positiveButtonListener: (() -> Unit)? = null
        private var negativeButton: String? = null
        private var negativeButtonListener: (() -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null
        private var behavior: DialogProgressButtonBehavior? = null
        private var lifecycleOwner: LifecycleOwner? = null

        /**
         * The Builder setters return Unit, so calls cannot be chained. Each setter resolves its
         * string right away with the builder's context.
         */
        fun setTitle(@StringRes resId: Int) {
            title = context.getString(resId)
        }

        fun setMessage(@StringRes resId: Int) {
            message = context.getString(resId)
        }

        fun setPositiveButton(@StringRes resId: Int, listener: (() -> Unit)?) {
            positiveButton = context.getString(resId)
            positiveButtonListener = listener
        }

        fun setNegativeButton(@StringRes resId: Int, listener: (() -> Unit)?) {
            negativeButton = context.getString(resId)
            negativeButtonListener = listener
        }

        fun setOnCancelListener(listener: (() -> Unit)?) {
            cancelListener = listener
        }

        fun setProgressBehavior(behavior: DialogProgressButtonBehavior?, lifecycleOwner: LifecycleOwner?) {
            this.behavior = behavior
            this.lifecycleOwner = lifecycleOwner
        }

        fun create() = DialogProgressButton(context, style).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButton, positiveButtonListener)
            setNegativeButton(negativeButton, negativeButtonListener)
            setOnCancelListener(cancelListener)
            setProgressBehavior(behavior, lifecycleOwner)
        }

        /**
         * Returns the dialog already shown, so the caller can keep it to dismiss or change it
         * later.
         */
        fun show(): DialogProgressButton {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
