/*
 * Implements ChatPacketSender by forwarding a chat message request to the CometChat manager. The
 * signed-in member's display name is passed as the sender name, along with the request's receiver,
 * text, id and event context.
 */
package app.chat.send2

import javax.inject.Inject
import app.chat.sender.ChatPacketRequest
import app.chat.sender.ChatPacketSender
import com.zalvara.android.repo.member.MemberRepository
import app.tracking8.EventContext
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.utils.ZalvaraUtils

/**
 *   Sends chat messages through the CometChat connection manager.
 */
class CometChatPacketSender @Inject constructor(
    private val memberRepo: MemberRepository,
    private val zalvaraChatConnectionManager: IZalvaraChatManager
) : ChatPacketSender {

    private val tag = "CometChatPacketSender"

    override fun sendChatMessage(
        requestDTO: ChatPacketRequest,
        prinoVan: EventContext
    ): Boolean {

        with(requestDTO.chatMessageRequest) {
            // If the member repository holds no profile data, nothing is sent and no error is
            // raised.
            memberRepo.data?.let { myProfile ->
                zalvaraChatConnectionManager.sendMessage(
                    myProfile.basic.displayName,
                    receiverId,
                    text,
                    prinoVan,
                    messageId
                )
                ZalvaraUtils.showLog("ZalvaraChatConnectionManager", "Message sent")
            }
        }

        // The result is false on every path, whether or not sendMessage was called.
        return false
    }
}
