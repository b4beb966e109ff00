package app.chat.readreceipt

import javax.inject.Inject
import chat.MarkMessagesRead
import chat.MarkMessagesReadRequest
import chat.MarkMessagesReadResponse
import chat.data.injection.ChatMessageRepository
import app.chat.unread.ChatUnreadUpdater
import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import member.MemberRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Marks every message of a chat window as read, both in the local store and on CometChat. It
 * reports success whatever happens.
 */
class CometSendReadReceipt @Inject constructor(
    private val memberRepo: MemberRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val chatProfileRepository: ChatUnreadUpdater,
    private val zalvaraChatConnectionManager: IZalvaraChatManager,
    private val zalvaraMeetManager: IZalvaraMeetManager
) : MarkMessagesRead {

    /**
     * The socket check is handed to the meet manager. Read reports run in a new IO coroutine only
     * after onConnected fires, so execute may already have returned.
     */
    private fun handleSocketAndProcessReadReport(windowIndexes: List<Long>, windowId: String) {
        zalvaraMeetManager.handleSocketConnection(
            action = {
                CoroutineScope(Dispatchers.IO).launch {
                    processReadReports(windowIndexes,windowId)
                }
            }
        )
    }

    private fun processReadReports(
        windowIndexes: List<Long>,
        windowId: String
    ){

        // An empty list leaves the unread count untouched and sends nothing.
        if (windowIndexes.isNotEmpty()) {
            // The window's unread count is cleared before any single message is marked.
            chatProfileRepository.clearUnreadCounts(windowId)
            // Each index goes to the local store as a string and to sendReadReport as an Int, with
            // the window id lowercased.
            windowIndexes.map { messageId ->
                // Mark message locally before sending the read report to the server
                chatMessageRepository.markMessageStatus(messageId.toString(), MessageStatus.READ, System.currentTimeMillis())
                // Send read report to CometChat server to mark the message as read for the user.
                zalvaraChatConnectionManager.sendReadReport(messageId.toInt(),windowId.lowercase())
            }
        }
    }

    /**
     * Does nothing when member data is null. Indexes are read once, before any connection or login
     * step, so later messages are not included.
     */
    override fun execute(requestDTO: MarkMessagesReadRequest): MarkMessagesReadResponse {
        // Proceed only when member data is available.
        if (memberRepo.getData() != null) {
            // IDs of the messages to mark as read for this chat.
            val windowIndexes = chatMessageRepository.getWindowIndexes(requestDTO.windowId)

            // Check if the Zalvara Chat SDK is already logged in. This determines whether to proceed with
            // handling the WebSocket connection or initializing the SDK first.
            if (zalvaraChatConnectionManager.isChatSDKLoggedIn()) {
                // If CometChat is not connected, let the meet manager handle the socket connection first.
                if (CometChat.getConnectionStatus() != "connected") {
                    // The connection status is compared as a plain string, so any other value goes
                    // through the socket path.
                    handleSocketAndProcessReadReport(windowIndexes,requestDTO.windowId)
                } else {
                    processReadReports(windowIndexes,requestDTO.windowId)
                }
            } else {
                // If the SDK is not logged in, initialize it first.
                zalvaraChatConnectionManager.initialize {
                    // Once SDK is initialized, handle the socket connection and process the read reports.
                    handleSocketAndProcessReadReport(windowIndexes,requestDTO.windowId)
                }
            }
        }
        // This is returned even when member data is missing or the read reports are still pending.
        return MarkMessagesReadResponse(status = "success")
    }
}
