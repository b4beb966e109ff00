package meet

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo

/**
 * What the call screen needs to call a member from the chat window: the member's voice or video
 * settings, the call type (null while the member has not chosen one), the member's name, login
 * and gender, whether the calling member is premium, and the member's picture and its status.
 */
data class MeetPreview(
    val settings: AudioVideo,
    val callType: CallType?,
    val displayName: String,
    val memberlogin: String,
    val gender: GenderEnum,
    val isPremium: Boolean,
    val picture: String?,
    val photoStatus: PhotoStatus
)
