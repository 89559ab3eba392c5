/*
 * Parses version strings such as "2.10.3-beta" into a Version of three numbers. Text after the
 * first hyphen is dropped, and the remainder is split on dots.
 */
package com.melvero.flavormakers.domain.model.factory

import android.text.TextUtils
import com.melvero.flavormakers.tools.Version

internal class VersionFactory : ModelFactory<String, Version?> {

    companion object

    /**
     * Any missing, empty or non-digit part becomes 0, so "1.x" gives 1, 0, 0.
     */
    fun getNumberSafelyBy(inDigitOnlyString: String?): Int =
        if (!inDigitOnlyString.isNullOrEmpty() &&
            TextUtils.isDigitsOnly(inDigitOnlyString)
        ) inDigitOnlyString.toInt() else 0

    override fun make(input: String): Version? {
        if (!input.isEmpty()) {
            val rawValues = input.split('-')
            val oneVersion = rawValues.first()
            val values = oneVersion.split('.')
            return Version(
                getNumberSafelyBy(values.getOrNull(0)),
                getNumberSafelyBy(values.getOrNull(1)),
                getNumberSafelyBy(values.getOrNull(2))
            )
        } else {
            // Only an empty string gives null; "abc" still yields a Version of 0, 0, 0.
            return null
        }
    }
}
