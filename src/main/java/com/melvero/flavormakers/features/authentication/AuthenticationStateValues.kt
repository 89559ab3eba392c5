/*
 * Parcelable, immutable snapshot of AuthenticationState's four text fields and source, produced
 * and consumed by its values property.
 */
package com.melvero.flavormakers.features.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationStateValues(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val password: String?,
    val source: AuthenticationState.Source?
) : Parcelable
