/*
 * Converts between JSON video objects and VideoResponse. fromJson reads nine known keys into local
 * variables and builds the object only after the whole JSON object has been consumed. Each field
 * is decoded by one of four nullable adapters from the given Moshi instance, and all String fields
 * share one of them. The nested "recipe" object goes to whatever adapter Moshi resolves for
 * RecipeResponse. toJson emits the same nine keys in a fixed order, so its output read back gives
 * equal fields.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoResponse>() {
  /**
   * Positions 0 to 8 must line up with the when branches in fromJson; the key here is "durationMS"
   * while the property is durationMs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoId", "title", "description",
      "thumbnail", "videoUrl", "durationMS", "publishDate", "recipe", "exclusive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoId")

  /**
   * javaObjectType gives the boxed Long class, so the adapter can return null for a JSON null
   * where a primitive long could not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "durationMs")

  private val nullableRecipeResponseAdapter: JsonAdapter<RecipeResponse?> =
      moshi.adapter(RecipeResponse::class.java, emptySet(), "recipe")

  /**
   * The boxed Boolean class is used for the same reason, so an absent or null "exclusive" stays
   * null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exclusive")

  /**
   * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "VideoResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VideoResponse").append(')')
  }

  /**
   * Unset keys stay null, so an empty object {} yields a VideoResponse with every field null, and
   * a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): VideoResponse {
    var videoId: String? = null
    var title: String? = null
    var description: String? = null
    var thumbnail: String? = null
    var videoUrl: String? = null
    var durationMs: Long? = null
    var publishDate: String? = null
    var recipe: RecipeResponse? = null
    var exclusive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videoId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> thumbnail = nullableStringAdapter.fromJson(reader)
        4 -> videoUrl = nullableStringAdapter.fromJson(reader)
        5 -> durationMs = nullableLongAdapter.fromJson(reader)
        6 -> publishDate = nullableStringAdapter.fromJson(reader)
        7 -> recipe = nullableRecipeResponseAdapter.fromJson(reader)
        8 -> exclusive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoResponse(
        videoId = videoId,
        title = title,
        description = description,
        thumbnail = thumbnail,
        videoUrl = videoUrl,
        durationMs = durationMs,
        publishDate = publishDate,
        recipe = recipe,
        exclusive = exclusive
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    // This key is spelled "durationMS" to match what fromJson reads, so a written object can be
    // read back.
    writer.name("durationMS")
    nullableLongAdapter.toJson(writer, value.durationMs)
    writer.name("publishDate")
    nullableStringAdapter.toJson(writer, value.publishDate)
    writer.name("recipe")
    nullableRecipeResponseAdapter.toJson(writer, value.recipe)
    writer.name("exclusive")
    nullableBooleanAdapter.toJson(writer, value.exclusive)
    writer.endObject()
  }
}
