/*
 * Chat message sent by the member: from is always the literal "member", and tail defaults to true,
 * which MessageDelegate passes to the bubble drawable.
 */
package chat.profilemessage

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class MemberMessageState(
    override val id: String,
    val message: String,
    override val time: Long,
    val gender: GenderEnum,
    val status: MessageStatus,
    val tail : Boolean = true
) : ChatMessageState {
    override val from: String
        get() = "member"
}
