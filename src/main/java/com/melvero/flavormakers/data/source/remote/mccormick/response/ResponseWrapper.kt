/*
 * A generic envelope pairing a status code and an optional message with content of type T.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class ResponseWrapper<T>(
  val statusCode: Int,
  val message: String?,
  val content: T
)
