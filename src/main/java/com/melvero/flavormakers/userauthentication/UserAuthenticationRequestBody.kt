/*
 * Collects sign-up fields through a mutable Builder and fixes them in a read-only body. Because
 * the constructor is private, the Builder is the only way to make one.
 */
package com.melvero.flavormakers.userauthentication

/**
 * The sign-up details handed to UserAuthentication.signUp; build it with [Builder].
 */
class UserAuthenticationRequestBody private constructor(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val password: String?
) {
    class Builder {
        private var email: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var password: String? = null

        /**
         * The setters return nothing, so they cannot be chained; each is called as its own
         * statement.
         */
        fun setEmail(email: String?) {
            this.email = email
        }

        fun setFirstName(firstName: String?) {
            this.firstName = firstName
        }

        fun setLastName(lastName: String?) {
            this.lastName = lastName
        }

        fun setPassword(password: String?) {
            this.password = password
        }

        /**
         * Any field never set stays null. Each call makes a new body from the current values, so
         * one Builder can build again after further changes.
         */
        fun buildAuthenticationRequestBody() =
            UserAuthenticationRequestBody(email, firstName, lastName, password)
    }
}
