/*
 * Roles a collection member can hold, each carrying a fixed integer code.
 */
package com.melvero.flavormakers.domain.model

enum class CollectionMemberType(val value: Int) {
    USER_CREATOR(0),
    CREATOR(1),
    USER(2),
    COLLABORATOR(3),
    REMOVABLE_COLLABORATOR(4),
    INVITE(5);

    companion object
}
