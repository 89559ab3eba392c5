/*
 * Describes a failed request with a status code and a message, both non-null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class ErrorResponse(
    val statusCode: Int,
    val message: String
)
