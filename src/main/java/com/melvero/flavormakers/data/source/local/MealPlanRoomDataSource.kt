package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.data.source.local.database.dao.MealDao
import com.melvero.flavormakers.data.source.local.database.dao.MealPlanDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.entity.MealDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.MealPlanDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.mapper.CompositionMapper

internal class MealPlanRoomDataSource(
    val mealPlanDao: MealPlanDao,
    val mealDao: MealDao,
    val recipeDao: RecipeDao,
    val mealPlanMapper: CompositionMapper<Pair<MealPlanDataEntity, List<Pair<MealDataEntity, RecipeEntity?>>?>, MealPlan, String>,
    val mealMapper: CompositionMapper<Pair<MealDataEntity, RecipeEntity?>, Meal, String>,
) : MealPlanLocalDataSource {

    /**
     * The plan row is inserted before its meals, and each meal's recipe row before the meal that
     * refers to it. When the mapper gives no meal list, only the plan row is stored.
     */
    override suspend fun save(plan: MealPlan, pantryId: String) {
        val databaseMealPlan = mealPlanMapper.fromDomain(plan, pantryId)
        mealPlanDao.insert(databaseMealPlan.first)
        val databaseMeals =
            databaseMealPlan.second ?: return
        databaseMeals.forEach { (meal, recipe) ->
            recipe?.let { recipeDao.insert(it) }
            mealDao.insert(meal)
        }
    }

    override suspend fun update(plan: MealPlan, pantryId: String) {
        // Any stored plan with this date is deleted before saving, so the save starts with no plan
        // row for that date.
        val oldMealPlan = mealPlanDao.getByDate(plan.date)
        oldMealPlan?.let { mealPlanDao.delete(it) }
        save(plan, pantryId)
    }

    override suspend fun getAllMealPlans(): List<MealPlan> {
        val databaseMealPlans =
            mealPlanDao.getAll()
        // Inside this lambda, mealPlanDao is the plan entity, not the DAO. Meals are matched to
        // their plan by its id.
        return databaseMealPlans.map { mealPlanDao ->
            val databaseMeals = mealDao
                .selectMealsBy(mealPlanDao.id)
                .map { meal ->
                    val recipeKey = meal.recipeId
                    // A meal with no recipeId is paired with a null recipe, and no lookup is made.
                    meal to (recipeKey?.let { recipeDao.selectBy(it) })
                }
            val stuff = mealPlanDao to databaseMeals
            mealPlanMapper.toDomain(stuff)
        }
    }

    override suspend fun deleteBy(date: String) {
        mealPlanDao.deleteBy(date)
    }

    override suspend fun deleteAll() {
        mealPlanDao.deleteAll()
    }

    /**
     * A null plan only clears the date.
     */
    override suspend fun updateBy(date: String, plan: MealPlan?, pantryId: String) {
        deleteBy(date)
        plan?.let { save(it, pantryId) }
    }
}
