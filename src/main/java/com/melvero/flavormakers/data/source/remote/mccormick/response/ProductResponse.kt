/*
 * Models a product that Moshi parses from JSON, mapping each wire key to a property through its
 * @Json name, for example ingredient_text to ingredientText and featuredRecipe to featuredRecipes.
 * The nutrient fields are overridden from NutritionInformationResponse and forwarded to its
 * constructor, so a product can be used wherever that base type is expected. Recipes and brands
 * arrive as nullable lists.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi builds this adapter at compile time; id is the only non-null
 * property, so parsing fails when a product's JSON has no id.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "ingredient_text") val ingredientText: String?,
    @Json(name = "primaryUpc") val primaryUpc: String?,
    @Json(name = "upcs") val upcs: List<String>?,
    @Json(name = "desktopimage") val desktopImage: String?,
    @Json(name = "mobileimage") val mobileImage: String?,

    // NutritionInformation
    @Json(name = "calories") override val calories: String?,
    @Json(name = "carbohydrates") override val carbohydrates: String?,
    @Json(name = "cholesterol") override val cholesterol: String?,
    @Json(name = "fiber") override val fiber: String?,
    @Json(name = "protein") override val protein: String?,
    @Json(name = "sodium") override val sodium: String?,
    @Json(name = "total_fat") override val totalFat: String?,

    @Json(name = "smartLabel") val smartLabel: String?,
    @Json(name = "aliasCategoryName") val aliasCategoryName: ProductCategory?,

    @Json(name = "relatedRecipes") val relatedRecipes: List<RecipeResponse>?,

    @Json(name = "brands") val brands: List<BrandResponse>?,

    @Json(name = "featuredRecipe") val featuredRecipes: List<RecipeResponse>?,

) : NutritionInformationResponse(
    calories = calories,
    carbohydrates = carbohydrates,
    cholesterol = cholesterol,
    fiber = fiber,
    protein = protein,
    sodium = sodium,
    totalFat = totalFat,
)
