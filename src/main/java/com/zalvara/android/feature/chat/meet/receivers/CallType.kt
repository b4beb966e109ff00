/*
 * Enumerates voice and video call types and makes them Parcelable by writing the constant's name,
 * which CREATOR turns back into a constant with valueOf.
 */
package com.zalvara.android.feature.chat.meet.receivers

import android.os.Parcel
import android.os.Parcelable

enum class CallType : Parcelable {
    Voice,
    Video;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallType> = object : Parcelable.Creator<CallType> {

            // Throws if the read string is null or matches no constant.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CallType>(size)
        }
    }
}
