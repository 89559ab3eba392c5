/*
 * Holds stateless form helpers: a result type for field checks, an input filter that strips
 * whitespace, and an e-mail check built on the platform's address pattern.
 */
package com.melvero.flavormakers.tools

import android.text.InputFilter
import android.util.Patterns

/**
 * Field checks shared by the account forms.
 */
object Validations {

    enum class FieldValidation {
        VALID,
        EMPTY_FIELD,
        INVALID_FORMAT,
        MINIMUM_LENGTH,
        NOT_MATCHING,
        WHITE_SPACES
    }

    /**
     * Drops every whitespace character as it is typed or pasted.
     */
    val whitespaceFilter = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end)
        // Returning null keeps the typed text as it is; otherwise the stripped copy replaces it,
        // so pasting "a b" enters "ab".
        if (typed.none { it.isWhitespace() }) null else typed.filterNot { it.isWhitespace() }
    }

    /**
     * The blank check comes first, so null, empty and all-space input give false without reaching
     * the matcher.
     */
    fun isEmailValid(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
