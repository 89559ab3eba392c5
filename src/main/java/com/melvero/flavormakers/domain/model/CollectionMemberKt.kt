/*
 * Helpers that format a member's full name and copy the member into a typed local member.
 */
package com.melvero.flavormakers.domain.model

/**
 * A null name part prints as the text "null".
 */
fun CollectionMember.fullName() = "$firstName $lastName"

fun CollectionMember.toLocal(type: CollectionMemberType) = LocalCollectionMember(
    firstName,
    lastName,
    email,
    type
)
