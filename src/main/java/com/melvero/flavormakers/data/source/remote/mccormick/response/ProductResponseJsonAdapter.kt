/*
 * Converts the product JSON object to and from ProductResponse using Moshi. fromJson walks the
 * object once. It matches each key by position against a fixed name table and passes the value to
 * a delegate adapter for its type, then builds the response after the closing brace. toJson writes
 * the same twenty-one keys back in that table's order. The delegate adapters are looked up once,
 * when the class is constructed, and both directions share them; only id is required, and every
 * other field stays null when its key is absent.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are requested from moshi while the class is constructed, so a type with no
 * available adapter fails here rather than on the first parse.
 */
class ProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse>() {
    /**
     * Positions in this table are the indices selectName returns, and the when branches in
     * fromJson depend on them: inserting or reordering a name shifts every later branch. Wire keys
     * and property names differ in places, e.g. "featuredRecipe" fills featuredRecipes and
     * "total_fat" fills totalFat.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "name", "description", "ingredient_text", "primaryUpc", "upcs",
        "desktopimage", "mobileimage", "calories", "carbohydrates", "cholesterol",
        "fiber", "protein", "sodium", "total_fat", "smartLabel", "aliasCategoryName",
        "relatedRecipes", "brands", "featuredRecipe")

    /**
     * Typed as non-null, but it still yields null for a JSON null value, which is why fromJson
     * checks id itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "upcs")

    private val nullableProductCategoryAdapter: JsonAdapter<ProductCategory?> =
        moshi.adapter(ProductCategory::class.java, emptySet(), "aliasCategoryName")

    /**
     * One instance serves both relatedRecipes and featuredRecipe, since both are lists of
     * RecipeResponse.
     */
    private val nullableListOfRecipeResponseAdapter: JsonAdapter<List<RecipeResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecipeResponse::class.java),
            emptySet(), "relatedRecipes")

    private val nullableListOfBrandResponseAdapter: JsonAdapter<List<BrandResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BrandResponse::class.java),
            emptySet(), "brands")

    /**
     * The capacity of 37 is the exact length of the text built: 21 characters of prefix, 15 of the
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
    }

    /**
     * Each key fills one local, and a repeated key overwrites the earlier value, so the last
     * occurrence in the object wins.
     */
    override fun fromJson(reader: JsonReader): ProductResponse {
        // Every local starts as null, so an absent key and an explicit JSON null give the same
        // result for each optional field.
        var id: String? = null
        var title: String? = null
        var name: String? = null
        var description: String? = null
        var ingredientText: String? = null
        var primaryUpc: String? = null
        var upcs: List<String>? = null
        var desktopImage: String? = null
        var mobileImage: String? = null
        var calories: String? = null
        var carbohydrates: String? = null
        var cholesterol: String? = null
        var fiber: String? = null
        var protein: String? = null
        var sodium: String? = null
        var totalFat: String? = null
        var smartLabel: String? = null
        var aliasCategoryName: ProductCategory? = null
        var relatedRecipes: List<RecipeResponse>? = null
        var brands: List<BrandResponse>? = null
        var featuredRecipes: List<RecipeResponse>? = null

        // Fails if the current token is not the start of an object, for example when the payload
        // is an array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null id fails here with an unexpected-null error. This is
                    // distinct from the missing-property error raised after the loop when the key
                    // never appears at all.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 ->
                    title = nullableStringAdapter.fromJson(reader)
                2 ->
                    name = nullableStringAdapter.fromJson(reader)
                3 ->
                    description = nullableStringAdapter.fromJson(reader)
                4 ->
                    ingredientText = nullableStringAdapter.fromJson(reader)
                5 ->
                    primaryUpc = nullableStringAdapter.fromJson(reader)
                6 ->
                    upcs = nullableListOfStringAdapter.fromJson(reader)
                7 ->
                    desktopImage = nullableStringAdapter.fromJson(reader)
                8 ->
                    mobileImage = nullableStringAdapter.fromJson(reader)
                9 ->
                    calories = nullableStringAdapter.fromJson(reader)
                10 ->
                    carbohydrates = nullableStringAdapter.fromJson(reader)
                11 ->
                    cholesterol = nullableStringAdapter.fromJson(reader)
                12 ->
                    fiber = nullableStringAdapter.fromJson(reader)
                13 ->
                    protein = nullableStringAdapter.fromJson(reader)
                14 ->
                    sodium = nullableStringAdapter.fromJson(reader)
                15 ->
                    totalFat = nullableStringAdapter.fromJson(reader)
                16 ->
                    smartLabel = nullableStringAdapter.fromJson(reader)
                17 ->
                    aliasCategoryName = nullableProductCategoryAdapter.fromJson(reader)
                18 ->
                    relatedRecipes = nullableListOfRecipeResponseAdapter.fromJson(reader)
                19 ->
                    brands = nullableListOfBrandResponseAdapter.fromJson(reader)
                20 ->
                    featuredRecipes = nullableListOfRecipeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value. A nested object or array under an unknown key is skipped
                    // whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for a caller
        // reading an enclosing array or object.
        reader.endObject()

        // At this point a null id can only mean the key never appeared, because a null value was
        // already rejected inside the loop.
        return ProductResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            name = name,
            description = description,
            ingredientText = ingredientText,
            primaryUpc = primaryUpc,
            upcs = upcs,
            desktopImage = desktopImage,
            mobileImage = mobileImage,
            calories = calories,
            carbohydrates = carbohydrates,
            cholesterol = cholesterol,
            fiber = fiber,
            protein = protein,
            sodium = sodium,
            totalFat = totalFat,
            smartLabel = smartLabel,
            aliasCategoryName = aliasCategoryName,
            relatedRecipes = relatedRecipes,
            brands = brands,
            featuredRecipes = featuredRecipes)
    }

    /**
     * Writes every key in table order, so the output uses the same key names fromJson expects,
     * including the singular featuredRecipe.
     */
    override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
        // A null product is refused instead of being written as JSON null, so this adapter alone
        // cannot serialize an absent product.
        value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        // Null optional fields are emitted as JSON null or dropped along with their name,
        // depending on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("ingredient_text")
        nullableStringAdapter.toJson(writer, value_.ingredientText)

        writer.name("primaryUpc")
        nullableStringAdapter.toJson(writer, value_.primaryUpc)

        writer.name("upcs")
        nullableListOfStringAdapter.toJson(writer, value_.upcs)

        writer.name("desktopimage")
        nullableStringAdapter.toJson(writer, value_.desktopImage)

        writer.name("mobileimage")
        nullableStringAdapter.toJson(writer, value_.mobileImage)

        writer.name("calories")
        nullableStringAdapter.toJson(writer, value_.calories)

        writer.name("carbohydrates")
        nullableStringAdapter.toJson(writer, value_.carbohydrates)

        writer.name("cholesterol")
        nullableStringAdapter.toJson(writer, value_.cholesterol)

        writer.name("fiber")
        nullableStringAdapter.toJson(writer, value_.fiber)

        writer.name("protein")
        nullableStringAdapter.toJson(writer, value_.protein)

        writer.name("sodium")
        nullableStringAdapter.toJson(writer, value_.sodium)

        writer.name("total_fat")
        nullableStringAdapter.toJson(writer, value_.totalFat)

        writer.name("smartLabel")
        nullableStringAdapter.toJson(writer, value_.smartLabel)

        writer.name("aliasCategoryName")
        nullableProductCategoryAdapter.toJson(writer, value_.aliasCategoryName)

        writer.name("relatedRecipes")
        nullableListOfRecipeResponseAdapter.toJson(writer, value_.relatedRecipes)

        writer.name("brands")
        nullableListOfBrandResponseAdapter.toJson(writer, value_.brands)

        writer.name("featuredRecipe")
        nullableListOfRecipeResponseAdapter.toJson(writer, value_.featuredRecipes)

        writer.endObject()
    }
}
