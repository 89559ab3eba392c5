/*
 * Stores the meals of a meal plan. Removing the plan row removes its meals, while the recipe link
 * has no delete action, so a recipe a meal still uses cannot be deleted.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melvero.flavormakers.domain.enums.MealType

@Entity(
    tableName = "meal",
    foreignKeys = [
        ForeignKey(entity = MealPlanDataEntity::class, parentColumns = ["_id"], childColumns = ["meal_plan_id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RecipeEntity::class, parentColumns = ["_id"], childColumns = ["recipe_id"])
    ],
    indices = [
        Index("meal_type", "recipe_id", "meal_plan_id", name = "index_meal_type_recipe_id_meal_plan_id", unique = true),
        Index("meal_plan_id"),
        Index("recipe_id")
    ]
)
/**
 * recipe_id may be null, and a null value skips the recipe foreign key check. The unique index
 * also treats nulls as distinct, so one plan can hold several rows of the same meal type with no
 * recipe. A second row with the same type and recipe in that plan is rejected.
 */
data class MealDataEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "remote_id") val remoteId: String,
    @ColumnInfo(name = "meal_type") val mealType: MealType,
    @ColumnInfo(name = "recipe_enabled") val recipeEnabled: Boolean?,
    @ColumnInfo(name = "recipe_id") val recipeId: String?,
    @ColumnInfo(name = "meal_plan_id") val mealPlanId: String
)
