/*
 * Reads and writes SpicesContentResponseItem as a JSON object through Moshi's streaming JsonReader
 * and JsonWriter. Values pass through two delegate adapters taken from the Moshi given to the
 * constructor: a nullable-string adapter shared by id and title, and a nullable list adapter for
 * SpicesFilterResponse entries.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpicesContentResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpicesContentResponseItem>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableListOfSpicesFilterResponseAdapter:
            JsonAdapter<List<SpicesFilterResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
                SpicesFilterResponse::class.java), emptySet(), "items")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SpicesContentResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SpicesContentResponseItem {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var items: List<SpicesFilterResponse>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value, and a missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfSpicesFilterResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpicesContentResponseItem(
            id = id,
            title = title,
            items = items
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
        value: SpicesContentResponseItem?) {
        // A null item throws instead of writing JSON null; the message points callers to nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("items")
        nullableListOfSpicesFilterResponseAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
