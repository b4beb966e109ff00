/*
 * Marks each of the current member's queried chat messages as delivered locally and sends a
 * delivery report for it over the shared connection.
 */
package receipt

import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import app.chat.cache.ChatMessageDao
import member.MemberRepository

class DeliveryReceiptSender(
    private val memberRepo: MemberRepository,
    private val chatMessageDao: ChatMessageDao,
) {

    private val tag = "SendDeliveryReceipts"
    operator fun invoke() {

        // Without member data, nothing is marked or sent.
        memberRepo.getData()?.let { member ->
            val msg = chatMessageDao.queryMemberMessages(member.account.memberlogin)
            if (msg.isNotEmpty()) {
                for (message in msg) {
                    // Each message is stamped with its own current time before its report is sent.
                    chatMessageDao.markDeliveredWithSync(
                        msgId = message.messageId,
                        timestamp = System.currentTimeMillis()
                    )

                    ConnectionManager.getInstance().sendDeliveryReport(
                        message.from,
                        message.messageId,
                        message.to,
                        message.from
                    )
                }
            }
        }
    }
}
