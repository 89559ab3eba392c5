/*
 * Room calls these pairs whenever an entity field of one of these types is written or read. Enums
 * go out through toString and come back through valueOf on the text upper-cased in Locale.ROOT.
 * Lists and members go through Moshi JSON adapters, which the three getters build anew on each
 * call.
 */
package com.melvero.flavormakers.data.source.local.database.converters

import androidx.room.TypeConverter
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.CollectionMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Locale

/**
 * Converts enum, string-list and member values to text columns and back; collection members are
 * stored as JSON text.
 */
class RoomTypeConverters {

    fun getCollaboratorAdapter(): JsonAdapter<List<CollectionMember>> {
        val moshi = Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, CollectionMember::class.java)
        return moshi.adapter(type)
    }

    fun getCollectionMemberAdapter(): JsonAdapter<CollectionMember> {
        val moshi = Moshi.Builder().build()
        return moshi.adapter(CollectionMember::class.java)
    }

    fun getStringListAdapter(): JsonAdapter<List<String>> {
        val moshi = Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter(type)
    }

    @TypeConverter
    fun fromCollaborators(list: List<CollectionMember>?): String? {
        // A null list is stored as SQL NULL and read back as null, and an empty list round-trips
        // as [].
        return if (list == null) null else getCollaboratorAdapter().toJson(list)
    }

    @TypeConverter
    fun toCollaborators(json: String?): List<CollectionMember>? {
        // Malformed JSON makes fromJson throw, which fails the read of the whole row.
        return if (json == null) null else getCollaboratorAdapter().fromJson(json)
    }

    @TypeConverter
    fun fromCollectionMember(member: CollectionMember?): String? {
        return if (member == null) null else getCollectionMemberAdapter().toJson(member)
    }

    @TypeConverter
    fun toCollectionMember(json: String?): CollectionMember? {
        return if (json == null) null else getCollectionMemberAdapter().fromJson(json)
    }

    @TypeConverter
    fun fromRecipeCategory(category: RecipeCategory): String =
        category.toString()

    /**
     * The round trip holds while toString yields a constant's name in any letter case; any other
     * text makes valueOf throw IllegalArgumentException.
     */
    @TypeConverter
    fun toRecipeCategory(value: String): RecipeCategory =
        RecipeCategory.valueOf(value.toUpperCase(Locale.ROOT))

    @TypeConverter
    fun fromMealType(type: MealType?): String? =
        type?.toString()

    /**
     * NULL passes through as null; any other value follows the same upper-case and valueOf rule.
     */
    @TypeConverter
    fun toMealType(value: String?): MealType? =
        if (value == null) null else MealType.valueOf(value.toUpperCase(Locale.ROOT))

    @TypeConverter
    fun fromStringList(list: List<String>?): String {
        // Unlike the other nullable converters, a null list is handed to the adapter instead of
        // becoming SQL NULL.
        return getStringListAdapter().toJson(list)
    }

    @TypeConverter
    fun toStringList(jsonString: String): List<String> {
        // A JSON null makes fromJson return null, which becomes an empty list here.
        return getStringListAdapter().fromJson(jsonString) ?: emptyList()
    }

    @TypeConverter
    fun fromProductCategory(category: ProductCategory): String {
        return category.toString()
    }

    @TypeConverter
    fun toProductCategory(value: String): ProductCategory {
        return ProductCategory.valueOf(value.toUpperCase(Locale.ROOT))
    }
}
