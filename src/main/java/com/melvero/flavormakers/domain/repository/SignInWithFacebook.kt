package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Stores the signed-in user locally, then reports success on the UI dispatcher.
internal fun signInWithFacebook(repository: AuthenticationRepository, user: User, onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    {
      repository.localDataSource.signIn(user)
      withContext(repository.dispatcherMap.ui, signInWithFacebookSuccess(onSuccess))
    }
