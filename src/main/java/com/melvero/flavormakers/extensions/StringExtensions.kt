/*
 * String and character helpers for text cleanup, comparison, URL scheme checks and date parsing.
 * The Calendar parsers start from the current time, then set the parsed date and throw
 * ClassCastException if parsing yields null.
 */
package com.melvero.flavormakers.extensions

import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import com.melvero.flavormakers.domain.enums.UrlProtocol
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun String.addWhitespace(): String = "$this "

// 0 is the legacy HTML mode
fun String.fromHtml(): String = HtmlCompat.fromHtml(this, 0).toString()

val String.hasWhitespace: Boolean
    get() = this.contains(' ')

/**
 * Lowercases both sides with the root locale, so "Salt" equals "salt"; a null other gives false.
 */
fun String.caseSensitiveEqualsTo(other: String?): Boolean = this.lowercase(Locale.ROOT) == other?.lowercase(Locale.ROOT)

fun String.ifBlank(defaultValue: () -> String?): String? = if (isBlank()) defaultValue() else this

fun String?.isNotNullNorBlank(): Boolean = !this.isNullOrBlank()

fun Char.isLetterOrDigitOrSpace(): Boolean = isLetterOrDigit() || Character.isSpaceChar(this)

/**
 * Non-letter, non-digit, non-space characters become spaces, then empty pieces are dropped: "Salt,
 * pepper!" gives [Salt, pepper].
 */
fun String.splitIntoTrimmedWords(): List<String> = this
    .trim()
    .map { if (it.isLetterOrDigitOrSpace()) it else ' ' }
    .joinToString("")
    .split(' ')
    .map { it.trim() }
    .filter { it.isNotBlank() }

/**
 * "meal_plan" becomes "mealPlan", while "size_2" keeps its underscore.
 */
fun String.snakeToCamel(): String =
    // [a-zA-Z] restricts matches to underscores followed by a letter
    Regex("_[a-zA-Z]").replace(this) { it.value.replace("_", "").uppercase(Locale.ROOT) }

fun String.toCalendar(format: String): Calendar = Calendar.getInstance().apply {
    time = SimpleDateFormat(format, Locale.ROOT).parse(this@toCalendar) ?: throw ClassCastException()
}

fun String.toCalendarGMTTimeZone(): Calendar = Calendar.getInstance().apply {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.ROOT)
    val gmtTimeZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    // Only when the offset pattern throws ParseException is the string read again without an
    // offset as GMT.
    try {
        time = dateFormat.parse(this@toCalendarGMTTimeZone) ?: throw ClassCastException()
    } catch (e: ParseException) {
        time = gmtTimeZoneFormat.parse(this@toCalendarGMTTimeZone) ?: throw ClassCastException()
    }
}

fun String.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(this@toCalendar) ?: throw ClassCastException()
}

fun String.resolveUrlProtocol(): UrlProtocol? = when {
    URLUtil.isHttpUrl(this) -> UrlProtocol.HTTP
    URLUtil.isHttpsUrl(this) -> UrlProtocol.HTTPS
    else -> null
}

fun String.toPlainText(): String {
    val newLine = "\n"
    val whiteSpace = " "
    val regex = " +".toRegex()

    // HTML is decoded and trimmed first, then literal "@*" is removed and newlines and space runs
    // become single spaces.
    return this
        .fromHtml()
        .trim()
        .replace("@*", "")
        .replace(newLine, whiteSpace)
        .replace(regex, whiteSpace)
}
