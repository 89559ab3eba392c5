/*
 * Moshi adapter that writes a Calendar as epoch milliseconds and reads it back as a Calendar in
 * the default time zone, passing JSON null through both ways.
 */
package com.melvero.flavormakers.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Calendar

internal class CalendarJsonAdapter : JsonAdapter<Calendar>() {
    /**
     * Peeks first because nextLong cannot read a null token; nextNull consumes that token and
     * yields null.
     */
    override fun fromJson(reader: JsonReader): Calendar? = if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull()
    } else {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = reader.nextLong()
        calendar
    }

    override fun toJson(writer: JsonWriter, value: Calendar?) {
        value?.let { writer.value(value.timeInMillis) } ?: writer.nullValue()
    }
}
