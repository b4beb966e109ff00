/*
 * Holds the values an order summary screen needs and lets Android flatten them into a Parcel and
 * rebuild them from it. writeToParcel writes each field in a fixed order, and the private Parcel
 * constructor, which CREATOR calls, reads them back in exactly that order, so the two must always
 * change together. Booleans travel as the ints 1 or 0. The selected addons are nested
 * SelectedAddons records, each written and read through that class's own writeToParcel and
 * constructor.
 */
package com.zalvara.payments.screens.order_summary

import android.os.Parcel
import android.os.Parcelable

data class OrderSummaryDetails (
    val membershipProductCode:String,
    val discountCode:String,
    val paymentSource:String,
    val refundToolTip: String?,
    val layerColor: String?,
    val formattedTotalAmount: String,
    val totalAmount: Int,
    val zalvaraCaresAmount: String?,
    val profileBoosterAmount: String?,
    val isZalvaraCaresSelected: Boolean,
    val isProfileBoosterSelected: Boolean,
    val isCartSubmitted: Boolean,
    val selectedAddons: List<SelectedAddons>,
    val isPTP: Boolean = false,
    val responseOrderIdForPTP: String? = null
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The `!!` on each non-null String throws if the
     * parcel holds null at that slot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // Addons are stored as a count followed by each addon's own fields
        List(parcel.readInt()) { SelectedAddons.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * A true flag is written as 1 and read back as `!= 0`. For example, two addons write the int
     * 2, then the first addon's five values, then the second's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(membershipProductCode)
        parcel.writeString(discountCode)
        parcel.writeString(paymentSource)
        parcel.writeString(refundToolTip)
        parcel.writeString(layerColor)
        parcel.writeString(formattedTotalAmount)
        parcel.writeInt(totalAmount)
        parcel.writeString(zalvaraCaresAmount)
        parcel.writeString(profileBoosterAmount)
        parcel.writeInt(if (isZalvaraCaresSelected) 1 else 0)
        parcel.writeInt(if (isProfileBoosterSelected) 1 else 0)
        parcel.writeInt(if (isCartSubmitted) 1 else 0)
        parcel.writeInt(selectedAddons.size)
        for (addon in selectedAddons) {
            addon.writeToParcel(parcel, flags)
        }
        // These come after the addon list, so a reader must consume every addon before it reaches
        // isPTP.
        parcel.writeInt(if (isPTP) 1 else 0)
        parcel.writeString(responseOrderIdForPTP)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery uses this CREATOR object to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<OrderSummaryDetails> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryDetails {
            return OrderSummaryDetails(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummaryDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One addon line, parceled as four non-null strings followed by the int amount.
     */
    data class SelectedAddons(
        val addonProductCode: String,
        val info: String,
        val toolTip: String,
        val price: String,
        val amount: Int
    ): Parcelable{
        /**
         * All four strings are read with `!!`, so a parcel that carries a null in any of them
         * throws here.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addonProductCode)
            parcel.writeString(info)
            parcel.writeString(toolTip)
            parcel.writeString(price)
            parcel.writeInt(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelectedAddons> {
            override fun createFromParcel(parcel: Parcel): SelectedAddons {
                return SelectedAddons(parcel)
            }

            override fun newArray(size: Int): Array<SelectedAddons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
