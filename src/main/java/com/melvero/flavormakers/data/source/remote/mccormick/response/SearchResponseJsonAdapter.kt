/*
 * Reads and writes SearchResponse as a JSON object by hand. It matches only the "recipes" key and
 * hands the list to an adapter that Moshi resolves for List<RecipeResponse>. While reading, it
 * fills a local variable and builds the result only after endObject.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
  /**
   * selectName returns 0 for "recipes" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipes")

  private val nullableListOfRecipeResponseAdapter: JsonAdapter<List<RecipeResponse>?> =
    moshi.adapter<List<RecipeResponse>?>(
      Types.newParameterizedType(
        List::class.java,
        RecipeResponse::class.java,
      ),
      emptySet(),
      "recipes",
    )

  override fun fromJson(reader: JsonReader): SearchResponse {
    var recipes: List<RecipeResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A missing or JSON-null "recipes" leaves the list null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> {
          recipes = nullableListOfRecipeResponseAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown keys such as "total" are skipped along with their whole value, so nested
          // objects are fully consumed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
      recipes = recipes,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SearchResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipes")
    nullableListOfRecipeResponseAdapter.toJson(writer, value_.recipes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"
}
