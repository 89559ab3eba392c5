package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.f
import com.squareup.moshi.q
import com.squareup.moshi.s

class SpicesContentResponseItemJsonAdapter(
    moshi: q
) : f<SpicesContentResponseItem>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 used in fromJson. Change both together.
     */
    private val options: JsonReader.a_2 = JsonReader.a_2.a("id", "title", "items")

    private val nullableStringAdapter: f<String?> = moshi.f(String::class.java, emptySet(),
        "id")

    private val nullableListOfSpicesFilterResponseAdapter:
            f<List<SpicesFilterResponse>?> = moshi.f(s.j(List::class.java,
                SpicesFilterResponse::class.java), emptySet(), "items")

    /**
     * The capacity of 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SpicesContentResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SpicesContentResponseItem {
        reader.c()
        var id: String? = null
        var title: String? = null
        var items: List<SpicesFilterResponse>? = null
        while (reader.I()) {
            when (reader.O0(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfSpicesFilterResponseAdapter.fromJson(reader)
                -1 -> {
                    // This branch is reached for any name not in options, and it sets no field.
                    reader.W0()
                    reader.X0()
                }
            }
        }
        reader.m()
        // Keys that never appear stay null. No field is required, so a missing key never throws.
        return SpicesContentResponseItem(
            id = id,
            title = title,
            items = items
        )
    }

    override fun toJson(writer: com.squareup.moshi.n,
        value: SpicesContentResponseItem?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.W("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.W("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.W("items")
        nullableListOfSpicesFilterResponseAdapter.toJson(writer, value.items)
        writer.A()
    }
}
