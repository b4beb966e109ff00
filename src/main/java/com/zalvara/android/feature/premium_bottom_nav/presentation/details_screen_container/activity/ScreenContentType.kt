/*
 * Lets the screen-type enum travel in an Intent or Bundle by writing the constant's name and
 * reading it back with valueOf, so a null or unknown name throws when it is read.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Parcel
import android.os.Parcelable

enum class ScreenContentType : Parcelable {
    PhoneBook;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenContentType> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ScreenContentType> {
        override fun createFromParcel(parcel: Parcel): ScreenContentType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenContentType?> {
            return arrayOfNulls(size)
        }
    }

}
