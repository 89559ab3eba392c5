/*
 * Describes one recipe as decoded by Moshi from a remote JSON payload, with nested ingredient
 * entries and nutrition values that are passed up to the NutritionInformationResponse base class.
 * Callers can use isEmpty to detect a response whose fields are all blank.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeResponse(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "category") val category: RecipeCategory?,
    @Json(name = "recipe_instructions") val instructions: List<String>?,
    @Json(name = "servings") val servings: String?,
    @Json(name = "prep_time") val preparationTime: Int?,
    @Json(name = "time") val totalTime: Int?,
    @Json(name = "ingredients") val ingredients: List<IngredientResponse>?,
    @Json(name = "desktopimage") val desktopImage: String?,
    @Json(name = "mobileimage") val mobileImage: String?,
    @Json(name = "customurl") val customUrl: String?,
    @Json(name = "brands") val brands: List<BrandResponse>?,
    @Json(name = "exclusive") val exclusive: Boolean?,

    @Json(name = "calories") override val calories: String?,
    @Json(name = "carbohydrates") override val carbohydrates: String?,
    @Json(name = "cholesterol") override val cholesterol: String?,
    @Json(name = "fiber") override val fiber: String?,
    @Json(name = "protein") override val protein: String?,
    @Json(name = "sodium") override val sodium: String?,
    @Json(name = "total_fat") override val totalFat: String?,

    ) : NutritionInformationResponse(calories, carbohydrates, cholesterol, fiber, protein, sodium, totalFat) {
    /**
     * Quantities are kept as raw strings, each paired with its own unit. The displayed name is
     * split into prefix, core name and postfix text.
     */
    @JsonClass(generateAdapter = true)
    data class IngredientResponse(
        @Json(name = "primQty") val primaryQuantity: String?,
        @Json(name = "primUom") val primaryUnitOfMeasurement: UnitOfMeasurementResponse?,
        @Json(name = "altQty") val alternativeQuantity: String?,
        @Json(name = "altUom") val alternativeUnitOfMeasurement: UnitOfMeasurementResponse?,
        @Json(name = "preText") val namePrefix: String?,
        @Json(name = "ingredientName") val name: String?,
        @Json(name = "postText") val namePostfix: String?,
        @Json(name = "stepName") val stepName: String?,
    )

    /**
     * Returns true only when every checked field is blank: id is an empty string, category is
     * OTHER and the remaining fields are null or empty. A null category yields false. An empty
     * instructions list also yields false, because instructions must be null, whereas ingredients
     * may be an empty list. The exclusive field is not checked.
     */
    fun isEmpty(): Boolean =
        id.isEmpty() &&
                title.isNullOrEmpty() &&
                description.isNullOrEmpty() &&
                category == RecipeCategory.OTHER &&
                instructions == null &&
                servings == null &&
                preparationTime == null &&
                totalTime == null &&
                ingredients.isNullOrEmpty() &&
                desktopImage.isNullOrEmpty() &&
                mobileImage.isNullOrEmpty() &&
                customUrl.isNullOrEmpty() &&
                brands.isNullOrEmpty() &&
                calories.isNullOrEmpty() &&
                carbohydrates.isNullOrEmpty() &&
                cholesterol.isNullOrEmpty() &&
                fiber.isNullOrEmpty() &&
                protein.isNullOrEmpty() &&
                sodium.isNullOrEmpty() &&
                totalFat.isNullOrEmpty()
}
