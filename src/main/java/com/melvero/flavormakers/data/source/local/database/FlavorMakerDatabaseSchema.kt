/*
 * Holds the one version number the local database schema is built at.
 */
package com.melvero.flavormakers.data.source.local.database

/**
 * Schema version of [FlavorMakerDatabase]; the last migration, MIGRATION_11_12, leads to it.
 */
object FlavorMakerDatabaseSchema {
    const val DATABASE_VERSION = 12
}
