/*
 * Call entry that adds message text, gender and call type to CallState's id, time and canBlock,
 * with no video-calling flag.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class CallMissedByFreeMemberState(
    override val id: String,
    val message : String,
    val gender : GenderEnum,
    override val time: Long,
    override var canBlock : Boolean,
    val callType: CallType
) : CallState(id, time, canBlock)
