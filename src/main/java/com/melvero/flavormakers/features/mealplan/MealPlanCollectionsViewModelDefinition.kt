/*
 * Creates a MealPlanCollectionsViewModel from four dependencies resolved from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanCollectionsViewModelDefinition : Function2<Scope, ParametersHolder, MealPlanCollectionsViewModel> {
  /**
   * The ParametersHolder is never read, so callers need not pass anything. Each dependency is
   * looked up without a qualifier and supplied in the constructor's order: collections,
   * authentication, sync state, dispatchers.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanCollectionsViewModel = MealPlanCollectionsViewModel(
    scope.get(ICollectionRepository::class, null, null),
    scope.get(IAuthenticationRepository::class, null, null),
    scope.get(SyncStateFacade::class, null, null),
    scope.get(DispatcherMap::class, null, null)
  )
}
