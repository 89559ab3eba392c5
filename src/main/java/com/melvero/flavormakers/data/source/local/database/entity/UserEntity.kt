package com.melvero.flavormakers.data.source.local.database.entity

/**
 * Flipping loggedIn or socialAccount changes equals and hashCode of this instance.
 */
data class UserEntity(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    var loggedIn: Boolean,
    var socialAccount: Boolean
)
