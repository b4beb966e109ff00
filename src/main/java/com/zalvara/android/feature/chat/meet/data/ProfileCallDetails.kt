/*
 * Carries a profile's id, full and first names, gender and two nullable picture strings as a
 * Parcelable, so it can pass between Android components.
 */
package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileCallDetails(
    val profileId: String,
    val profileName: String,
    val profileFirstName: String,
    val profilePic: String?,
    val profilePicLarge: String?,
    val profileGender: GenderEnum,
) : Parcelable
