/*
 * Bundles a member's identity, profile pictures, payment referral context and action/call options
 * into one Parcelable value that can be passed between Android components. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * embedding PaymentReferralModel's own parcel layout and a presence flag for the optional
 * CallType.
 */
package com.zalvara.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class EvriNorProfileData(
    val memberLogin: String,
    val displayName: String = "",
    val profilePic: String? = null,
    val gender: String,
    val paymentReferralModel: PaymentReferralModel,
    val paymentSource: String,
    val listOfProfilePics: MutableList<String?>? = null,
    val totalCount: Int = 2,
    val type: EvriNorActionType = EvriNorActionType.TYPE_CONNECT,
    val callType: CallType? = null,
    //used specially for disallow dialog sheet
    val disAllowDialogCancelable: Boolean = false
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format. createFromParcel reads the same sequence, so
     * adding or reordering a field must be mirrored there, or every later read will shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberLogin)
        dest.writeString(displayName)
        dest.writeString(profilePic)
        dest.writeString(gender)
        paymentReferralModel.writeToParcel(dest,flags)
        dest.writeString(paymentSource)
        dest.writeStringList(listOfProfilePics)
        dest.writeInt(totalCount)
        // The enum is stored by constant name and restored with valueOf, so renaming a constant
        // makes older parcels throw on read.
        dest.writeString(type.name)
        // A 0/1 marker comes before the optional CallType so the reader knows whether its bytes
        // follow.
        if (callType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            callType.writeToParcel(dest,flags)
        }
        dest.writeInt(if (disAllowDialogCancelable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EvriNorProfileData> {
        override fun createFromParcel(parcel: Parcel): EvriNorProfileData {
            // Non-null fields are read with !!, so a parcel holding null at one of those positions
            // fails with an exception.
            return EvriNorProfileData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                PaymentReferralModel.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                EvriNorActionType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CallType.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )


        }

        override fun newArray(size: Int): Array<EvriNorProfileData?> {
            return arrayOfNulls(size)
        }
    }

    enum class EvriNorActionType {
        TYPE_CONNECT, TYPE_ACCEPT
    }
}
