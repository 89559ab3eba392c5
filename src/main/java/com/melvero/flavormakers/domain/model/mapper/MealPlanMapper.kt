/*
 * Converts a meal plan to a plan row plus a list of meal pairs, handing each meal to MealMapper.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.MealDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.MealPlanDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.domain.model.MealPlan

object MealPlanMapper : CompositionMapper<Pair<MealPlanDataEntity, List<Pair<MealDataEntity, RecipeEntity?>>?>, MealPlan, String> {
    /**
     * containerId goes into the plan row, while each meal gets the plan's own id as its container.
     * Null meals are dropped by mapNotNull.
     */
    override fun fromDomain(domain: MealPlan, containerId: String): Pair<MealPlanDataEntity, List<Pair<MealDataEntity, RecipeEntity?>>?> =
        MealPlanDataEntity(domain.id, containerId, domain.date) to domain.meals?.mapNotNull { MealMapper.fromDomain(it, domain.id) }

    /**
     * Meals whose recipe row is missing are dropped, so three pairs with one recipe missing give
     * two meals.
     */
    override fun toDomain(entity: Pair<MealPlanDataEntity, List<Pair<MealDataEntity, RecipeEntity?>>?>): MealPlan =
        MealPlan(
            id = entity.first.id,
            date = entity.first.date,
            meals = entity.second?.mapNotNull(MealMapper::toDomain)
        )
}
