/*
 * Declares local storage of the signed-in user: signing in and out, reading or observing the
 * current user, renaming them and getting their id.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.domain.model.User

interface UserLocalDataSource {

    suspend fun signIn(user: User)

    suspend fun signOut()

    suspend fun getCurrentUser(): User?

    fun observeCurrentUser(): LiveData<User?>

    suspend fun updateLoggedUserName(firstName: String?, lastName: String?)

    suspend fun isSocialAccountLogin(): Boolean

    suspend fun getCurrentUserId(): String

}
