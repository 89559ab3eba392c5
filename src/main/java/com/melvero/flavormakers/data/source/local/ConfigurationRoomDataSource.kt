package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.data.source.local.database.dao.ConfigurationDao
import com.melvero.flavormakers.data.source.local.database.entity.ConfigurationEntity
import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.model.mapper.Mapper

/**
 * Implementation of [ConfigurationLocalDataSource] using Room database.
 *
 * @param configurationDao The Data Access Object for configuration.
 * @param configurationMapper Mapper to convert between [ConfigurationEntity] and [Configuration].
 */
class ConfigurationRoomDataSource(
    private val configurationDao: ConfigurationDao,
    private val configurationMapper: Mapper<ConfigurationEntity, Configuration>
) : ConfigurationLocalDataSource {

    override suspend fun get(): Configuration? {
        // Only the first row the DAO yields is read. A null from the DAO is passed through rather
        // than mapped.
        return configurationDao.selectFirst()?.let(configurationMapper::toDomain)
    }

    override suspend fun save(configuration: Configuration) {
        // Every save goes through insert. Whether an existing row is replaced depends on the DAO's
        // conflict handling.
        configurationDao.insert(configurationMapper.fromDomain(configuration))
    }
}
