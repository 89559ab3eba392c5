/*
 * Declares one suspending operation that migrates data away from the default user.
 */
package com.melvero.flavormakers.features

interface MigrationFacade {
    suspend fun migrateFromDefaultUser()
}
