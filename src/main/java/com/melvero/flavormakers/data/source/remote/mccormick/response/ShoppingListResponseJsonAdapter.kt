/*
 * Hand-written Moshi adapter that turns a JSON object into ShoppingListResponse and back. fromJson
 * gathers the four known keys into nullable locals, skips all other keys, and builds the object
 * after endObject, failing if id never appeared. toJson writes all four keys in a fixed order.
 * Nested recipe lists go to an adapter that Moshi resolves for List<ShoppingListRecipeResponse>.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShoppingListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListResponse>() {

    /**
     * selectName returns 0 to 3 in this order, and these indices must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("id", "name", "imageUrl", "recipes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A single adapter serves both name and imageUrl, and a JSON null stores null in either field.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableListOfShoppingListRecipeResponseAdapter = moshi.adapter<List<ShoppingListResponse.ShoppingListRecipeResponse>>(
      Types.newParameterizedType(
        List::class.java,
        ShoppingListResponse.ShoppingListRecipeResponse::class.java,
      ),
      emptySet(),
      "recipes",
    )

    override fun fromJson(reader: JsonReader): ShoppingListResponse {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var recipes: List<ShoppingListResponse.ShoppingListRecipeResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws unexpectedNull at once, so {"id":null} fails here
                    // and not when the object is constructed.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id", reader,
                        )
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    recipes = nullableListOfShoppingListRecipeResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are dropped with their full value, so {"id":"7","owner":{}}
                    // reads as id "7" with the other three fields null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An id key that never appeared throws missingProperty, while an absent name, imageUrl or
        // recipes simply stays null.
        return ShoppingListResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            imageUrl = imageUrl,
            recipes = recipes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShoppingListResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the same adapter that reads
        // it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("recipes")
        nullableListOfShoppingListRecipeResponseAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShoppingListResponse)"
}
