/*
 * Shared in-memory cache of recipe lists, one list per Tag, replaced whole on each set.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.domain.model.Recipe
import java.util.EnumMap

object RecipeCache : MapCache<Tag, List<Recipe>> {

    /**
     * EnumMap iterates in Tag declaration order and rejects null keys, so a lookup never needs
     * hashing.
     */
    private val items = EnumMap<Tag, List<Recipe>>(Tag::class.java)

    override fun clear() {
        items.clear()
    }

    override operator fun get(key: Tag): List<Recipe>? = items[key]

    override fun set(key: Tag, value: List<Recipe>) {
        items[key] = value
    }

    override fun minusAssign(key: Tag) {
        items.remove(key)
    }

}
