/*
 * Parcels an app's four fields in a fixed order (description, id, imageUrl, name), and the Creator
 * reads them back in the same order. Only imageUrl may be null; the two non-null strings are read
 * with !! because writeToParcel writes them from non-null fields.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An application, described by its name, description and image URL.
 */
data class App(
    val description: String = "",
    val id: Long = 0,
    val imageUrl: String? = null,
    val name: String = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(description)
            writeLong(id)
            // Parcel writeString accepts null and readString returns it, so a null imageUrl
            // round-trips as null.
            writeString(imageUrl)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<App> = Creator() // For java access
    }

    class Creator : Parcelable.Creator<App> {
        override fun createFromParcel(src: Parcel): App = App(
            description = src.readString()!!,
            id = src.readLong(),
            imageUrl = src.readString(),
            name = src.readString()!!
        )

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }
}
