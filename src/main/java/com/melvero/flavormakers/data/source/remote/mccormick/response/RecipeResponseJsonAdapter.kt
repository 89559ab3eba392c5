/*
 * Reads and writes a recipe JSON object for Moshi, mapping API keys such as "recipe_instructions",
 * "prep_time" and "total_fat" onto RecipeResponse properties. The constructor fetches one delegate
 * adapter per value type from the supplied Moshi, and those delegates are shared by every field of
 * that type. fromJson walks the object key by key, matching each key against the options table by
 * position, and only then builds the result. toJson writes the same keys back in the same fixed
 * order. The options table, the when branches and the toJson names must stay aligned.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecipeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeResponse>() {
  /**
   * Position in this list is the index selectName returns, so inserting a key shifts every later
   * branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "category", "recipe_instructions", "servings", "prep_time", "time", "ingredients",
      "desktopimage", "mobileimage", "customurl", "brands", "exclusive", "calories", "carbohydrates",
      "cholesterol", "fiber", "protein", "sodium", "total_fat")

  /**
   * Non-null String delegate, used only for id. The last argument is the property name Moshi
   * reports in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableRecipeCategoryAdapter: JsonAdapter<RecipeCategory?> =
      moshi.adapter(RecipeCategory::class.java, emptySet(), "category")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "instructions")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "preparationTime")

  private val nullableListOfIngredientResponseAdapter:
      JsonAdapter<List<RecipeResponse.IngredientResponse>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, RecipeResponse.IngredientResponse::class.java), emptySet(), "ingredients")

  private val nullableListOfBrandResponseAdapter: JsonAdapter<List<BrandResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandResponse::class.java),
      emptySet(), "brands")

  /**
   * Boxed Boolean for the same reason, so a null "exclusive" is accepted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "exclusive")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 14 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecipeResponse").append(')') }

  /**
   * Every local starts as null, so a key absent from the input leaves its property null. A key
   * that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RecipeResponse {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var category: RecipeCategory? = null
    var instructions: List<String>? = null
    var servings: String? = null
    var preparationTime: Int? = null
    var totalTime: Int? = null
    var ingredients: List<RecipeResponse.IngredientResponse>? = null
    var desktopImage: String? = null
    var mobileImage: String? = null
    var customUrl: String? = null
    var brands: List<BrandResponse>? = null
    var exclusive: Boolean? = null
    var calories: String? = null
    var carbohydrates: String? = null
    var cholesterol: String? = null
    var fiber: String? = null
    var protein: String? = null
    var sodium: String? = null
    var totalFat: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        // An explicit null for id fails at once, naming both the property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> category = nullableRecipeCategoryAdapter.fromJson(reader)
        4 -> instructions = nullableListOfStringAdapter.fromJson(reader)
        5 -> servings = nullableStringAdapter.fromJson(reader)
        6 -> preparationTime = nullableIntAdapter.fromJson(reader)
        7 -> totalTime = nullableIntAdapter.fromJson(reader)
        8 -> ingredients = nullableListOfIngredientResponseAdapter.fromJson(reader)
        9 -> desktopImage = nullableStringAdapter.fromJson(reader)
        10 -> mobileImage = nullableStringAdapter.fromJson(reader)
        11 -> customUrl = nullableStringAdapter.fromJson(reader)
        12 -> brands = nullableListOfBrandResponseAdapter.fromJson(reader)
        13 -> exclusive = nullableBooleanAdapter.fromJson(reader)
        14 -> calories = nullableStringAdapter.fromJson(reader)
        15 -> carbohydrates = nullableStringAdapter.fromJson(reader)
        16 -> cholesterol = nullableStringAdapter.fromJson(reader)
        17 -> fiber = nullableStringAdapter.fromJson(reader)
        18 -> protein = nullableStringAdapter.fromJson(reader)
        19 -> sodium = nullableStringAdapter.fromJson(reader)
        20 -> totalFat = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value are skipped so the reader stays positioned at the next
          // key, and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id never appeared, parsing fails here after the whole object has been consumed.
    return RecipeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
        category = category,
        instructions = instructions,
        servings = servings,
        preparationTime = preparationTime,
        totalTime = totalTime,
        ingredients = ingredients,
        desktopImage = desktopImage,
        mobileImage = mobileImage,
        customUrl = customUrl,
        brands = brands,
        exclusive = exclusive,
        calories = calories,
        carbohydrates = carbohydrates,
        cholesterol = cholesterol,
        fiber = fiber,
        protein = protein,
        sodium = sodium,
        totalFat = totalFat
    )
  }

  /**
   * Writes all 21 keys every time, including null ones. Whether null pairs actually appear depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RecipeResponse?) {
    if (value_ == null) {
      // A bare null cannot be written as an object, so callers that need null support must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("category")
    nullableRecipeCategoryAdapter.toJson(writer, value_.category)
    // The JSON key differs from the property name here and for prep_time, time, desktopimage,
    // mobileimage, customurl and total_fat. A rename must change both this string and options.
    writer.name("recipe_instructions")
    nullableListOfStringAdapter.toJson(writer, value_.instructions)
    writer.name("servings")
    nullableStringAdapter.toJson(writer, value_.servings)
    writer.name("prep_time")
    nullableIntAdapter.toJson(writer, value_.preparationTime)
    writer.name("time")
    nullableIntAdapter.toJson(writer, value_.totalTime)
    writer.name("ingredients")
    nullableListOfIngredientResponseAdapter.toJson(writer, value_.ingredients)
    writer.name("desktopimage")
    nullableStringAdapter.toJson(writer, value_.desktopImage)
    writer.name("mobileimage")
    nullableStringAdapter.toJson(writer, value_.mobileImage)
    writer.name("customurl")
    nullableStringAdapter.toJson(writer, value_.customUrl)
    writer.name("brands")
    nullableListOfBrandResponseAdapter.toJson(writer, value_.brands)
    writer.name("exclusive")
    nullableBooleanAdapter.toJson(writer, value_.exclusive)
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
    writer.endObject()
  }
}
