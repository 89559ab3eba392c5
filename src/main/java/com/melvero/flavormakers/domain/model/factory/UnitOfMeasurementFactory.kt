/*
 * Turns a unit-of-measurement response into a UnitOfMeasurement whose blank fields become null. It
 * returns null instead when the built model reports itself empty.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.UnitOfMeasurementResponse
import com.melvero.flavormakers.domain.model.UnitOfMeasurement
import com.melvero.flavormakers.extensions.ifBlank

internal object UnitOfMeasurementFactory :
    ModelFactory<UnitOfMeasurementResponse, UnitOfMeasurement?> {

    override fun make(input: UnitOfMeasurementResponse): UnitOfMeasurement? {
        val name = input.name?.ifBlank { null }?.trim()
        val abbreviation = input.abbreviation?.ifBlank { null }?.trim()

        val unitOfMeasurement = UnitOfMeasurement(name, abbreviation)
        // UnitOfMeasurement.isEmpty decides which field combinations are dropped.
        return if (unitOfMeasurement.isEmpty) null else unitOfMeasurement
    }
}
