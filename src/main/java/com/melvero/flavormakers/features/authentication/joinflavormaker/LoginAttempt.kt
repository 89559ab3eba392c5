/*
 * Names the three social providers a login can be attempted with.
 */
package com.melvero.flavormakers.features.authentication.joinflavormaker

enum class LoginAttempt {
    GOOGLE, FACEBOOK, APPLE
}
