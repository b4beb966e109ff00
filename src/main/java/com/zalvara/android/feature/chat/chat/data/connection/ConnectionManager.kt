package com.zalvara.android.feature.chat.chat.data.connection

import androidx.lifecycle.MutableLiveData
import app.chat.recent.RecentChatRequest
import chat.recent.RecentChatSender
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.chat.cometChat.toChatMessage
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import connection.ChatConnection
import java.util.Locale
import javax.inject.Provider
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.time.packet.Time

/** The legacy chat connection's state for the process: connected once the chat server authorized the login. */
class ConnectionManager private constructor() {

    @Volatile
    private var authorized = false

    /**
     * The last chat packet the connection received, for the chat screens (which set it back to
     * null once they relayed it).
     */
    val publisher = MutableLiveData<MessagesData?>()

    /** The app's chat connection, which the reports go out on (attached when it is made). */
    @Volatile
    private var connection: ChatConnection? = null

    /** Where a received message is kept (as the chat manager keeps its own), attached with the connection. */
    @Volatile
    private var receivedMessages: Provider<RecentChatSender>? = null

    fun attach(connection: ChatConnection, receivedMessages: Provider<RecentChatSender>) {
        this.connection = connection
        this.receivedMessages = receivedMessages
    }

    /** Whether the chat server authorized the login and the connection is still signed in. */
    fun isConnected(): Boolean = authorized && connection?.state?.value == ConnectionState.AUTHENTICATED

    fun onAuthorized() {
        authorized = true
    }

    /**
     * Hands an incoming chat message to the chat screens: its text (kept with the member's
     * messages, which the chat window shows, and under recent chats), a typing state of its
     * sender, or a delivery receipt for one of the member's messages; the server's time (its
     * clock-sync reply) sets the chat's clock correction. Other stanzas are not the chat's.
     */
    fun processPacket(packet: Stanza) {
        if (packet is Time) {
            packet.time?.let { Utils.onServerTime(it.time) }
            return
        }
        val message = packet as? Message ?: return
        // A chat state's element is the state itself, so it is found by its namespace.
        val chatState = (message.getExtension(ChatStateExtension.NAMESPACE) as? ChatStateExtension)?.chatState
        val receipt = message.getExtensions(DeliveryReceipt::class.java).firstOrNull()
        if (message.body == null && chatState == null && receipt == null) return

        val data = MessagesData().apply {
            from = message.from?.toString()
            to = message.to?.toString()
            // A chat address's local part is case-folded; the member's login is its upper case.
            senderId = message.from?.localpartOrNull?.toString()?.uppercase(Locale.ROOT)
            receiverId = message.to?.localpartOrNull?.toString()?.uppercase(Locale.ROOT)
            packetID = receipt?.id ?: message.stanzaId
            msg = message.body
            isIncoming = message.body != null
            isDelivered = receipt != null
            clientTs = System.currentTimeMillis().toString()
            serverTs = clientTs
            if (chatState != null) {
                hasTypingStatus = true
                isTyping = chatState == ChatState.composing
            }
        }
        if (data.isIncoming && data.senderId != null) {
            receivedMessages?.get()?.handleRequest(RecentChatRequest(data.toChatMessage(data.receiverId, 0, "")))
        }
        publisher.postValue(data)
    }

    /**
     * Tells [to], who sent [messageId] to the member [from], that it was delivered: a delivery
     * receipt on the chat connection. Nothing goes out before the connection is signed in (the
     * chat server ends a stream that sends a stanza before it).
     */
    fun sendDeliveryReport(to: String, messageId: String, from: String, profileId: String) {
        val chatConnection = connection?.takeIf { isConnected() } ?: return
        val receipt = Message().apply { addExtension(DeliveryReceipt(messageId)) }
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), receipt)
    }

    /**
     * Sends the member's message [text] to [profileId] under its client id [messageId] (the id its
     * delivery receipt names). [senderName], [to] and [timestamp] are the stored message's.
     */
    fun sendNewChatMessage(senderName: String, to: String, text: String, messageId: String, timestamp: Long, profileId: String) =
        sendNewChatMessageWithChatCode(senderName, to, text, messageId, timestamp, profileId, null)

    /** As [sendNewChatMessage], with the chat code the chat service gave for the pair (a chat_code element). */
    fun sendNewChatMessageWithChatCode(
        senderName: String, to: String, text: String, messageId: String, timestamp: Long, profileId: String, chatCode: String?
    ) {
        val chatConnection = connection?.takeIf { isConnected() } ?: return
        val message = Message().apply {
            stanzaId = messageId
            body = text
            if (chatCode != null) addExtension(StandardExtensionElement.builder("chat_code", CHAT_NAMESPACE).setText(chatCode).build())
        }
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), message)
    }

    /** Tells [profileId] whether the member [myProfileId] is typing to them (a chat state). */
    fun sendTypingAction(to: String, token: String?, profileId: String, myProfileId: String, typing: Boolean) {
        val chatConnection = connection?.takeIf { isConnected() } ?: return
        val message = Message().apply { addExtension(ChatStateExtension(if (typing) ChatState.composing else ChatState.paused)) }
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), message)
    }

    /** Tells [profileId] that the member [memberlogin] has read their message [messageId] (a displayed marker). */
    fun sendReadReport(to: String, messageId: String, timestamp: String, token: String?, memberlogin: String, profileId: String) {
        val chatConnection = connection?.takeIf { isConnected() } ?: return
        val marker = StandardExtensionElement.builder("displayed", "urn:xmpp:chat-markers:0").addAttribute("id", messageId).build()
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), Message().apply { addExtension(marker) })
    }

    /** A member's chat address: the login on the chat server's domain, unless it is one already. */
    private fun chatJid(login: String): String = if ('@' in login) login else "$login@$CHAT_DOMAIN"

    companion object {
        private const val CHAT_DOMAIN = "xmpp.example"
        private const val CHAT_NAMESPACE = "urn:xmpp:zalvara:chat"

        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance(): ConnectionManager = instance
    }
}
