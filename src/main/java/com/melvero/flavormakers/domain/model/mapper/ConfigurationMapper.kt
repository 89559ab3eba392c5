/*
 * Converts the app configuration to one database row and back. Version objects are flattened to
 * dotted strings on save and rebuilt through the injected factory on load. The feed and contest
 * lists are stored as JSON text, using Moshi adapters that each property builds again on every
 * access.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.ConfigurationEntity
import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.FeedConfiguration
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.melvero.flavormakers.tools.CalendarJsonAdapter
import com.melvero.flavormakers.tools.Version
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Calendar

class ConfigurationMapper(versionFactory: ModelFactory<String, Version?>) : Mapper<ConfigurationEntity, Configuration> {

    /**
     * The cast only widens the compile-time input type; generics are erased, so it does no check
     * at runtime.
     */
    private val versionFactory: ModelFactory<String?, Version?>

    init {
        this.versionFactory = versionFactory as ModelFactory<String?, Version?>
    }

    /**
     * Each read builds a fresh Moshi instance whose reflective Kotlin factory reads Contest's
     * constructor and properties.
     */
    val contestConfigurationAdapter: JsonAdapter<Contest>
        get() = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build().adapter(Contest::class.java)

    /**
     * Registers the Contest adapter for the element type, then builds a List adapter on top, so
     * each access also builds a new element adapter.
     */
    val contestConfigurationListAdapter: JsonAdapter<List<Contest>>
        get() = Moshi.Builder()
            .add(Contest::class.java, contestConfigurationAdapter)
            .build().adapter(Types.newParameterizedType(List::class.java, Contest::class.java))

    /**
     * Calendar fields inside a feed configuration are handled by CalendarJsonAdapter, which is
     * registered before the reflective factory.
     */
    val feedConfigurationAdapter: JsonAdapter<FeedConfiguration>
        get() = Moshi.Builder()
            .add(Calendar::class.java, CalendarJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build().adapter(FeedConfiguration::class.java)

    val feedConfigurationListAdapter: JsonAdapter<List<FeedConfiguration>>
        get() = Moshi.Builder()
            .add(FeedConfiguration::class.java, feedConfigurationAdapter)
            .build().adapter(Types.newParameterizedType(List::class.java, FeedConfiguration::class.java))


    /**
     * The id is always 1, so every save targets the same single row. Each version is written as
     * its three slots joined by dots, e.g. slots 2, 10, 3 give "2.10.3", and a null version gives
     * a null column.
     */
    override fun fromDomain(domain: Configuration): ConfigurationEntity =
        ConfigurationEntity(
            id = 1L,
            latestVersion = domain.latestVersion?.run { "$firstSlot.$secondSlot.$thirdSlot" },
            majorVersion = domain.majorVersion?.run { "$firstSlot.$secondSlot.$thirdSlot" },
            message = domain.message,
            feedConfigurationList = feedConfigurationListAdapter.toJson(domain.feedConfigurationList),
            contests = contestConfigurationListAdapter.toJson(domain.contests)
        )

    /**
     * Null columns stay null; non-null strings go through the factory or the JSON adapters. The
     * row id is not read back.
     */
    override fun toDomain(entity: ConfigurationEntity): Configuration =
        Configuration(
            latestVersion = entity.latestVersion?.let(versionFactory::make),
            majorVersion = entity.majorVersion?.let(versionFactory::make),
            message = entity.message,
            feedConfigurationList = entity.feedConfigurationList?.let(feedConfigurationListAdapter::fromJson),
            contests = entity.contests?.let(contestConfigurationListAdapter::fromJson)
        )

}
