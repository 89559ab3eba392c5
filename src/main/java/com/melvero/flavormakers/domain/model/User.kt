package com.melvero.flavormakers.domain.model

/**
 * Mirrors UserEntity. The names are vars so an update of the logged user's name can be written
 * back.
 */
data class User(
    val id: String,
    var firstName: String?,
    var lastName: String?,
    val email: String,
    var loggedIn: Boolean,
    var socialAccount: Boolean
)
