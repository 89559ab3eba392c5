/*
 * Holds a shopping list and its items so they can be passed between Android components through a
 * Parcel. Each Parcel constructor reads fields in exactly the order its writeToParcel writes them,
 * so a new field must go at the same position on both sides. Items are compared by content rather
 * than by id. That comparison drives contains and find, while plus only appends.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.extensions.caseSensitiveEqualsTo

data class ShoppingList(
    val id: Long,
    var remoteId: String? = null,
    var listId: String? = null,
    var name: String?,
    val imageUrl: String? = null,
    val items: List<Item>? = null,
    val originalRecipeId: String? = null,
    val mealType: MealType? = null,
    val mealDate: String? = null,
    var extraMealType: Set<MealType> = setOf(),
) : Parcelable {

    /**
     * True when some stored item content-matches the given one. False when items is null or empty.
     */
    operator fun contains(item: Item) = find(item) != null

    /**
     * Returns the first stored item for which `it contentEquals item` holds. Because the stored
     * item is the receiver, a stored item with no step name matches the argument whatever its step
     * name is. Returns null when items is null.
     */
    fun find(item: Item) = items?.find { it contentEquals item }

    /**
     * Builds a new list with newItems after the existing ones, treating a null items as empty.
     * Duplicates are not merged, and this instance is not modified.
     */
    operator fun plus(newItems: List<Item>) =
        copy(items = items.orEmpty() + newItems)

    /**
     * Groups shopping lists under an id and a name. Unlike the other models here, it is not
     * Parcelable.
     */
    data class Container(
        val id: String,
        val name: String?,
        val shoppingLists: List<ShoppingList>?,
    )

    data class Item(
        val id: Long,
        val remoteId: String? = null,
        val name: String?,
        val stepName: String?,
        val measurement: Pair<String, UnitOfMeasurement?>?,
        var isNeeded: Boolean,
    ) : Parcelable {

        // Reads fields in writeToParcel's order. The measurement pair comes back through Java
        // serialization, and isNeeded is read as an int where any non-zero value means true.
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Pair<String, UnitOfMeasurement?>?,
            parcel.readInt() != 0,
        )

        // With a measurement, the result is quantity, unit name and item name separated by spaces:
        // "2", a unit named "cups" and "flour" give "2 cups flour". Without a unit, the same input
        // gives "2 flour". Without a measurement, the result is name, or "" when name is null.
        val fullName: String
            get() = measurement?.run {
                buildString {
                    append(first)
                    append(" ")
                    val unit = second?.name
                    if (unit != null) {
                        append(unit)
                        append(" ")
                    }
                    append(name)
                }
            } ?: name ?: ""

        // A missing step name on this item matches any step name on the other one
        infix fun contentEquals(other: Item) =
            fullName.caseSensitiveEqualsTo(other.fullName)
                    && (stepName == null || stepName.caseSensitiveEqualsTo(other.stepName))

        // The field order must match the Parcel constructor.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(remoteId)
            parcel.writeString(name)
            parcel.writeString(stepName)
            parcel.writeSerializable(measurement)
            parcel.writeInt(if (isNeeded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // ShoppingList's own Parcel constructor also calls this to rebuild each item.
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nullable items and mealType are each preceded by an int flag where 0 means null, and items
     * also carries a count. Meal types are restored by enum name, so a name unknown to MealType
     * makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.let {
            val size = it.readInt()
            ArrayList<Item>(size).apply {
                for (i in 0 until size)
                    add(
                        Item.createFromParcel(parcel)
                    )
            }
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) MealType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.let {
            // extraMealType has no null flag, so it always comes back as a set, possibly empty, in
            // the order it was written.
            val size = it.readInt()
            LinkedHashSet<MealType>(size).apply {
                for (i in 0 until size) {
                    add(MealType.valueOf(parcel.readString()!!))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(remoteId)
        parcel.writeString(listId)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // The flag keeps a null list distinct from an empty one across the round trip.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(originalRecipeId)
        if (mealType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mealType.name)
        }
        parcel.writeString(mealDate)
        // The size is written first so the reader knows how many names follow.
        parcel.writeInt(extraMealType.size)
        extraMealType.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingList> {
        override fun createFromParcel(parcel: Parcel): ShoppingList {
            return ShoppingList(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingList?> {
            return arrayOfNulls(size)
        }
    }
}
