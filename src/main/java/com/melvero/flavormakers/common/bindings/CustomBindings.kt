/*
 * Extension functions that push values onto Android views: parsed hex colors and gradients, titles
 * and text with fallbacks, enabled, activated and visibility states, Glide image and GIF loading,
 * and error-screen content chosen by a connectivity Cause. Most act only on their receiver view
 * and keep no state. The exception is expandedHighlight, which attaches a listener to the
 * enclosing AppBarLayout. Image loading goes through loadImage, which turns a GlideScaleType into
 * RequestOptions via scaleType, falling back to CENTER_INSIDE. Only functions annotated with
 * BindingAdapter are exposed as XML attributes.
 */
package com.melvero.flavormakers.common.bindings

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.melvero.flavormakers.common.R
import com.melvero.flavormakers.common.customviews.ExpandedHighlightBehavior
import com.melvero.flavormakers.common.extensions.animateAlphaTo
import com.melvero.flavormakers.common.extensions.gradient
import com.melvero.flavormakers.connectivity.Cause

@BindingAdapter("backgroundHexColor")
fun View.backgroundHexColor(color: String) {
    // CardView paints through its own card background and CollapsingToolbarLayout through its
    // scrims, so each needs its own setter. Color.parseColor accepts forms like "#FF0000" or
    // "#80FF0000" and throws IllegalArgumentException for text it cannot parse.
    when (this) {
        is CardView -> setCardBackgroundColor(Color.parseColor(color))
        is CollapsingToolbarLayout -> {
            // Both scrims get the same color so the collapsed toolbar and the status bar area
            // match.
            this.setContentScrimColor(Color.parseColor(color))
            this.setStatusBarScrimColor(Color.parseColor(color))
        }
        else -> {
            val value = Color.parseColor(color)
            this.setBackgroundColor(value)
        }
    }
}

@BindingAdapter("backgroundGradientHexColor")
fun View.backgroundGradientHexColor(color: String) {
    // A bad string throws here before the existing background is touched; otherwise the gradient
    // replaces any previous background drawable.
    val value = Color.parseColor(color)
    background = value.gradient(context)
}

fun Toolbar.preferredOrAlternativeTitle(preferredTitle: String?, alternativeTitle: String) {
    // isNullOrBlank also falls back for "" or "   ", not just null.
    title = if (preferredTitle.isNullOrBlank()) alternativeTitle else preferredTitle
}

fun TextView.preferredOrAlternativeText(preferredText: String?, alternativeText: String) {
    text = if (preferredText.isNullOrBlank()) alternativeText else preferredText
}

fun View.announceAccessibility(@StringRes stringRes: Int?) {
    // Both null and 0 skip the announcement, since 0 is never a valid resource id.
    stringRes?.let { if (it != 0) { announceForAccessibility(context.getText(it)) } }
}

fun TextView.animatedDynamicText(text: String?) {
    // Fades out over 100 ms, and the trailing block then swaps the text and fades back in, so the
    // old text is never replaced while still visible.
    animateAlphaTo(0f, 100L) {
        this.text = text
        this.animateAlphaTo(1f, 100L)
    }
}

fun View.setupAsEnabled(enabled: Boolean, changeAlpha: Boolean?) {
    isEnabled = enabled
    // A null changeAlpha counts as true, so disabled views are drawn at half opacity by default.
    if (changeAlpha ?: true) alpha = if (isEnabled) 1f else 0.5f
}

fun Button.setupAsToggleButton(toggleValue: Boolean, activeValue: String?, inactiveValue: String?) {
    // Text changes only when activeValue is non-null; with toggleValue false and a null
    // inactiveValue the label is cleared.
    if (activeValue != null) text = if (toggleValue) activeValue else inactiveValue
    isActivated = toggleValue
}

/**
 * The text color changes only when changeText is true. showText (default true) then picks
 * customTextColor, defaulting to R.color.red, or transparent, which hides the label without
 * changing the layout.
 */
