/*
 * Forwards a typing indicator for a profile to the chat manager, but only when a stored member
 * record exists.
 */
package app.chat

import javax.inject.Inject
import app.chat.typing.TypingRequest
import app.chat.typing.TypingStatusSender
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.repo.member.MemberRepository

class TypingActionSender @Inject constructor(
    private val memberRepo: MemberRepository,
    private val preferenceHelper: AppPreferenceHelper,
    private val zalvaraChatConnectionManager: IZalvaraChatManager,
) : TypingStatusSender {
    /**
     * Sends nothing when memberRepo.getData() returns null; the member value itself is not used
     * beyond that check.
     */
    override suspend fun sendTypingStatus(requestDTO: TypingRequest) {
        val member = memberRepo.getData()
        member?.let {
            // The profile id is lowercased first, so "AB12" is sent as "ab12".
            zalvaraChatConnectionManager.sendTypingAction(requestDTO.profileId.lowercase(), requestDTO.typing)
        }
    }
}
