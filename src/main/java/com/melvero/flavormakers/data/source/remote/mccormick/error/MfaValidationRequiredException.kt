package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown for example when a request fails because you have to validate the MFA code in order
 * to continue with the valid sign in.
 */
class MfaValidationRequiredException: Exception()
