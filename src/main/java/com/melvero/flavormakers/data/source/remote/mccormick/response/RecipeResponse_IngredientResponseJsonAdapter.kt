/*
 * Converts one ingredient line of a recipe between JSON and RecipeResponse.IngredientResponse,
 * translating short keys such as "primQty" and "altUom" into readable property names. Two delegate
 * adapters cover all eight fields. One handles strings and the other handles units of measurement.
 * fromJson accepts any subset of keys, since no field is required, and toJson emits every key in
 * options order.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RecipeResponse_IngredientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeResponse.IngredientResponse>() {
  /**
   * Index order here drives the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primQty", "primUom", "altQty",
      "altUom", "preText", "ingredientName", "postText", "stepName")

  /**
   * One String delegate serves all six text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "primaryQuantity")

  /**
   * Shared by the primary and the alternative unit.
   */
  private val nullableUnitOfMeasurementResponseAdapter:
      JsonAdapter<UnitOfMeasurementResponse?> =
      moshi.adapter(UnitOfMeasurementResponse::class.java, emptySet(), "primaryUnitOfMeasurement")

  /**
   * Capacity 55 is 21 for the prefix plus 33 for "RecipeResponse.IngredientResponse" plus 1 for
   * ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RecipeResponse.IngredientResponse").append(')') }

  /**
   * With no required properties, an empty object {} yields an ingredient whose fields are all
   * null.
   */
  override fun fromJson(reader: JsonReader): RecipeResponse.IngredientResponse {
    var primaryQuantity: String? = null
    var primaryUnitOfMeasurement: UnitOfMeasurementResponse? = null
    var alternativeQuantity: String? = null
    var alternativeUnitOfMeasurement: UnitOfMeasurementResponse? = null
    var namePrefix: String? = null
    var name: String? = null
    var namePostfix: String? = null
    var stepName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> primaryQuantity = nullableStringAdapter.fromJson(reader)
        1 -> primaryUnitOfMeasurement = nullableUnitOfMeasurementResponseAdapter.fromJson(reader)
        2 -> alternativeQuantity = nullableStringAdapter.fromJson(reader)
        3 -> alternativeUnitOfMeasurement = nullableUnitOfMeasurementResponseAdapter.fromJson(reader)
        4 -> namePrefix = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> namePostfix = nullableStringAdapter.fromJson(reader)
        7 -> stepName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecipeResponse.IngredientResponse(
        primaryQuantity = primaryQuantity,
        primaryUnitOfMeasurement = primaryUnitOfMeasurement,
        alternativeQuantity = alternativeQuantity,
        alternativeUnitOfMeasurement = alternativeUnitOfMeasurement,
        namePrefix = namePrefix,
        name = name,
        namePostfix = namePostfix,
        stepName = stepName
    )
  }

  /**
   * Writes all eight keys even when values are null, and rejects a null ingredient unless the
   * adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RecipeResponse.IngredientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primQty")
    nullableStringAdapter.toJson(writer, value_.primaryQuantity)
    writer.name("primUom")
    nullableUnitOfMeasurementResponseAdapter.toJson(writer, value_.primaryUnitOfMeasurement)
    writer.name("altQty")
    nullableStringAdapter.toJson(writer, value_.alternativeQuantity)
    writer.name("altUom")
    nullableUnitOfMeasurementResponseAdapter.toJson(writer, value_.alternativeUnitOfMeasurement)
    writer.name("preText")
    nullableStringAdapter.toJson(writer, value_.namePrefix)
    writer.name("ingredientName")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("postText")
    nullableStringAdapter.toJson(writer, value_.namePostfix)
    writer.name("stepName")
    nullableStringAdapter.toJson(writer, value_.stepName)
    writer.endObject()
  }
}
