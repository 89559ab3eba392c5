package com.melvero.flavormakers.bindings

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.melvero.flavormakers.R
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Calendar.YEAR

/**
 * Custom bindings that can be used in xml files.
 */

@BindingAdapter("setClickableContent", "setClickableUrl")
fun TextView.setClickableContent(content: Array<String>, contentUrl: Array<String>) {
    // Spans go on a fresh copy of the current text as a plain string, so any spans already on it
    // are dropped.
    var spannableContent = SpannableString(text.toString())
    content.forEachIndexed { index, string ->
        val indexContentStart = this@setClickableContent.text.indexOf(string, 0, true)
        // Each string must occur in the text; a missing one gives a start of -1.
        val indexContentStop = indexContentStart + string.length
        spannableContent = applyClickableContent(
            spannableContent,
            contentUrl[index],
            indexContentStart,
            indexContentStop
        )
    }
    text = spannableContent
    // Without this movement method the URL spans are drawn but taps do not open them.
    movementMethod = LinkMovementMethod.getInstance()
}

fun applyClickableContent(
    spannable: SpannableString,
    url: String,
    start: Int,
    end: Int
): SpannableString {
    spannable.apply {
        setSpan(
            object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Links keep the link colour but lose the underline; the bold comes from the
                    // style span below.
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(
            StyleSpan(BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannable
}

/**
 * Safely setting a src to an image view from an Id.
 * An id of 0 is ignored.
 */
@BindingAdapter("safeSrcId")
fun ImageView.safeSrcId(@DrawableRes src: Int) {
    // 0 leaves the current image in place rather than clearing it.
    if (src != 0) {
        setImageResource(src)
    }
}

/**
 * Safely setting a text to a TextView from an Id.
 * An id of 0 is ignored.
 */
@BindingAdapter("safeTextId")
fun TextView.safeTextId(@StringRes text: Int) {
    if (text != 0) {
        setText(text)
    }
}

/**
 * Safely setting a text to a Toolbar from an Id.
 * An id of 0 is ignored.
 */
@BindingAdapter("safeTitleId")
fun MaterialToolbar.safeTitleId(@StringRes title: Int) {
    if (title != 0) {
        setTitle(title)
    }
}

/**
 * The data is represented as a [Pair] of the amount of time and the [Calendar] field
 * it is expressed in. Any other field is shown as seconds.
 */
@BindingAdapter("dateTime")
fun TextView.dateTime(data: Pair<Long, Int>?): Unit? = data?.let {
    // For example, (3, HOUR_OF_DAY) picks the hour plural for a count of 3.
    val value = it.first
    val format = it.second

    val quantityString = when (format) {
        // value.toInt() only selects the plural form; the Long itself is passed as the format
        // argument.
        MINUTE -> resources.getQuantityString(
            R.plurals.item_video_minute_text,
            value.toInt(),
            value
        )

        HOUR_OF_DAY -> resources.getQuantityString(
            R.plurals.item_video_hour_text,
            value.toInt(),
            value
        )

        DAY_OF_YEAR -> resources.getQuantityString(
            R.plurals.item_video_day_text,
            value.toInt(),
            value
        )

        WEEK_OF_MONTH -> resources.getQuantityString(
            R.plurals.item_video_week_text,
            value.toInt(),
            value
        )

        MONTH -> resources.getQuantityString(
            R.plurals.item_video_month_text,
            value.toInt(),
            value
        )

        YEAR -> resources.getQuantityString(
            R.plurals.item_video_year_text,
            value.toInt(),
            value
        )

        else -> resources.getQuantityString(
            R.plurals.item_video_second_text,
            value.toInt(),
            value
        )
    }
    // The phrase is wrapped in the age template, e.g. the 3-hour phrase inside
    // item_video_age_text.
    text = resources.getString(R.string.item_video_age_text, quantityString)
}
