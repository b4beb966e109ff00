/*
 * Holds four tracking strings that describe how a payment flow was entered. The @SerializedName
 * keys make Gson use the short constant names, and toMap reuses those same constants. The parcel
 * layout is the four strings in declaration order, and each defaults to an empty string.
 */
package com.zalvara.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentReferralModel(
    @SerializedName(X_ENTRY_POINT) val entryPoint: String = "",
    @SerializedName(X_ENTRY_LOCATION) val eventLoc: String = "",
    @SerializedName(X_ENTRY_REFERRER) val eventReferrer: String = "",
    @SerializedName(X_ENTRY_LOCATION_BUTTON) val eventLocButton: String = ""
) :
    Parcelable, Cloneable {
    /**
     * Uses Object.clone for a shallow copy. All fields are immutable Strings, so sharing them
     * between the copies is harmless.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entryPoint)
        dest.writeString(eventLoc)
        dest.writeString(eventReferrer)
        dest.writeString(eventLocButton)
    }

    companion object CREATOR : Parcelable.Creator<PaymentReferralModel> {
        /**
         * Reads the strings in the order writeToParcel wrote them. A null string at any position
         * throws because of !!.
         */
        override fun createFromParcel(parcel: Parcel): PaymentReferralModel {
            return PaymentReferralModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentReferralModel?> {
            return arrayOfNulls(size)
        }

        const val X_ENTRY_POINT = "x-entpt"
        const val X_ENTRY_LOCATION = "x-evtloc"
        const val X_ENTRY_REFERRER = "x-evtref"
        const val X_ENTRY_LOCATION_BUTTON = "x-evtlocbtn"
    }

}