fun Button.setupButtonAsEnabled(enabled: Boolean, changeText: Boolean?, showText: Boolean?, customTextColor: Int?, changeAlpha: Boolean?) {
    val changeTextBoolean = changeText ?: false
    val showTextBoolean = showText ?: true
    val customTextColorOverride = customTextColor ?: context.getColor(R.color.red)
    setupAsEnabled(enabled, changeAlpha ?: true)
    if (changeTextBoolean) if (showTextBoolean) {
        setTextColor(customTextColorOverride)
    } else {
        setTextColor(context.getColor(R.color.transparent))
    }
}

fun View.setupAsActivated(activated: Boolean) {
    isActivated = activated
}

fun ViewGroup.setOnBindingLongClickListener(action: Runnable) {
    // Returning true marks the long press as consumed, so a normal click is not also delivered
    // when the finger lifts.
    setOnLongClickListener {
        action.run()
            true
    }
}

@BindingAdapter("src")
fun ImageView.setSource(source: Drawable) {
    setImageDrawable(source)
}

/**
 * A null type maps to CENTER_INSIDE through scaleType, and a null listener adds none. The returned
 * target lets callers clear or reuse the request.
 */
fun ImageView.loadImage(url: String?, placeholder: Drawable?, error: Drawable?, type: GlideScaleType? = null, listener: ImageRequestListener? = null): ViewTarget<ImageView, Drawable> {
    return Glide.with(this.context)
            .load(url)
            .apply(scaleType(RequestOptions(), type)
                    .placeholder(placeholder)
                    .error(error))
            .listener(listener)
            .into(this)
}

fun ImageView.loadGif(gifResourcePath: String?, autoLoop: Boolean?): ViewTarget<ImageView, GifDrawable> {
    return Glide.with(this.context)
            .asGif()
            .load(Uri.parse("android.resource://${gifResourcePath}"))
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // A null or false autoLoop plays the GIF once. Returning false in both
                    // callbacks lets Glide go on to set the result on the ImageView itself.
                    if (autoLoop != true) resource?.setLoopCount(1)
                    return false
                }

            })
            .into(this)
}

/**
 * Example: type null gives GlideScaleType.CENTER_INSIDE.option(requestOptions), that is
 * requestOptions.centerInside(), while CIRCLE_CROP gives requestOptions.circleCrop().
 */
fun scaleType(requestOptions: RequestOptions, type: GlideScaleType?) = type?.option?.invoke(requestOptions) ?: GlideScaleType.CENTER_INSIDE.option(requestOptions)

fun TextView.underlineText(text: String) {
    val spanString = SpannableString(text)
    // The span runs from 0 to the full length, so the whole string is underlined.
    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
    setText(spanString)
}

fun View.goneUnless(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.goneUnless(visible: Boolean, animate: Boolean) {
    // The view is made VISIBLE before fading in, otherwise the fade would not be seen.
    if (visible) {
        this.visibility = View.VISIBLE
        if (animate) animateAlphaTo(1f, 200L)
    } else {
        // When animating, GONE is set only after the fade-out finishes; setting it at once would
        // make the view vanish instantly.
        if (animate) animateAlphaTo(0f, 200L) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.GONE
        }
    }
}

fun Group.invisibleUnless(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    // requestLayout makes the parent ConstraintLayout lay out again, which is when the group's
    // visibility is applied to its referenced views.
    this.requestLayout()
}

fun View.setupAsToggleButton(toggleValue: Boolean, activeValue: String?, inactiveValue: String?) {
    // Unlike the Button overload, this sets contentDescription rather than text; a null value
    // clears it.
    contentDescription = if (toggleValue) activeValue else inactiveValue
    isActivated = toggleValue

}

fun Group.goneUnless(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
    this.requestLayout()
}

