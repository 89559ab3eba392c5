/*
 * Koin module that provides one shared AccessibilityManager, built lazily from the Context that
 * Koin resolves.
 */
package com.melvero.flavormakers.tools

import org.koin.dsl.module

val accessibilityManager = module(override = false, createdAtStart = false) {
    single { AccessibilityManager(context = get()) }
}
