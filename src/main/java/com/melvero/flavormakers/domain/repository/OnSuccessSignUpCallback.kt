/*
 * Parameterless no-op callback; invoking it has no effect.
 */
package com.melvero.flavormakers.domain.repository

val OnSuccessSignUpCallback: () -> Unit = {}
