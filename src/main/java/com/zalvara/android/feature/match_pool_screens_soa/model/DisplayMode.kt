/*
 * Three display modes that go into an Android parcel as the constant's name string and come back
 * through valueOf.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

enum class DisplayMode: Parcelable {
    INVISIBLE, EDITABLE, LOCKED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<DisplayMode> {
        override fun createFromParcel(parcel: Parcel): DisplayMode {
            // Throws if the string read is null or names no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayMode?> {
            return arrayOfNulls(size)
        }

    }
}
