/*
 * Supplies a LogoutFacade on demand through the owner's Koin instance, passing the stored
 * qualifier and parameters on every call.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.features.authentication.LogoutFacade
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the LogoutFacade lazily from the root Koin scope.
internal class LogoutFacadeInjector(
  private val injectOwner: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<Any?> {
  /**
   * Each call performs a fresh lookup; nothing is cached here, so instance reuse depends on the
   * Koin definition.
   */
  override fun invoke(): Any? = injectOwner.getKoin().get(
      LogoutFacade::class, qualifier,
      parameters)
}
