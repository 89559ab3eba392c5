/*
 * Holds a unit's name and abbreviation as a Serializable value whose equality, hash and text form
 * all come from those two nullable fields.
 */
package com.melvero.flavormakers.domain.model

import java.io.Serializable

class UnitOfMeasurement(
    val name: String?,
    val abbreviation: String?
) : Serializable {

    /**
     * True only when both fields are null; a unit with just one of them set is not empty.
     */
    val isEmpty: Boolean
        get() = name == null && abbreviation == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnitOfMeasurement) return false

        if (name != other.name) return false
        if (abbreviation != other.abbreviation) return false

        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * hash(name) + hash(abbreviation), with null hashing as 0, so units that are
        // equal also share a hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (abbreviation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UnitOfMeasurement(name=$name, abbreviation=$abbreviation)"
    }
}
