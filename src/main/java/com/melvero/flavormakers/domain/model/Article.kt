/*
 * Holds one article's id, title, link, description and image URL, and writes it to and reads it
 * from an Android Parcel by hand instead of using Parcelize.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Article(
    val id: String,
    val title: String?,
    val link: String?,
    val description: String?,
    val imageUrl: String?,
): Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. The id is forced
     * non-null, so a parcel whose first string is null throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(link)
        writeString(description)
        writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(source: Parcel): Article = Article(source)

            override fun newArray(size: Int) = arrayOfNulls<Article>(size)
        }
    }
}
