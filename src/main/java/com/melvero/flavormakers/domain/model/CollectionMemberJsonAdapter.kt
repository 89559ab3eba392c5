/*
 * Converts CollectionMember to and from JSON with Moshi, reading and writing the three fields
 * firstName, lastName and email through one shared nullable string adapter.
 */
package com.melvero.flavormakers.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionMember>() {
    /**
     * The order of names here fixes the indexes matched in fromJson: firstName is 0, lastName 1
     * and email 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CollectionMember").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionMember? {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped rather than rejected. A repeated known key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 ->
                    firstName = nullableStringAdapter.fromJson(reader)
                1 ->
                    lastName = nullableStringAdapter.fromJson(reader)
                2 ->
                    email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object leave their field null, so an empty object gives a member
        // with all three fields null.
        return CollectionMember(
            firstName = firstName,
            lastName = lastName,
            email = email,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CollectionMember?,
    ) {
        // Only non-null members are written; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
