/*
 * No-op sign-in success handler; the given cause is ignored.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.connectivity.Cause

val onSuccessSignIn: suspend (cause: Cause) -> Unit = {}
