package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.UserEntity
import com.melvero.flavormakers.domain.model.User

/**
 * A field-for-field copy both ways.
 */
object UserMapper : Mapper<UserEntity, User> {

    /**
     * Null names stay null in both directions, and no field is checked or given a default.
     */
    override fun fromDomain(domain: User): UserEntity =
        UserEntity(
            id = domain.id,
            firstName = domain.firstName,
            lastName = domain.lastName,
            email = domain.email,
            loggedIn = domain.loggedIn,
            socialAccount = domain.socialAccount
        )

    override fun toDomain(entity: UserEntity): User =
        User(
            id = entity.id,
            firstName = entity.firstName,
            lastName = entity.lastName,
            email = entity.email,
            loggedIn = entity.loggedIn,
            socialAccount = entity.socialAccount
        )
}
