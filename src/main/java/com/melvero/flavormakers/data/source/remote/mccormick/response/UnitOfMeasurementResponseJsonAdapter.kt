/*
 * Converts between JSON objects with "name" and "abbreviation" keys and UnitOfMeasurementResponse.
 * Both fields are read and written through one nullable String adapter taken from the Moshi
 * instance passed in at construction.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitOfMeasurementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitOfMeasurementResponse>() {
  /**
   * selectName returns the position of a key in this list, so 0 must stay "name" and 1
   * "abbreviation" to match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "abbreviation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity of 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UnitOfMeasurementResponse").append(')')
  }

  /**
   * A key that is missing or holds JSON null leaves its field null, and when a key repeats, the
   * last value read wins.
   */
  override fun fromJson(reader: JsonReader): UnitOfMeasurementResponse {
    var name: String? = null
    var abbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> abbreviation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitOfMeasurementResponse(
        name = name,
        abbreviation = abbreviation
    )
  }

  override fun toJson(writer: JsonWriter, value: UnitOfMeasurementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, but a null field reaches the writer as null, so the writer's
    // serializeNulls setting decides whether that name appears in the output.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("abbreviation")
    nullableStringAdapter.toJson(writer, value.abbreviation)
    writer.endObject()
  }
}
