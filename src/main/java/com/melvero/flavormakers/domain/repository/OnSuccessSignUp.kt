/*
 * No-op sign-up success handler; it ignores the cause and returns immediately.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.connectivity.Cause

val onSuccessSignUp: suspend (cause: Cause) -> Unit = {}
