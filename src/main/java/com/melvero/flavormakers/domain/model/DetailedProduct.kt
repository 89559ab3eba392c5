/*
 * Holds the full detail record for one product, a plain value object whose thirteen constructor
 * fields are all read-only. It has hand-written equals, hashCode and toString. All three cover the
 * same thirteen fields, so equal instances always produce equal hash codes.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.domain.enums.ProductCategory

/**
 * id, upcs and aliasCategoryName are private, so outside code cannot read them directly, yet they
 * still decide equality and hashing and appear in toString.
 */
class DetailedProduct(private val id: String,
                      val title: String?,
                      val displayBrand: String?,
                      val description: String?,
                      val fullIngredients: String?,
                      val primaryUpc: String?,
                      private val upcs: List<String>?,
                      val imageUrl: String?,
                      val smartLabel: String?,
                      private val aliasCategoryName: ProductCategory?,
                      val relatedRecipes: List<Recipe>?,
                      val nutritionInformation: NutritionInformation?,
                      val featuredRecipe: Recipe?) {

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch. List fields compare element by element through List equality.
     * relatedRecipes, nutritionInformation and featuredRecipe defer to their own types' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedProduct) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (displayBrand != other.displayBrand) return false
        if (description != other.description) return false
        if (fullIngredients != other.fullIngredients) return false
        if (primaryUpc != other.primaryUpc) return false
        if (upcs != other.upcs) return false
        if (imageUrl != other.imageUrl) return false
        if (smartLabel != other.smartLabel) return false
        if (aliasCategoryName != other.aliasCategoryName) return false
        if (relatedRecipes != other.relatedRecipes) return false
        if (nutritionInformation != other.nutritionInformation) return false
        if (featuredRecipe != other.featuredRecipe) return false

        return true
    }

    /**
     * Folds each field into the running result with the usual multiply-by-31 step, and a null
     * field counts as 0. For example, if only id is set, the result is id.hashCode() times 31 to
     * the twelfth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (displayBrand?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fullIngredients?.hashCode() ?: 0)
        result = 31 * result + (primaryUpc?.hashCode() ?: 0)
        result = 31 * result + (upcs?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (smartLabel?.hashCode() ?: 0)
        result = 31 * result + (aliasCategoryName?.hashCode() ?: 0)
        result = 31 * result + (relatedRecipes?.hashCode() ?: 0)
        result = 31 * result + (nutritionInformation?.hashCode() ?: 0)
        result = 31 * result + (featuredRecipe?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the private ones, and shows a null field as the text "null".
     */
    override fun toString(): String {
        return "DetailedProduct(id=$id, " +
                "title=$title, " +
                "displayBrand=$displayBrand, " +
                "description=$description, " +
                "fullIngredients=$fullIngredients, " +
                "primaryUpc=$primaryUpc, " +
                "upcs=$upcs, " +
                "imageUrl=$imageUrl, " +
                "smartLabel=$smartLabel, " +
                "aliasCategoryName=$aliasCategoryName, " +
                "relatedRecipes=$relatedRecipes, " +
                "nutritionInformation=$nutritionInformation, " +
                "featuredRecipe=$featuredRecipe)"
    }


}
