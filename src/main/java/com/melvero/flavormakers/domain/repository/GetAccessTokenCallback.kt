package com.melvero.flavormakers.domain.repository

import kotlin.jvm.internal.Ref

// Stores the received token in the captured reference.
class GetAccessTokenCallback(private val accessToken: Ref.ObjectRef<String>) : Function1<String, Unit> {
  /**
   * Overwrites any earlier token, so the holder of the reference sees only the latest one.
   */
  override fun invoke(token: String) {
    accessToken.element = token
  }
}
