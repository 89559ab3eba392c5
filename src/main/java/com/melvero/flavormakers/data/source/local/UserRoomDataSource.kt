/*
 * Keeps the logged user in a Room user table, with a fixed guest id standing in when nobody is
 * signed in. Sign-in and sign-out read the current id first, so some user, guest included, must be
 * logged in, or getCurrentUserId throws. The user is read and observed through a mapper from the
 * stored entity.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.data.source.local.database.dao.UserDao
import com.melvero.flavormakers.data.source.local.database.entity.UserEntity
import com.melvero.flavormakers.data.source.local.error.LocalExceptionType
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.melvero.flavormakers.domain.model.mapper.Mapper
import com.melvero.flavormakers.extensions.map

class UserRoomDataSource(
    private val userDao: UserDao,
    private val userMapper: Mapper<UserEntity, User>,
    exceptionFactory: ModelFactory<in LocalExceptionType, out Exception>
) : UserLocalDataSource {

    /**
     * Cast to the invariant type so that make can take a LocalExceptionType and return an
     * Exception.
     */
    private val exceptionFactory = exceptionFactory as ModelFactory<LocalExceptionType, Exception>

    override suspend fun signIn(user: User) {
        // Read before the insert, so it still names the previous user.
        val currentUserId = getCurrentUserId()
        val userEntity = userMapper.fromDomain(user)
        userDao.insert(userEntity)
        userDao.login(user.id)
        // When the user changes, the guest stays stored but is logged out, while any other
        // previous user is deleted; for example, switching from user A to user B removes A's row.
        if (currentUserId == user.id) return
        if (currentUserId == "GUEST_USER_ID") {
            userDao.logout(currentUserId)
        } else {
            userDao.deleteBy(currentUserId)
        }
    }

    override suspend fun signOut() {
        val currentUserId = getCurrentUserId()
        if (currentUserId == "GUEST_USER_ID") return
        // Logs the guest in before deleting the previous user, so a logged user remains at the
        // end.
        userDao.login("GUEST_USER_ID")
        userDao.deleteBy(currentUserId)
    }

    override suspend fun getCurrentUser() = userDao.selectLoggedUser()?.let { userMapper.toDomain(it) }

    override fun observeCurrentUser(): LiveData<User?> = userDao
        .observeLoggedUser()
        .map { userEntity -> userEntity?.let { userMapper.toDomain(it) } }

    override suspend fun updateLoggedUserName(firstName: String?, lastName: String?) {
        // The update is skipped only when both names are blank; if just one is blank, it is still
        // written, so ("Ann", null) clears the last name.
        if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) return
        val user = getCurrentUser() ?: return
        if (firstName == user.firstName && lastName == user.lastName) return
        user.firstName = firstName
        user.lastName = lastName
        val updatedUser = userMapper.fromDomain(user)
        userDao.update(updatedUser)
    }

    override suspend fun isSocialAccountLogin() = getCurrentUser()?.socialAccount ?: false

    /**
     * Throws the factory's NULL_USER_ID exception when no user is logged in.
     */
    override suspend fun getCurrentUserId() = userDao.selectLoggedInUserId()
        ?: throw exceptionFactory.make(LocalExceptionType.NULL_USER_ID)

}
