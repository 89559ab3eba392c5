/*
 * Keeps one shared list of Calendar start/end pairs ordered by start, then end, and merges new
 * batches only when their first start is unseen.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.common.extensions.isAfterDate
import com.melvero.flavormakers.tools.AppLog
import java.util.Calendar

// CalendarRanges are sorted by date
object CalendarRangeCache : ListCache<Pair<Calendar, Calendar>> {
    private val comparator = compareBy<Pair<Calendar, Calendar>>(
        { it.first },
        { it.second }
    ).thenComparator { a, b -> (isAfter(a, b)) }

    fun isAfter(a: Pair<Calendar, Calendar>, b: Pair<Calendar, Calendar>): Int =
        if (isAfterDate(a.first, b.second)) 1 else 0

    private val _items = mutableListOf<Pair<Calendar, Calendar>>()

    override fun clear() {
        _items.clear()
    }

    override var items: List<Pair<Calendar, Calendar>>
        get() = _items
        set(value) {
            clear()
            _items.addAll(value.sortedWith(comparator))
            AppLog
        }

    override fun plusAssign(value: List<Pair<Calendar, Calendar>>) {
        // Only value's first pair is checked, and a match drops the whole batch. An empty value
        // throws NoSuchElementException from first().
        if (_items.find { it.first == value.first().first } == null) {
            // After sorting, distinctBy keeps one pair per start, the one with the earliest end.
            items = (_items + value).sortedWith(comparator).distinctBy { it.first }
        }
    }

}
