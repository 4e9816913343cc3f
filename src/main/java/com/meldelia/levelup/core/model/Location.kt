package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/** A merchant's location as the API lists it: its name, address and opening hours. */
data class Location @JvmOverloads constructor(
    val id: Long = 0,
    val name: String? = null,
    val extendedAddress: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val region: String? = null,
    val streetAddress: String? = null,
    val timeZone: String? = null,
    /** The opening hours, a line for each day or run of days; null when not given. */
    val hours: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        listOf(name, extendedAddress, locality, postalCode, region, streetAddress, timeZone, hours).forEach(parcel::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(src: Parcel) = Location(
                src.readLong(), src.readString(), src.readString(), src.readString(), src.readString(),
                src.readString(), src.readString(), src.readString(), src.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Location>(size)
        }
    }
}
