package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.User

// A user counts as logged in unless it is the guest placeholder.
val UserLoggedStateFilter = { user: User? -> user?.id != "GUEST_USER_ID" }
