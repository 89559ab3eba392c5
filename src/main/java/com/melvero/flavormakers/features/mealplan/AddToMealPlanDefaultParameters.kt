package com.melvero.flavormakers.features.mealplan

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Parameters used when resolving the CalendarFacade for adding to a meal plan.
object AddToMealPlanDefaultParameters : Function0<ParametersHolder> {
  /**
   * Builds a new holder on every call, false first and null second, so resolutions share no state.
   */
  override fun invoke(): ParametersHolder = parametersOf(false, null)
}
