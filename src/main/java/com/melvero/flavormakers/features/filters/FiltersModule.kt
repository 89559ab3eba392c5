/*
 * Registers Koin factories for the filters feature.
 */
package com.melvero.flavormakers.features.filters

import org.koin.core.module.Module
import org.koin.dsl.module

val filtersModule: Module =
    module {
        // A factory, not single, so each injection gets its own facade.
        factory<FiltersFacade> { MutableFiltersFacade() }

        // Both parameters come from the caller, in this order.
        factory { (category: FiltersFacade.SelectableCategory, filtersFacade: FiltersFacade) ->
            FilterCategoryViewModel(
                selectableCategory = category,
                filterFacade = filtersFacade
            )
        }
    }
