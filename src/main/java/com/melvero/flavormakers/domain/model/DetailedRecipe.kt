/*
 * Holds a full recipe record plus its nested Ingredient value type, both compared by value with
 * hand-written equals, hashCode and toString over their constructor fields. DetailedRecipe also
 * builds a QuickFacts summary from its prep time, cook time, calorie count and ingredient count.
 * Ingredient turns its optional name and measurement into ready-to-show strings when it is
 * constructed.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.extensions.addWhitespace

/**
 * category is the only optional-looking field that is non-null. That is why hashCode adds it
 * without a null fallback.
 */
class DetailedRecipe(val id: String,
                     val title: String?,
                     val description: String?,
                     val imageUrl: String?,
                     val category: RecipeCategory,
                     val instructions: List<String>?,
                     val servings: Int?,
                     private val preparationTime: Int?,
                     private val cookTime: Int?,
                     val ingredients: List<Ingredient>?,
                     val nutritionInformation: NutritionInformation?,
                     val url: String?,
                     val brand: String?) {

    /**
     * Builds a new QuickFacts on every read rather than caching one. A null ingredients list
     * passes a null count, while an empty list passes 0. A missing nutritionInformation passes
     * null calories.
     */
    val quickFacts: QuickFacts
        get() = QuickFacts(preparationTime,
                           cookTime,
                           nutritionInformation?.calories,
                           ingredients?.size)

    /**
     * Covers all thirteen constructor fields, including the private preparationTime and cookTime.
     * Two recipes that differ only in timing are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedRecipe) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (category != other.category) return false
        if (instructions != other.instructions) return false
        if (servings != other.servings) return false
        if (preparationTime != other.preparationTime) return false
        if (cookTime != other.cookTime) return false
        if (ingredients != other.ingredients) return false
        if (nutritionInformation != other.nutritionInformation) return false
        if (url != other.url) return false
        if (brand != other.brand) return false

        return true
    }

    /**
     * Uses the same fields as equals, with null counting as 0. The one exception is category,
     * which is non-null and hashed directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (servings?.hashCode() ?: 0)
        result = 31 * result + (preparationTime?.hashCode() ?: 0)
        result = 31 * result + (cookTime?.hashCode() ?: 0)
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (nutritionInformation?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DetailedRecipe(id=$id, " +
                "title=$title, " +
                "description=$description, " +
                "imageUrl=$imageUrl, " +
                "category=$category, " +
                "instructions=$instructions, " +
                "servings=$servings, " +
                "preparationTime=$preparationTime, " +
                "cookTime=$cookTime, " +
                "ingredients=$ingredients, " +
                "nutritionInformation=$nutritionInformation, " +
                "url=$url, " +
                "brand=$brand)"
    }


    /**
     * measurement pairs an amount string with an optional unit, and the whole pair may be null.
     */
    class Ingredient(val fullName: String?,
                     val stepName: String?,
                     val measurement: Pair<String, UnitOfMeasurement?>?) {

        /**
         * True only when both fullName and measurement are null. stepName plays no part, so an
         * ingredient with just a stepName still counts as empty.
         */
        val isEmpty = fullName == null && measurement == null
        /**
         * Computed once at construction. The pair's first element is non-null, so this falls back
         * to "" only when measurement itself is null.
         */
        val amount = measurement?.first?.addWhitespace() ?: ""
        /**
         * Falls back to "" when either measurement or its unit is null.
         */
        val unitOfMeasurement = measurement?.second?.name?.addWhitespace() ?: ""
        val name = fullName.orEmpty()

        /**
         * Compares only the three constructor fields. isEmpty, amount, unitOfMeasurement and name
         * are derived from them, so they need no separate check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ingredient) return false

            if (fullName != other.fullName) return false
            if (stepName != other.stepName) return false
            if (measurement != other.measurement) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fullName?.hashCode() ?: 0
            result = 31 * result + (stepName?.hashCode() ?: 0)
            result = 31 * result + (measurement?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ingredient(fullName=$fullName, " +
                    "stepName=$stepName, " +
                    "measurement=$measurement)"
        }
    }

}
