/*
 * Carries a sticky notification's identity, texts, extra Bundle and time window as one value, with
 * JSON keys pinned by @SerializedName for Gson. It flattens itself into a Parcel and is rebuilt
 * from one, with both sides writing and reading the fields in one shared order.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StickyNotificationData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("bundle")
    val bundle: Bundle,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StickyNotificationData> {

        /**
         * Reads fields in the same order writeToParcel writes them, so any reorder on either side
         * must be mirrored on the other; each !! throws NullPointerException if a string or the
         * Bundle reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): StickyNotificationData {
            return StickyNotificationData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readBundle(StickyNotificationData::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<StickyNotificationData?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The order of these writes is the contract that createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out?.let {
            it.writeInt(id)
            it.writeString(channelId)
            it.writeString(type)
            it.writeString(description)
            it.writeString(title)
            it.writeBundle(bundle)
            it.writeLong(startTime)
            it.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
