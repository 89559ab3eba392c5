/*
 * Allows one meal plan per user per date, because the unique (user_id, date) index rejects a
 * second plan for that day. Deleting the user deletes the user's plans, and that cascades on to
 * their meals.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "meal_plan",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("user_id", "date", unique = true)]
)
data class MealPlanDataEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String,
    val date: String
)
