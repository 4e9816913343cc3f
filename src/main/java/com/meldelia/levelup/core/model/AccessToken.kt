/*
 * Writes an access token and its optional merchant and user IDs to a Parcel, and the Creator reads
 * them back in the same order. Each nullable ID is stored as an int flag: 1 followed by the long
 * when the ID is present, or 0 alone when it is absent. The reader checks each flag before reading
 * a long, so the writer and reader must keep the same field order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lib.client.sdk.data.json.annotation.JsonModel

/**An access token, optionally with the IDs of its merchant and user.*/
@JsonModel
data class AccessToken(
        @SerializedName("token")
        val accessToken: String = "",
        val merchantId: Long? = null,
        val userId: Long? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // Example: merchantId 42 and userId null write the token, int 1, long 42, then int 0.
        if (null != merchantId) {
            parcel.apply {
                writeInt(1)
                writeLong(merchantId)
            }
        } else {
            parcel.writeInt(0)
        }
        if (null != userId) {
            parcel.apply {
                writeInt(1)
                writeLong(userId)
            }
        } else {
            parcel.writeInt(0)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccessToken> = Creator() // For java access
    }
    class Creator : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(src: Parcel): AccessToken {
            return AccessToken(
                    accessToken = src.readString()!!,
                    merchantId = if (0 != src.readInt()) src.readLong() else null,
                    userId = if (0 != src.readInt()) src.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
