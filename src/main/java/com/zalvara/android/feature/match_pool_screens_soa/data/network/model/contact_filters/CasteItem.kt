/*
 * Holds a caste and an optional religion read from JSON, converts them to an MPValue, and packs
 * them into an Android Parcel by hand. The parcel reader and writer depend on each other: both
 * handle caste first and religion second.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

data class CasteItem(@SerializedName("caste")
                     val caste: String = "",
                     @SerializedName("religion")
                     val religion: String = ""): Parcelable {

    companion object {
        // The religion, when present, is nested inside the caste value
        fun CasteItem.toCFValue(): MPValue {
            // An empty religion gives a flat value, so ("X", "") becomes MPValue("X").
            return if(religion.isNotEmpty()) {
                MPValue(caste, null, null, null, MPValue(religion))
            } else {
                MPValue(caste)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CasteItem> = object : Parcelable.Creator<CasteItem> {
            override fun createFromParcel(parcel: Parcel): CasteItem {
                // Reads in the order writeToParcel wrote, so changing the order on one side only
                // would swap caste and religion.
                return CasteItem(
                    caste = parcel.readString()!!,
                    religion = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CasteItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(caste)
        out.writeString(religion)
    }
}
