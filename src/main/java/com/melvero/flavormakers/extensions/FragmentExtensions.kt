/*
 * Provides Fragment helpers for common UI work: progress indicators, dialogs, soft keyboard
 * control, intent launching and sharing, argument passing and styled snackbars. Most helpers read
 * the fragment's context or activity through safe calls, so they do nothing or return null when
 * the fragment is detached. The snackbar overloads resolve a message and a background drawable,
 * then pass them to the top-level showSnackbar. That function applies the colors and action, shows
 * the snackbar and announces the message. The resource-id error dialog overload resolves its
 * string and delegates to the String version. setArgs writes under argsKey, so readers must use
 * the same key.
 */
package com.melvero.flavormakers.extensions

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.ResultReceiver
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.getInputMethodService
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.common.extensions.setColor

@JvmField
val isSamsungDevice: Boolean = Build.MANUFACTURER == "samsung"

/**
 * The bar is returned unattached, so the caller must add it to a layout. Its width wraps its
 * content and its height comes from a dimension resource.
 */
fun Fragment.buildProgressBar(): ProgressBar {
    val progressBar = ProgressBar(context)
    progressBar.setColor(progressBar.resources.getColor(R.color.white, progressBar.context.theme))
    progressBar.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        progressBar.resources.getDimensionPixelSize(R.dimen.height_flavor_maker_action_progress)
    )
    return progressBar
}

/**
 * Requires the fragment to be attached to an AppCompatActivity. The dialog is created but not
 * shown. Outside touches won't dismiss it, but the back button still can, because setCancelable is
 * left at its default.
 */
fun Fragment.buildProgressDialog(): AlertDialog {
    val progressDialog = MaterialAlertDialogBuilder(activity as AppCompatActivity)
        .setView(R.layout.dialog_progress)
        .create()
    progressDialog.setCanceledOnTouchOutside(false)
    // A transparent window background lets only the dialog_progress layout's own drawing show.
    progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return progressDialog
}

/**
 * Starts the activity only when some component resolves the intent, and returns that component.
 * Returns null when nothing resolves or the fragment has no context. Results come back to this
 * fragment's onActivityResult with requestCode.
 */
fun Fragment.dispatchIntentSafely(intent: Intent, requestCode: Int): ComponentName? {
    return context?.let { ctx ->
        val componentName = intent.resolveActivity(ctx.packageManager)

        if (componentName != null) {
            startActivityForResult(intent, requestCode)
        }
        componentName
    }
}

/**
 * Returns null while the fragment is detached, instead of throwing.
 */
fun Fragment.getDrawable(resId: Int): Drawable? {
    return context?.let { ctx ->
        ContextCompat.getDrawable(ctx, resId)
    }
}

/**
 * Prefers the given view's window token, then the activity's focused view. If both are missing, a
 * null token is passed.
 */
fun Fragment.hideKeyboard(clearFocusView: View? = null) {
    val token = clearFocusView?.windowToken ?: activity?.currentFocus?.windowToken
    context?.getInputMethodService()?.hideSoftInputFromWindow(token, 0)
}

/**
 * The receiver runs on the main looper. onExecuted fires only for RESULT_HIDDEN, so if the
 * keyboard was already hidden (RESULT_UNCHANGED_HIDDEN) the callback never runs.
 */
fun Fragment.hideKeyboard(clearFocusView: View?, onExecuted: () -> Unit) {
    val token = clearFocusView?.windowToken ?: activity?.currentFocus?.windowToken
    context?.getInputMethodService()?.hideSoftInputFromWindow(
        token,
        0,
        object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // Only notify once the keyboard has actually been hidden
                if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                    onExecuted()
                }
            }
        }
    )
}

/**
 * Binds this fragment and the initializer into a ViewLifecycleAwareProperty.
 */
fun <T : Any> Fragment.lazyViewLifecycleAwareProperty(
    initializer: () -> T
): ViewLifecycleAwareProperty<T> =
    ViewLifecycleAwareProperty(fragment = this, initializer = initializer)

/**
 * Replaces any existing arguments bundle entirely, so earlier entries are lost.
 */
