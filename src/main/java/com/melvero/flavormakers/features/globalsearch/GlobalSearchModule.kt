/*
 * Registers the global search feature's two view models with Koin. Every collaborator comes from
 * the container, while the results view model also takes the keyword and tag as per-request
 * parameters.
 */
package com.melvero.flavormakers.features.globalsearch

import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.features.globalsearch.results.GlobalSearchResultViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Global Search module.
 */
val globalSearchModule = module {
  viewModel {
    GlobalSearchViewModel(
      recipeRepository = get(),
      navigation = get<FlavorMakerGraphNavigation>(),
      analyticsLogger = get(),
      saveRecipeMediator = get(),
      filtersFacade = get(),
      dispatcherMap = get(),
      crashReport = get()
    )
  }
  // Parameters are destructured by position, so callers must pass the keyword first and then the
  // tag.
  viewModel { (tagKeyword: String, tag: Tag) ->
    GlobalSearchResultViewModel(
      tagKeyword = tagKeyword,
      tag = tag,
      recipeRepository = get(),
      navigation = get<FlavorMakerGraphNavigation>(),
      saveRecipeMediator = get(),
      filtersFacade = get(),
      dispatcherMap = get(),
      crashReport = get()
    )
  }
}
