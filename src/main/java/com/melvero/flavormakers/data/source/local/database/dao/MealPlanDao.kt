/*
 * Stores meal plans and looks them up or deletes them by their date text.
 */
package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.MealPlanDataEntity

@Dao
interface MealPlanDao {

    @Query("SELECT * FROM meal_plan")
    suspend fun getAll(): List<MealPlanDataEntity>

    /**
     * Matches the date text exactly, so callers must use the stored format; when several rows
     * share a date, Room returns the first.
     */
    @Query("SELECT * FROM meal_plan WHERE date = :date")
    suspend fun getByDate(date: String): MealPlanDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(plannedRecipe: MealPlanDataEntity)

    @Delete
    suspend fun delete(plannedRecipe: MealPlanDataEntity)

    /**
     * Removes every plan with that date; no match is a no-op.
     */
    @Query("DELETE FROM meal_plan WHERE date = :date")
    suspend fun deleteBy(date: String)

    @Query("DELETE FROM meal_plan")
    suspend fun deleteAll()
}
