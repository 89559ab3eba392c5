/*
 * Holds one shared in-memory list of articles, deduplicated by id, for the whole app.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Article

object ArticleCache : ListCache<Article> {
    private val _items = mutableListOf<Article>()

    override fun clear() {
        _items.clear()
    }

    override var items: List<Article>
        get() = _items
        /**
         * Set articles items ensuring no duplicates
         */
        set(value) {
            clear()
            _items.addAll( value.distinctBy { it.id })
        }

    /**
     * items + value builds a new list before the setter clears the backing list, and distinctBy
     * keeps already cached articles over incoming ones with the same id.
     */
    override fun plusAssign(value: List<Article>) {
        items = items + value
    }
}
