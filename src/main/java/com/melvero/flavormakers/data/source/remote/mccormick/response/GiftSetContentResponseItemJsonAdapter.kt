/*
 * Reads and writes GiftSetContentResponseItem as a JSON object keyed id, recipes, title and
 * videos. The constructor asks Moshi for one nullable adapter per property type, and fromJson and
 * toJson hand each value to it. So recipes and videos are parsed by whichever adapters Moshi holds
 * for RecipeResponse and VideoResponse.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class GiftSetContentResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftSetContentResponseItem>() {
  /**
   * selectName returns a key's index in this order (id 0, recipes 1, title 2, videos 3) or -1, so
   * this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recipes", "title",
      "videos")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfRecipeResponseAdapter: JsonAdapter<List<RecipeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeResponse::class.java),
      emptySet(), "recipes")

  private val nullableListOfVideoResponseAdapter: JsonAdapter<List<VideoResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoResponse::class.java),
      emptySet(), "videos")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GiftSetContentResponseItem").append(')') }

  override fun fromJson(reader: JsonReader): GiftSetContentResponseItem {
    var id: String? = null
    var recipes: List<RecipeResponse>? = null
    var title: String? = null
    var videos: List<VideoResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; a repeated key overwrites the earlier value, and an absent key
      // leaves its property null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> recipes = nullableListOfRecipeResponseAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> videos = nullableListOfVideoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a whole nested object or array under the unknown key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before returning so the reader is positioned after it for the
    // caller.
    reader.endObject()
    return GiftSetContentResponseItem(
        id = id,
        recipes = recipes,
        title = title,
        videos = videos
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftSetContentResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and each value, null included, goes to its property's
    // adapter.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("recipes")
    nullableListOfRecipeResponseAdapter.toJson(writer, value_.recipes)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("videos")
    nullableListOfVideoResponseAdapter.toJson(writer, value_.videos)
    writer.endObject()
  }
}
