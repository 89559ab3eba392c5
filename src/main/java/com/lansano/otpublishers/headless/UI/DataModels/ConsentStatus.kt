/*
 * Maps integer consent codes to Grant, Deny or NoToggle.
 */
package com.lansano.otpublishers.headless.UI.DataModels

internal enum class ConsentStatus {
    Grant, Deny, NoToggle;

    companion object {
        /**
         * Any code besides 0 or 1, such as -1, becomes NoToggle.
         */
        fun fromValue(value: Int) = when (value) {
            0 -> Deny
            1 -> Grant
            else -> NoToggle
        }
    }
}
