/*
 * Exception whose message names an unrecognised CollectionMemberType string.
 */
package com.melvero.flavormakers.domain.model

class CollectionMemberTypeException(type: String): Exception() {
    override val message = "Invalid CollectionMemberType: $type"
}
