/*
 * Lists the failure reasons that screens react to, each of which can optionally carry a details
 * string.
 */
package com.melvero.flavormakers.connectivity

/**
 * Each constant is a single shared instance, so setting details on it changes the value for every
 * user of that constant.
 */
enum class Cause(var details: String? = null) {
    NO_INTERNET,
    ERROR,

    AUTHENTICATION_FAILED,
    USERNAME_EXISTS,
    CODE_EXPIRED,
    CODE_MISMATCH,
    NOT_AUTHORIZED,
    PARAMETER_INVALID,
    PASSWORD_INVALID,
    USER_NOT_FOUND,
    USER_NOT_CONFIRMED,
    USER_ALREADY_CONFIRMED,
    MFA_VALIDATION_REQUIRED,
    LIMIT_EXCEEDED,

    RECIPE_NOT_IN_WHISK,

    UNAUTHORIZED_USER,
    INVALID_TOKEN,
    USER_CANCELED,
    EMAIL_REQUIRED,
    DUPLICATE_COGNITO_ENTRY,
    BROWSER_NOT_SUPPORTED_FOR_SOCIAL_LOGIN,
    EMPTY_STATE,

    UNKNOWN,

    NO_CONTENT,
    CONTEST_NOT_ACTIVE
}
