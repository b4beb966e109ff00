/*
 * Call entry with message, gender and call type plus two flags, enableVideoCalling and
 * permissionsGranted; equality covers every constructor field.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class CallMissedByPremiumMemberState(
    override val id: String,
    val message : String,
    val gender : GenderEnum,
    override val time: Long,
    val enableVideoCalling : Boolean,
    val permissionsGranted : Boolean,
    override var canBlock : Boolean,
    val callType: CallType
) : CallState(id, time, canBlock)