fun View.invisibleUnless(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.floatToHorizontalPadding(value: Float) {
    // toInt truncates, so 12.7f becomes 12 px; top and bottom padding are forced to 0.
    val padding = value.toInt()
    this.setPadding(padding, 0, padding, 0)
}

fun ImageView.setupClipToOutline(clip: Boolean) {
    clipToOutline = clip
}

fun Button.setupButtonAsEnabled(enabled: Boolean, changeText: Boolean?, showText: Boolean?, shrinkTextSize: Float?, changeAlpha: Boolean?) {
    val shrinkText = shrinkTextSize ?: 0f
    val changeTextBoolean = changeText ?: false
    val showTextBoolean = showText ?: true

    setupAsEnabled(enabled, changeAlpha ?: true)

    if (changeTextBoolean) if (showTextBoolean) {
        // With a null shrinkTextSize the size is 0 sp. The fresh ConstraintLayout params carry no
        // constraints or margins from the old ones.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, shrinkText)
        this.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    } else {
        // Hide the text while keeping the button's current size
        val textHeight = height
        val textWidth = width
        // TextView's height and width setters pin exact pixel sizes, so the button keeps its
        // measured size after the text drops to 0 sp. Before the first layout, both read 0.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0f)
        this.height = textHeight
        this.width = textWidth
    }
}

fun MaterialButton.setupButtonAsEnabled(enabled: Boolean, changeIconTint: Boolean?, showIcon: Boolean?, shrinkIconSize: Float?, customIconTintColor: Int?, changeAlpha: Boolean?) {
    val shrinkIcon = shrinkIconSize ?: 0f
    val changeIconTintBoolean = changeIconTint ?: false
    val showIconBoolean = showIcon ?: true
    // -1 as an ARGB int is opaque white.
    val customIconTint = customIconTintColor ?: -1
    setupAsEnabled(enabled, changeAlpha ?: true)
    if (changeIconTintBoolean) if (showIconBoolean) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, shrinkIcon)
        this.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        this.iconTint = ColorStateList.valueOf(customIconTint)
    } else {
        val iconPosition1 = height
        val iconPosition2 = width
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 0f)
        this.height = iconPosition1
        this.width = iconPosition2

        // A tint of 0 is fully transparent, hiding the icon while its space stays reserved.
        this.iconTint = ColorStateList.valueOf(0)

    }
}

@BindingAdapter("setDrawableLeftConditional")
fun TextView.setDrawableLeftConditional(drawablePresent: Boolean) {
    // Only clears the start, top, end and bottom drawables; true leaves whatever drawables are
    // already set.
    if (!drawablePresent) {
        setCompoundDrawablesRelative(null, null, null, null)
    }
}

/* Behavior for highlighted toolbar */
@BindingAdapter("expandedHighlight")
fun Toolbar.expandedHighlight(drawable: Drawable) {
    // The toolbar must sit directly in a CollapsingToolbarLayout inside an AppBarLayout; otherwise
    // it returns before setting the background. Each call registers another offset listener, and
    // none is removed here.
    val collapsingToolbarLayout: CollapsingToolbarLayout  = parent as? CollapsingToolbarLayout ?: return
    val appBarLayout: AppBarLayout = collapsingToolbarLayout.parent as? AppBarLayout ?: return
    this.background = drawable
    appBarLayout.addOnOffsetChangedListener(ExpandedHighlightBehavior(collapsingToolbarLayout, this))
}

@BindingAdapter("errorTitle")
fun TextView.setErrorTitle(cause: Cause?) {
    // A null Cause or any other value falls through to the generic connectivity error text.
    text = when (cause) {
        Cause.NO_INTERNET -> context.getString(R.string.connectivity_no_internet_title_text)
        Cause.EMPTY_STATE -> context.getString(R.string.content_not_available_error_title_text)
        else -> context.getString(R.string.connectivity_error_title_text)
    }
}

@BindingAdapter("errorExplanation")
fun TextView.setErrorExplanation(cause: Cause?) {
    text = when (cause) {
        Cause.NO_INTERNET -> context.getString(R.string.connectivity_no_internet_explanation_text)
        Cause.EMPTY_STATE -> context.getString(R.string.content_not_available_error_explanation_text)
        else -> context.getString(R.string.connectivity_error_explanation_text)
    }
}

@BindingAdapter("errorImage")
fun ImageView.setErrorImage(cause: Cause?) {
    // Only NO_INTERNET has its own image; EMPTY_STATE gets the generic error icon even though it
    // has its own title and explanation.
    val imageId = if (cause == Cause.NO_INTERNET)
        R.drawable.connectivity_no_internet_icon
    else
        R.drawable.connectivity_error_icon
    setImageDrawable(ContextCompat.getDrawable(context, imageId))
}
