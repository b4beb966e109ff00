/*
 * Lists the call-to-action kinds and sends each through a Parcel as its constant name, rebuilt
 * with valueOf on read.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

enum class DrameVioCTA : Parcelable {
    Renew, ViewPlans, PayNow, Continue;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * Reading a null string fails the !! check, and a name not in the enum makes valueOf throw.
     */
    companion object CREATOR : Parcelable.Creator<DrameVioCTA> {
        override fun createFromParcel(parcel: Parcel) =
            DrameVioCTA.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DrameVioCTA?> = arrayOfNulls(size)
    }
}
