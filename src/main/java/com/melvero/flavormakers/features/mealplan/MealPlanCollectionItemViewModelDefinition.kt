/*
 * Creates a MealPlanCollectionItemViewModel from three caller values read by position: a
 * Collection, a String and a MealType. Navigation, two repositories, the dispatcher map and crash
 * reporting all come from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsNavigation
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionItemViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanCollectionItemViewModelDefinition : Function2<Scope, ParametersHolder, MealPlanCollectionItemViewModel> {
  /**
   * Callers must pass the parameters in exactly the order Collection, String, MealType. Navigation
   * is resolved under the FlavorMakerGraphNavigation key but typed as MyCollectionsNavigation,
   * which holds only while that object implements it.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanCollectionItemViewModel = MealPlanCollectionItemViewModel(
    parameters.elementAt(0, Collection::class),
    parameters.elementAt(1, String::class),
    parameters.elementAt(2, MealType::class),
    scope.get<MyCollectionsNavigation>(FlavorMakerGraphNavigation::class, null, null),
    scope.get(ICollectionRepository::class, null, null),
    scope.get(IAuthenticationRepository::class, null, null),
    scope.get(DispatcherMap::class, null, null),
    scope.get(CrashReport::class, null, null)
  )
}
