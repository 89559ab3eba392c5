package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.g

/**
 * Both fields are nullable, so a missing name or abbreviation becomes null.
 */
@g(generateAdapter = true)
data class UnitOfMeasurementResponse(val name: String?, val abbreviation: String?)
