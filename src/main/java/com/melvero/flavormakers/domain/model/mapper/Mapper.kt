package com.melvero.flavormakers.domain.model.mapper

/**
 * Adopted for regular database entity mapping purposes
 */
interface Mapper<E : Any, D : Any> {

    /**
     * Map domain model entity to database
     */
    fun fromDomain(domain: D): E

    /**
     * Map database entity to domain model
     */
    fun toDomain(entity: E): D
}
