/*
 * Holds a unit's name and abbreviation, either of which may be missing.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitOfMeasurementResponse(val name: String?, val abbreviation: String?)
