/*
 * Holds one call member's id, gender, name and two nullable picture strings, and is Parcelable so
 * it fits in a Bundle or Intent.
 */
package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberCallDetails(
    val memberId: String,
    val memberGender: GenderEnum,
    val memberPic: String?,
    val memberPicLarge: String?,
    val memberName: String,
) : Parcelable
