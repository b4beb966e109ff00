/*
 * Enumerates membership tiers, written to a Parcel as the constant name and restored with valueOf.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

enum class MembershipType : Parcelable {
    Silver, VIP, Other;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MembershipType> {
        /**
         * A name absent from the enum makes valueOf throw, and a null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = MembershipType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<MembershipType?> = arrayOfNulls(size)
    }
}
