/*
 * Holds two display flags and parcels them as two ints, centred title first, which UIParamsCreator
 * reads back in that same order.
 */
package com.zalvara.android.feature.payment.pp1_plans.b_select_plans

import android.os.Parcel
import android.os.Parcelable

data class UIParams constructor(
    val showCenteredTitle: Boolean = false,
    val showBackButton: Boolean = true
): Parcelable {

    class UIParamsCreator : Parcelable.Creator<UIParams> {
        override fun createFromParcel(parcel: Parcel): UIParams {
            // Reads the ints in the order writeToParcel writes them, and any nonzero value gives
            // true, not only 1.
            return UIParams(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UIParams?> {
           return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(showCenteredTitle) 1 else 0)
        out.writeInt(if(showBackButton) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UIParams> = UIParamsCreator()
    }
}
