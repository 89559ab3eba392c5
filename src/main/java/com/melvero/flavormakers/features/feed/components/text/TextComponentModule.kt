/*
 * Registers TextComponentViewModel with Koin, taking feedId and componentId as creation parameters
 * and resolving the use case from the container.
 */
package com.melvero.flavormakers.features.feed.components.text

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val textComponentModule = module {
    viewModel { (feedId: String, componentId: String) ->
        TextComponentViewModel(feedId, componentId, loadTextComponentContentUseCase = get())
    }
}
