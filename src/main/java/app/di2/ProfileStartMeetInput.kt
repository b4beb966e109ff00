/*
 * Bundles what starting a meet with a profile needs into one immutable value: the audio or video
 * mode, an optional call type, and the profile's identity, gender, premium flag and photo details.
 */
package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo

data class ProfileStartMeetInput(
    val audioVideo: AudioVideo,
    val callType: CallType?,
    val profileDisplayName: String,
    val profileId: String,
    val profileGender: GenderEnum,
    val memberPremium: Boolean,
    val profileDisplayPicture: String?,
    val profilePhotoStatus: PhotoStatus,
)
