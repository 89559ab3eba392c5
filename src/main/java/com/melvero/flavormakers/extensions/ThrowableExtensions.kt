/*
 * Gives the throwable's toString cut to at most 100 characters.
 */
package com.melvero.flavormakers.extensions

@Suppress("MagicNumber")
fun Throwable.toAnalyticsDetail(): String = toString().take(100)
