/*
 * Converts BrandResponse to and from a JSON object with the keys "id" and "name". Reading walks
 * the object's keys, matches each against a precomputed options table by index, and builds the
 * response from whatever values were found. Writing emits both keys every time, including when
 * their values are null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrandResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is id, 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A capacity of 35 exactly fits "GeneratedJsonAdapter(BrandResponse)": 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandResponse").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): BrandResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip both name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BrandResponse(id = id, name = name)
    }

    override fun toJson(writer: JsonWriter, value_: BrandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