fun Fragment.setArgs(args: Parcelable) {
    arguments = Bundle().apply {
        putParcelable(argsKey, args)
    }
}

/**
 * Puts the URL as EXTRA_TEXT on a text/plain send intent. The caller decides how to launch it.
 */
fun shareDeeplinkUrlIntent(url: String): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, url)
    }
}

fun sharePlainTextIntent(subject: String, extra: String): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, extra)
    }
}

/**
 * Fragment.resources throws while detached. The resolved string goes to the String overload.
 */
fun Fragment.showConfirmationSnackbar(
    anchorView: View,
    stringResId: Int
): Snackbar {
    val message = resources.getString(stringResId)
    return showConfirmationSnackbar(anchorView, message)
}

fun Fragment.showConfirmationSnackbar(
    anchorView: View,
    actionText: String
): Snackbar {
    return showSnackbar(
        anchorView = anchorView,
        message = actionText,
        textColor = R.color.success_text_color,
        backgroundDrawable = context?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_confirmation_snackbar_background)
        }
    )
}

fun Fragment.showConfirmationSnackbar(
    anchorView: View,
    quantityStringResId: Int,
    quantity: Int
): Snackbar {
    // The quantity is passed twice: once to pick the plural form and once as the format argument.
    // For example, 3 selects the "other" form and fills its number with 3.
    val message = resources.getQuantityString(quantityStringResId, quantity, quantity)
    return showSnackbar(
        anchorView = anchorView,
        message = message,
        textColor = R.color.success_text_color,
        backgroundDrawable = context?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_confirmation_snackbar_background)
        }
    )
}

fun Fragment.showConfirmationSnackbar(
    anchorView: View,
    @StringRes textRes: Int,
    @StringRes actionTextRes: Int?,
    duration: Int,
    action: () -> Unit
): Snackbar {
    val message = resources.getString(textRes)
    val backgroundDrawable = context?.let {
        ContextCompat.getDrawable(it, R.drawable.shape_confirmation_snackbar_background)
    }
    // A null actionTextRes gives a null label, and showSnackbar then shows no action button.
    val actionLabel = actionTextRes?.let { resources.getString(it) }
    // Arguments are positional, so their order must match showSnackbar's parameter order.
    return showSnackbar(anchorView, message, R.color.success_text_color, backgroundDrawable, actionLabel, action, duration)
}

fun Fragment.showDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes buttonRes: Int = R.string.authentication_error_dialog_button
): MaterialAlertDialogBuilder? {
    // Returns the builder rather than the dialog, and returns null while detached. The positive
    // button has no listener, so it only dismisses.
    return context?.let {
        MaterialAlertDialogBuilder(it, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
            setTitle(titleRes)
            setMessage(messageRes)
            setPositiveButton(buttonRes, null)
            create()
            show()
        }
    }
}

fun Fragment.showErrorDialog(
    @StringRes errorMessageId: Int,
    @StringRes buttonRes: Int = R.string.authentication_error_dialog_button,
    onClick: ((DialogInterface) -> Unit)? = null,
    @StringRes negativeRes: Int? = null,
): MaterialAlertDialogBuilder? {
    // getString runs before any context check, so it throws if the fragment is detached.
    val errorMessage = getString(errorMessageId)
    return showErrorDialog(errorMessage, buttonRes, onClick, negativeRes)
}

fun Fragment.showErrorDialog(
    errorMessage: String,
    @StringRes buttonRes: Int = R.string.authentication_error_dialog_button,
    onClick: ((DialogInterface) -> Unit)? = null,
    @StringRes negativeRes: Int? = null,
): MaterialAlertDialogBuilder? {
    return context?.let {
        MaterialAlertDialogBuilder(it, R.style.FlavorMakerTheme_MaterialAlertDialog).apply {
            // The title is always the fixed error title. onClick receives the dialog, and the
            // negative button only dismisses.
            setTitle(R.string.authentication_error_dialog_title)
            setMessage(errorMessage)
            setPositiveButton(buttonRes) { dialog, _ ->
                onClick?.invoke(dialog)
            }
            if (negativeRes != null) {
                setNegativeButton(negativeRes, null)
            }
            create()
            show()
        }
    }
}

