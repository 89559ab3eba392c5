/*
 * Supplies the list of search filters that the mediator is built from.
 */
package com.melvero.flavormakers.features.search

import com.melvero.flavormakers.domain.model.SearchFilter

interface SearchFilters {
    val content: List<SearchFilter>
}
