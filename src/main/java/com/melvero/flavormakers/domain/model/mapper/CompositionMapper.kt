package com.melvero.flavormakers.domain.model.mapper

/**
 * Adopted for regular 1 to N database relation mapping in a composite way
 */
interface CompositionMapper<E, D, T> {

    /**
     * Map domain model to entity with container id to save in database
     */
    fun fromDomain(domain: D, containerId: T): E

    /**
     * Map database entity to domain model
     */
    fun toDomain(entity: E): D
}