fun Fragment.showErrorDialogAccessibilityAware(
    errorMessage: String,
    @StringRes buttonRes: Int = R.string.authentication_error_dialog_button,
    negativeButtonClick: ((DialogInterface) -> Unit)? = null,
    @StringRes negativeRes: Int? = null,
) {
    // With a screen reader on, the title is dropped and prepended to the message as "<title>.
    // <message>", so it is read out with the message. Otherwise the title and message are shown
    // separately. Only the negative button can carry a callback.
    context?.let { context ->
        val accessibleErrorMessage =
            if (context.isScreenReaderOn()) {
                "${getString(R.string.authentication_error_dialog_title)}. $errorMessage"
            } else {
                errorMessage
            }
        val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.FlavorMakerTheme_MaterialAlertDialog)
        if (!context.isScreenReaderOn()) {
            dialogBuilder.setTitle(R.string.authentication_error_dialog_title)
        }
        dialogBuilder.setMessage(accessibleErrorMessage)
            .setPositiveButton(buttonRes, null)
            .apply {
                if (negativeRes != null) {
                    setNegativeButton(negativeRes) { dialog, _ ->
                        negativeButtonClick?.invoke(dialog)
                    }
                }
                create()
                show()
            }
    }
}

fun Fragment.showKeyboard(editText: EditText) {
    // Focus is requested first so the input method targets this EditText when showing.
    editText.requestFocus()
    context?.getInputMethodService()?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Toggles, so it hides the keyboard if it is already shown. It yields null when detached or when
 * no input method service is found.
 */
fun Fragment.showKeyboard(): Unit? =
    context?.getInputMethodService()?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

/**
 * Top-level rather than an extension, so it works without a fragment. A null actionLabel means no
 * action button.
 */
fun showSnackbar(
    anchorView: View,
    message: String,
    @ColorRes textColor: Int,
    backgroundDrawable: Drawable?,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    val snackbar = Snackbar.make(anchorView, message, duration)
    snackbar.setTextColor(snackbar.context.getColor(textColor))
    snackbar.setAction(actionLabel) {
        onActionClick()
    }
    snackbar.setActionTextColor(snackbar.context.getColor(R.color.white))
    // Replaces the default background, so a null drawable leaves the snackbar with no background.
    snackbar.view.background = backgroundDrawable
    snackbar.show()
    // Announcing after show makes screen readers speak the message even without focus on the
    // snackbar.
    anchorView.announceForAccessibility(message)
    return snackbar
}

fun Fragment.showWarningSnackbar(
    anchorView: View,
    @StringRes stringResId: Int
): Snackbar {
    val message = resources.getString(stringResId)
    return showSnackbar(
        anchorView = anchorView,
        message = message,
        textColor = R.color.warning_text_color,
        backgroundDrawable = context?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_warning_snackbar_background)
        }
    )
}

fun Fragment.showWarningSnackbar(
    anchorView: View,
    @StringRes stringResId: Int,
    stringParam: String
): Snackbar {
    // stringParam fills the string resource's single format placeholder.
    val message = resources.getString(stringResId, stringParam)
    return showSnackbar(
        anchorView = anchorView,
        message = message,
        textColor = R.color.warning_text_color,
        backgroundDrawable = context?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_warning_snackbar_background)
        }
    )
}

fun Fragment.updateStatusBarColor(@ColorRes colorRes: Int) {
    // If activity or window is null, the right side is never evaluated, so a detached fragment
    // gets no update.
    activity?.window?.statusBarColor = resources.getColor(colorRes, activity?.theme)
}

/**
 * Makes a 10 ms one-shot pulse at amplitude 10 on the 1 to 255 scale. It does nothing if no
 * Vibrator service is returned.
 */
fun Fragment.vibrateOnClick() {
    (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(
        VibrationEffect.createOneShot(10, 10)
    )
}

/**
 * Passes a null initializer, leaving the value to be supplied some other way.
 */
fun <T : Any> Fragment.viewLifecycleAwareProperty() = ViewLifecycleAwareProperty<T>(this, null)

/**
 * The key is the same for every fragment, so it matches what setArgs writes.
 */
val Fragment.argsKey: String get() = "args_key"
