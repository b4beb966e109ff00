/*
 * Call entry with the same fields as CallDeclinedByPremiumMemberState; as a separate type, an `is`
 * check can tell the two apart.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class CallMissedByPremiumProfileState(
    override val id: String,
    val message : String,
    val gender : GenderEnum,
    override val time: Long,
    val enableVideoCalling : Boolean,
    override var canBlock : Boolean,
    val callType: CallType
) : CallState(id, time, canBlock)
