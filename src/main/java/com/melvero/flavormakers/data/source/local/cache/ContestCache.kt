/*
 * Holds one shared in-memory list of contests, deduplicated by id.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Contest

object ContestCache : ListCache<Contest> {
    private val contestsItems = mutableListOf<Contest>()

    override fun clear() {
        contestsItems.clear()
    }

    override var items: List<Contest>
        get() = contestsItems
        set(value) {
            clear()
            contestsItems.addAll(value.distinctBy { it.id })
        }

    override fun plusAssign(value: List<Contest>) {
        // The concatenation is a new list, so cached contests survive the clear and win over
        // incoming duplicates.
        items = items + value
    }
}
