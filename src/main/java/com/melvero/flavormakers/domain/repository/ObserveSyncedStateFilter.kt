/*
 * Maps a synced flag to itself, except the guest user id always yields true.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.User

internal class ObserveSyncedStateFilter(private val user: User) : Function1<Boolean, Boolean> {
    override fun invoke(synced: Boolean) = if (user.id == "GUEST_USER_ID") true else synced
}
