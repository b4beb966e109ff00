/*
 * Marks every message in a chat as read, but only when member data is present. It fetches the
 * chat's message ids and, if there are any, clears the chat's unread counts. Each message is then
 * stored as READ with a timestamp, and a read report goes out over the shared ConnectionManager.
 * The report includes the stored token and the member login.
 */
package chat

import javax.inject.Inject
import app.chat.unread.ChatUnreadUpdater
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import member.MemberRepository

class MarkMessagesReadImpl @Inject constructor(private val memberRepo :MemberRepository,
                           private val chatMessageRepository:ChatMessageRepository,
                           private val preferenceHelper: AppPreferenceHelper,
                           private val chatProfileRepository: ChatUnreadUpdater):MarkMessagesRead {
    override fun execute(requestDTO: MarkMessagesReadRequest): MarkMessagesReadResult {
        val accountData = memberRepo.getData()
        // With no member data, nothing is updated, yet success is still returned below.
        accountData?.let {
            val list = chatMessageRepository.getMessageIds(requestDTO.chatId)
            if (list.isNotEmpty()) {
                // Runs once per chat, before the per-message loop, and only when at least one
                // message id exists.
                chatProfileRepository.clearUnreadCounts(requestDTO.chatId)
                for (s in list) {
                    // The stored time and the reported time come from separate clock reads, so
                    // they can differ by a few milliseconds.
                    chatMessageRepository.updateMessageStatus(s, MessageStatus.READ, System.currentTimeMillis())
                    ConnectionManager.getInstance().sendReadReport(requestDTO.chatId, s, System.currentTimeMillis().toString(), preferenceHelper.abcToken, accountData.account.memberlogin, requestDTO.chatId)
                }
            }
        }
        // The result is the same whether messages were updated or not.
        return MarkMessagesReadResult("success")
    }
}
