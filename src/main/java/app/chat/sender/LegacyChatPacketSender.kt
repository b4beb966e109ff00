/*
 * Sends one chat message through the ConnectionManager singleton, using the logged-in member's
 * display name as the sender name. The send happens only when MemberRepository has member data.
 * The message's chatCode decides which ConnectionManager call is used.
 */
package app.chat.sender

import javax.inject.Inject
import com.zalvara.android.repo.member.MemberRepository
import app.tracking8.EventContext
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager

class LegacyChatPacketSender @Inject constructor(
  private val memberRepo: MemberRepository
) : ChatPacketSender {
  private val senderTag = "LegacyChatPacketSender"

  override fun sendChatMessage(requestDTO: ChatPacketRequest, prinoVan: EventContext): Boolean {
    // Returns false whether or not the packet was handed to ConnectionManager, and sends nothing
    // when memberRepo.data is null.
    val data = requestDTO.message
    val loginMember = memberRepo.data
    if (loginMember != null) {
      val userId = data.userId
      // A null, empty or whitespace-only chatCode uses the call without a code, so such codes are
      // never sent.
      if (data.chatCode.isNullOrBlank()) {
        ConnectionManager.getInstance().sendNewChatMessage(
          loginMember.basic.displayName,
            userId, data.messageText,
            data.messageId,
            data.timestamp,
            data.userId
        )
      } else {
        ConnectionManager.getInstance()
            .sendNewChatMessageWithChatCode(
                loginMember.basic.displayName,
                userId, data
                .messageText, data
                .messageId,
                data.timestamp,
                data.userId,
                data.chatCode
            )
      }
    }
    return false
  }
}
