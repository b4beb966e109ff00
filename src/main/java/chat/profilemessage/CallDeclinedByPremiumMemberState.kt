/*
 * Chat-list call entry that adds message text, gender, call type and a video-calling flag to the
 * shared CallState fields.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class CallDeclinedByPremiumMemberState(
    override val id: String,
    val message : String,
    val gender : GenderEnum,
    override val time: Long,
    val enableVideoCalling : Boolean,
    override var canBlock : Boolean,
    val callType: CallType
) : CallState(id, time, canBlock)
