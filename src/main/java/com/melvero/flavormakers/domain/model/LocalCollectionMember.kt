/*
 * Pairs a collection member's name and email with a CollectionMemberType. The name and email
 * default to empty strings.
 */
package com.melvero.flavormakers.domain.model

data class LocalCollectionMember constructor(
    override val firstName: String? = "",
    override val lastName: String? = "",
    override val email: String? = "",
    val type: CollectionMemberType
) : CollectionMember(firstName, lastName, email)
