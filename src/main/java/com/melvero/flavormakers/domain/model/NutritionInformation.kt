/*
 * Holds seven optional nutrition values as strings and gives them value semantics, so instances
 * with the same values compare equal, hash alike and print every field.
 */
package com.melvero.flavormakers.domain.model

class NutritionInformation(
    val calories: String?,
    val carbohydrates: String?,
    val cholesterol: String?,
    val fiber: String?,
    val protein: String?,
    val sodium: String?,
    val totalFat: String?,
) {
    /**
     * Computed once at construction, which works because every field is val; it is true only when
     * all seven are null, and any non-null value, whatever its text, makes it false.
     */
    val isEmpty: Boolean =
        listOf(calories, carbohydrates, cholesterol, fiber, protein, sodium, totalFat).all { it == null }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionInformation) return false

        if (calories != other.calories) return false
        if (carbohydrates != other.carbohydrates) return false
        if (cholesterol != other.cholesterol) return false
        if (fiber != other.fiber) return false
        if (protein != other.protein) return false
        if (sodium != other.sodium) return false
        if (totalFat != other.totalFat) return false

        return true
    }

    /**
     * Combines the same seven fields as equals, in field order, with the usual 31 multiplier and 0
     * for null, so equal objects hash alike; with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = calories?.hashCode() ?: 0
        result = 31 * result + (carbohydrates?.hashCode() ?: 0)
        result = 31 * result + (cholesterol?.hashCode() ?: 0)
        result = 31 * result + (fiber?.hashCode() ?: 0)
        result = 31 * result + (protein?.hashCode() ?: 0)
        result = 31 * result + (sodium?.hashCode() ?: 0)
        result = 31 * result + (totalFat?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NutritionInformation(calories=$calories, carbohydrates=$carbohydrates, cholesterol=$cholesterol, fiber=$fiber, protein=$protein, sodium=$sodium, totalFat=$totalFat)"
    }
}
