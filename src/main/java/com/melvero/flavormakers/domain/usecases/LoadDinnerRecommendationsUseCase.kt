/*
 * Builds a seven-day list of dinners by syncing the meal plan repository once, then stepping a
 * Calendar forward one day at a time and looking up that day's plan by its formatted date. Saved
 * dinner meals for a day are kept and flagged as already added. A day with no plan or no dinner
 * meals gets one recommendation from the recommendation repository instead. Entries are added in
 * day order and wrapped in DinnersForTheWeek.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.common.extensions.getNextDay
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecommendationRepository
import java.util.Calendar

class LoadDinnerRecommendationsUseCase(
    private val mealPlanRepository: IMealPlanRepository,
    private val recommendationRepository: IRecommendationRepository,
) {
    companion object {
        private const val NUMBER_OF_DAYS_IN_THE_WEEK = 7
    }

    suspend operator fun invoke(): DinnersForTheWeek {
        var day = Calendar.getInstance()
        val dinners = mutableListOf<Dinner>()
        // The sync runs once, before any per-day lookup, so each getMealPlanBy call reads after
        // it.
        mealPlanRepository.syncInitialRange(true)
        for (i in 1..NUMBER_OF_DAYS_IN_THE_WEEK) {
            // The day is advanced before the first lookup, so the starting instance itself is
            // never queried.
            day = day.getNextDay()
            /*
            * This will always have a max of 7 calls.
            */
            val mealPlan = mealPlanRepository.getMealPlanBy(day.formatDate())
            val isDinnerEnabled = true
            val savedDinners = mealPlan?.meals?.filter {
                it.mealType == MealType.MEAL_TYPE_DINNER
            }

            // A null plan, null meals or no dinner meals all take this branch; a day with two
            // saved dinners adds two entries, so the list can hold more than seven.
            if (savedDinners.isNullOrEmpty()) {
                val recommendedDinner = recommendationRepository.fetch()
                dinners.add(
                    Dinner(
                        date = day,
                        recipe = recommendedDinner,
                    ),
                )
            } else {
                savedDinners.forEach {
                    dinners.add(
                        Dinner(
                            date = day,
                            isAlreadyAdded = isDinnerEnabled,
                            recipe = it.recipe,
                        ),
                    )
                }
            }
        }

        return DinnersForTheWeek(dinners)
    }
}
