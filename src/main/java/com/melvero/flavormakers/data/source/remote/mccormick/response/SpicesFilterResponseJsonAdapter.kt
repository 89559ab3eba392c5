/*
 * Converts SpicesFilterResponse to and from a JSON object using Moshi's streaming reader and
 * writer. One nullable-string adapter from the supplied Moshi handles all five fields in both
 * directions. fromJson starts every field as null, fills each as its key is matched, and builds
 * the object only after the closing brace is consumed; toJson writes the five keys in a fixed
 * order.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SpicesFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpicesFilterResponse>() {
    /**
     * The position of each name is the index selectName returns, e.g. "number" gives 3, so this
     * order must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "color", "id", "number", "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SpicesFilterResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SpicesFilterResponse {
        reader.beginObject()
        var name: String? = null
        var color: String? = null
        var id: String? = null
        var number: String? = null
        var productId: String? = null
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped along with their values; a later duplicate
            // key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> number = nullableStringAdapter.fromJson(reader)
                4 -> productId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpicesFilterResponse(
            name = name,
            color = color,
            id = id,
            number = number,
            productId = productId
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
        value: SpicesFilterResponse?) {
        // Null input throws; callers writing optional values need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
