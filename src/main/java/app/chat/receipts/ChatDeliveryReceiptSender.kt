/*
 * Sends delivery receipts for the current member's cached chat messages. It reads the member from
 * the repository and queries that member's messages from the DAO. Each message with a nonzero
 * cometMessageId is first marked delivered locally with the current time. It is then reported to
 * CometChat inside the meet manager's handleSocketConnection block. The local mark neither waits
 * for nor depends on the CometChat result.
 */
package app.chat.receipts

import app.chat.cache.ChatMessageDao
import com.zalvara.android.repo.member.MemberRepository
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager

class ChatDeliveryReceiptSender(
    private val memberRepo: MemberRepository,
    private val chatMessageDao: ChatMessageDao,
    private val zalvaraMeetManager: IZalvaraMeetManager,
) {
    private val deliveryReceiptEvent = "CometSendDeliveryReceipts"
    fun sendDeliveryReceipts() {
        // When getData() returns null, nothing is queried and no receipt is sent.
        memberRepo.getData()?.let { memberData ->
            val messages: List<ChatMessageDaoModel> =
                chatMessageDao.queryMemberMessages(memberData.account.memberlogin)
            if (messages.isNotEmpty()) {
                messages.forEach { message ->
                    if (message.cometMessageId != 0) {
                        chatMessageDao.markDeliveredWithSync(
                            msgId = message.messageId,
                            timestamp = System.currentTimeMillis()
                        )
                        zalvaraMeetManager.handleSocketConnection {
                            // The same lowercased from value fills both id arguments, with
                            // receiver type "user".
                            CometChat.markAsDelivered(
                                message.cometMessageId,
                                message.from.lowercase(),
                                "user",
                                message.from.lowercase(),
                                object : CometChat.CallbackListener<Void?>() {
                                    override fun onSuccess(result: Void?) {
                                        // Both callbacks end by calling disconnect, so the
                                        // connection is closed once this receipt settles, whether
                                        // it succeeded or failed.
                                        CometChat.disconnect()
                                    }
                                    override fun onError(e: CometChatException) {
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                        CometChat.disconnect()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
