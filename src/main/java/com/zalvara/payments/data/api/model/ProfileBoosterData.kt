/*
 * Models one add-on product offer decoded from snake_case JSON through kotlinx.serialization, with
 * the optional fields defaulting to null or false when absent. It also implements Parcelable by
 * hand: writeToParcel flattens the ten properties in declaration order, and Creator rebuilds an
 * instance by reading them back in that same order, so both lists must change together.
 */
package com.zalvara.payments.data.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileBoosterData(
    @SerialName("product_code")
    override val code: String,
    @SerialName("new_product_code")
    val switchToProductCode: String,
    override val amount: Int,
    override val currency: String,
    override val description: String,
    @SerialName("tooltip_text")
    override val toolTipText: String,
    @SerialName("default_selected")
    override val isSelectedByDefault: Boolean,
    @SerialName("product_subtext")
    override val productSubtext: String? = null,
    @SerialName("striked_amount")
    override val strikedAmount: String? = null,
    @SerialName("is_active_addon")
    override val isActiveAddon: Boolean = false
) : IAddons(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 ints, and the two nullable strings may be written as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(switchToProductCode)
        out.writeInt(amount)
        out.writeString(currency)
        out.writeString(description)
        out.writeString(toolTipText)
        out.writeInt(if (isSelectedByDefault) 1 else 0)
        out.writeString(productSubtext)
        out.writeString(strikedAmount)
        out.writeInt(if (isActiveAddon) 1 else 0)
    }

    class Creator : Parcelable.Creator<ProfileBoosterData> {
        override fun createFromParcel(parcel: Parcel): ProfileBoosterData {
            // Reads mirror writeToParcel one for one; the four casts to String throw if a required
            // field arrives null, and any nonzero int counts as true.
            return ProfileBoosterData(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileBoosterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileBoosterData> = Creator()
    }
}
