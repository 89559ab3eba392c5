/*
 * Builds a MealPlanPreferencesSettingsViewModel for one questionnaire question. The caller
 * supplies the question, its Int index and the current MealPlanPreferences by position. The rest
 * comes from the scope: a MutableMealPlanPreferencesQuestionnaire, repositories, connectivity,
 * navigation, analytics and crash reporting. Each value is first bound to a typed local and then
 * passed to the constructor in a fixed order.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.features.mealplan.preferences.settings.MealPlanPreferencesSettingsViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanPreferencesSettingsViewModelDefinition : Function2<Scope, ParametersHolder, MealPlanPreferencesSettingsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesSettingsViewModel {
    // Parameters must arrive as question, index, preferences. The Int at position 1 is handed to
    // the view model unchanged.
    val question: MealPlanPreferences.Question = parameters.elementAt(0, MealPlanPreferences.Question::class)
    val questionIndex: Int = parameters.elementAt(1, Int::class)
    val mealPlanPreferences: MealPlanPreferences = parameters.elementAt(2, MealPlanPreferences::class)
    // The questionnaire is resolved from the scope rather than passed by the caller, so which
    // instance the view model receives is decided by that type's own definition.
    val questionnaire: MutableMealPlanPreferencesQuestionnaire =
      scope.get(MutableMealPlanPreferencesQuestionnaire::class, null, null)
    val mealPlanPreferencesRepository: IMealPlanPreferencesRepository =
      scope.get(IMealPlanPreferencesRepository::class, null, null)
    val connectivityMonitoring: ConnectivityMonitoring = scope.get(ConnectivityMonitoring::class, null, null)
    val navigation: FlavorMakerGraphNavigation = scope.get(FlavorMakerGraphNavigation::class, null, null)
    val analyticsLogger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
    val dispatcherMap: DispatcherMap = scope.get(DispatcherMap::class, null, null)
    val preferenceRepository: IPreferenceRepository = scope.get(IPreferenceRepository::class, null, null)
    val shouldHideClubHouseUseCase: ShouldHideClubHouseUseCase = scope.get(ShouldHideClubHouseUseCase::class, null, null)
    val crashReport: CrashReport = scope.get(CrashReport::class, null, null)
    val loyaltyActivityFacade: ILoyaltyActivityFacade = scope.get(ILoyaltyActivityFacade::class, null, null)
    // crashReport is resolved before loyaltyActivityFacade but passed after it, to match the
    // constructor's positional order.
    return MealPlanPreferencesSettingsViewModel(
      question,
      questionIndex,
      mealPlanPreferences,
      questionnaire,
      mealPlanPreferencesRepository,
      connectivityMonitoring,
      navigation,
      analyticsLogger,
      dispatcherMap,
      preferenceRepository,
      shouldHideClubHouseUseCase,
      loyaltyActivityFacade,
      crashReport
    )
  }
}
