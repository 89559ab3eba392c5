/*
 * Registers a Koin singleton, built by VersionFactory from a fixed version string, that other
 * components can inject.
 */
package com.melvero.flavormakers.domain.configuration

import com.melvero.flavormakers.domain.model.factory.VersionFactory
import org.koin.dsl.module

val configurationModule = module {
    single { get<VersionFactory>().make("4.16.0.1") }
}
