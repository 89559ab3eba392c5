package com.melvero.flavormakers.data.source.local.error

import com.melvero.flavormakers.domain.model.factory.ModelFactory

/**
 * A factory of Exceptions responsible for creating [Exception] based on a [LocalExceptionType] as a parameter
 */
object LocalExceptionFactory : ModelFactory<LocalExceptionType, Exception> {
    /**
     * Any LocalExceptionType without its own branch falls through to
     * UnknownDatabaseErrorException.
     */
    override fun make(input: LocalExceptionType): Exception =
        when (input) {
            LocalExceptionType.NULL_USER_ID -> NullUserException()
            else -> UnknownDatabaseErrorException()
        }
}
