/*
 * Maps a nullable meal to a nullable pair of a meal row and its recipe row; null in gives null
 * out.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.MealDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.domain.model.Meal

object MealMapper : CompositionMapper<Pair<MealDataEntity, RecipeEntity?>?, Meal?, String> {
    /**
     * The recipe id is copied into the meal row as its link, and the recipe itself is also turned
     * into its own row.
     */
    override fun fromDomain(meal: Meal?, containerId: String): Pair<MealDataEntity, RecipeEntity?>? =
        meal?.run {
            MealDataEntity(meal.id, meal.remoteId, meal.mealType, meal.recipeEnabled, meal.recipe.id, containerId) to
            RecipeMapper.fromDomain(meal.recipe)
        }

    override fun toDomain(entity: Pair<MealDataEntity, RecipeEntity?>?): Meal? {
        return entity?.let {
            Meal(
                id = it.first.id,
                remoteId = it.first.remoteId,
                mealType = it.first.mealType,
                recipeEnabled = it.first.recipeEnabled,
                recipe = it.second?.run(RecipeMapper::toDomain) ?: return null
            )
        }
    }

}
