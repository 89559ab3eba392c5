/*
 * Models meal-plan preferences as a tree of a shopping-list flag, cooking preferences, questions
 * and options, and flattens that tree into an Android Parcel and rebuilds it. Each level writes
 * its own fields and then calls writeToParcel on its children. Each CREATOR reads the same values
 * back in the same order, so any change to one writer must be mirrored in the matching reader.
 * Nullable numbers, booleans and lists are prefixed by an int of 1 (present) or 0 (absent), and
 * lists also carry their size. The deepCopy methods copy down to the Option level so that edits to
 * mutable fields on a copy do not reach the original.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType

/**
 * The default cookPreferences has no cooking time and no questions, and counts its questions as
 * answered.
 */
data class MealPlanPreferences(
    val mealPlanGenerateShoppingList: Boolean? = null,
    val cookPreferences: CookPreferences = CookPreferences(questionsWereAnswered = true),
) : Parcelable {

    /**
     * Its fields are var and questions is a mutable list, so a shared instance can be changed in
     * place; take a deepCopy before editing one that other code also holds.
     */
    data class CookPreferences(
        var cookingTimeInMinutes: Int? = null,
        var questionsWereAnswered: Boolean,
        var questions: MutableList<Question>? = null
    ) : Parcelable {

        /**
         * A plain copy() would share the questions list and its Question objects, so this builds a
         * new list of deep-copied questions and keeps null when there are none.
         */
        fun deepCopy(): CookPreferences {
            val deepCopyQuestions = questions?.map { question ->
                question.deepCopy()
            }
            return copy(
                questions = deepCopyQuestions?.toMutableList()
            )
        }

        /**
         * Writes, in order: the time flag and minutes, the answered flag, then the list flag, size
         * and each question; for 30 minutes, answered and no questions the stream is 1, 30, 1, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            cookingTimeInMinutes?.let { minutes ->
                parcel.writeInt(1)
                parcel.writeInt(minutes)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (questionsWereAnswered) 1 else 0)
            questions?.let { list ->
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { question ->
                    question.writeToParcel(this, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CookPreferences> {
                override fun createFromParcel(parcel: Parcel): CookPreferences {
                    var cookingTime: Int? = null
                    // The minutes value follows only when the presence flag is non-zero, matching
                    // writeToParcel.
                    if (parcel.readInt() != 0) {
                        cookingTime = parcel.readInt()
                    }
                    val questionsWereAnswered = parcel.readInt() != 0
                    // A zero flag gives null rather than an empty list, so null and empty lists
                    // stay distinct across the round trip (empty is written as 1, 0).
                    val questions: MutableList<Question>? = if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        mutableListOf<Question>().also { list ->
                            repeat(count) { list.add(Question.CREATOR.createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    }

                    return CookPreferences(cookingTime, questionsWereAnswered, questions)
                }

                override fun newArray(size: Int): Array<CookPreferences?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only cookPreferences needs a deep copy, since the shopping-list flag is an immutable
     * Boolean.
     */
    fun deepCopy() = copy(cookPreferences = cookPreferences.deepCopy())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1, 1, false as 1, 0 and null as a single 0, so the reader must check
        // the first int before reading a second.
        mealPlanGenerateShoppingList?.let { generateShoppingList ->
            parcel.writeInt(1)
            parcel.writeInt(if (generateShoppingList) 1 else 0)
        } ?: parcel.writeInt(0)
        // The cooking preferences follow with no presence flag of their own, because this field is
        // never null.
        cookPreferences.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    data class Question(
        val id: String,
        val title: String?,
        val subtitle: String?,
        val displayType: MealPlanPreferencesDisplayType,
        val displayTitle: String,
        val options: MutableList<Option>?,
    ) : Parcelable {

        /**
         * Options are copied one by one because selected is a var; the remaining fields are
         * read-only and are shared with the original.
         */
        fun deepCopy() = copy(
                options = options?.map { it.copy() }?.toMutableList()
            )

        companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question = with(parcel) {
                val id = readString()
                val title = readString()
                val subtitle = readString()
                // The display type travels as its enum constant name; a null string fails the !!
                // check, and valueOf throws IllegalArgumentException for a name that is not a
                // constant, so renaming a constant breaks parcels written under the old name.
                val mealPlanDisplayType = MealPlanPreferencesDisplayType.valueOf(readString()!!)
                val displayTitle = readString()
                val options: MutableList<Option>? = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    mutableListOf<Option>().also { list ->
                        repeat(count) { list.add(Option.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                // id and displayTitle are non-null fields, so a null string read for either one
                // throws here.
                return Question(id!!, title, subtitle, mealPlanDisplayType, displayTitle!!, options)
            }

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }

        /**
         * The write order must match createFromParcel above: five strings, then the option list
         * flag, size and options.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(title)
            writeString(subtitle)
            writeString(displayType.name)
            writeString(displayTitle)
            options?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { option ->
                    option.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }

        override fun describeContents(): Int = 0
    }

    data class Option(
        val id: String,
        val title: String?,
        val imageUrl: String?,
        val group: String?,
        var selected: Boolean
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Option> {
                // Arguments are read in the writer's order (id, title, imageUrl, group), then
                // selected as an int where any non-zero value means true.
                override fun createFromParcel(parcel: Parcel): Option = with(parcel) {
                    return Option(
                        readString()!!,
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Option?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(title)
            writeString(imageUrl)
            writeString(group)
            writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object CREATOR : Parcelable.Creator<MealPlanPreferences?> {
        override fun createFromParcel(parcel: Parcel): MealPlanPreferences = with(parcel) {
            // The first int says whether a value follows; the stream 1, 0 gives false, and a
            // single 0 gives null without reading further.
            val generateShoppingList = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The cooking preferences start right after the flag, so this read depends on the line
            // above consuming exactly one or two ints.
            val cookPreferences = CookPreferences.CREATOR.createFromParcel(parcel)
            return MealPlanPreferences(generateShoppingList, cookPreferences)
        }

        override fun newArray(size: Int): Array<MealPlanPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
