/*
 * Defines user categories that travel through a Parcel by constant name, and maps separate
 * lowercase keys to them through fromValue.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

import android.os.Parcel
import android.os.Parcelable

enum class UserType: Parcelable{
    FREE,
    PREMIUM,
    LAPSED,
    ABOUT_TO_LAPSE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserType> {
        /**
         * Parcel reading expects the enum name, for example "ABOUT_TO_LAPSE", not the lowercase
         * keys below.
         */
        override fun createFromParcel(parcel: Parcel) = UserType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<UserType?> = arrayOfNulls(size)

        /**
         * These keys are matched exactly by fromValue; they differ from the enum names, so valueOf
         * cannot parse them.
         */
        const val free_user = "free"
        const val premium_user = "premium"
        const val lapsed_user = "lapsed"
        const val renew_user = "renew"

        /**
         * Returns null for null, unknown or differently cased input such as "FREE"; "renew" maps
         * to ABOUT_TO_LAPSE rather than to a same-named constant.
         */
        fun fromValue(userType: String?): UserType? {
            return when(userType){
                free_user -> FREE
                premium_user -> PREMIUM
                lapsed_user -> LAPSED
                renew_user -> ABOUT_TO_LAPSE
                else -> null
            }
        }
    }
}
