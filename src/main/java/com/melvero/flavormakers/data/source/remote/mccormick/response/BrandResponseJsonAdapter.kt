package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.f
import com.squareup.moshi.n
import com.squareup.moshi.q

class BrandResponseJsonAdapter(moshi: q) : f<BrandResponse>() {
    /**
     * The position in this list is the index that fromJson matches: 0 is id and 1 is name.
     */
    private val options: JsonReader.a_2 = JsonReader.a_2.a("id", "name")
    private val nullableStringAdapter: f<String?> =
        moshi.f(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandResponse {
        reader.c()
        var id: String? = null
        var name: String? = null
        while (reader.I()) {
            when (reader.O0(options)) {
                // Unknown key: skip both name and value
                -1 -> {
                    reader.W0()
                    reader.X0()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.m()
        // If a key is absent, that field stays null. An object with only unknown keys gives a
        // brand with both fields null.
        return BrandResponse(id = id, name = name)
    }

    override fun toJson(writer: n, value_: BrandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Keys are written in a fixed order, id then name.
        writer.W("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.W("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.A()
    }
}
