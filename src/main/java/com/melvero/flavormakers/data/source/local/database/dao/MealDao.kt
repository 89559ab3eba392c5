/*
 * Inserts meals and lists the meals that belong to one meal plan.
 */
package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.MealDataEntity

@Dao
interface MealDao {
    /**
     * Returns the new row id; with no conflict strategy, a clashing row aborts the insert.
     */
    @Insert
    suspend fun insert(shoppingList: MealDataEntity): Long

    /**
     * The collectionId argument is matched against the meal_plan_id column.
     */
    @Query("SELECT * FROM meal WHERE meal_plan_id = :collectionId")
    suspend fun selectMealsBy(collectionId: String): List<MealDataEntity>
}
