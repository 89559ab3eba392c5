/*
 * Request payload holding a single registered flag.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class RegisterGiftSetRequestBody(val registered: Boolean)
