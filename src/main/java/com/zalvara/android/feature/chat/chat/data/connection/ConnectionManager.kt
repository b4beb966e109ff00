package com.zalvara.android.feature.chat.chat.data.connection

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import connection.ChatConnection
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

    fun attach(connection: ChatConnection) {
        this.connection = connection
    }

    fun isConnected(): Boolean = authorized

    fun onAuthorized() {
        authorized = true
    }

    /**
     * Hands an incoming chat message to the chat screens: its text, a typing state of its sender,
     * or a delivery receipt for one of the member's messages; the server's time (its clock-sync
     * reply) sets the chat's clock correction. Other stanzas are not the chat's.
     */
    fun processPacket(packet: Stanza) {
        if (packet is Time) {
            packet.time?.let { Utils.onServerTime(it.time) }
            return
        }
        val message = packet as? Message ?: return
        val chatState = message.getExtensions(ChatStateExtension::class.java).firstOrNull()?.chatState
        val receipt = message.getExtensions(DeliveryReceipt::class.java).firstOrNull()
        if (message.body == null && chatState == null && receipt == null) return

        publisher.postValue(MessagesData().apply {
            from = message.from?.toString()
            to = message.to?.toString()
            senderId = message.from?.localpartOrNull?.toString()
            receiverId = message.to?.localpartOrNull?.toString()
            packetID = receipt?.id ?: message.stanzaId
            msg = message.body
            isIncoming = message.body != null
            isDelivered = receipt != null
            clientTs = System.currentTimeMillis().toString()
            if (chatState != null) {
                hasTypingStatus = true
                isTyping = chatState == ChatState.composing
            }
        })
    }

    /**
     * Tells [to], who sent [messageId] to the member [from], that it was delivered: a delivery
     * receipt on the chat connection. Nothing goes out before a connection is attached.
     */
    fun sendDeliveryReport(to: String, messageId: String, from: String, profileId: String) {
        val chatConnection = connection ?: return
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
        val chatConnection = connection ?: return
        val message = Message().apply {
            stanzaId = messageId
            body = text
            if (chatCode != null) addExtension(StandardExtensionElement.builder("chat_code", CHAT_NAMESPACE).setText(chatCode).build())
        }
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), message)
    }

    /** Tells [profileId] whether the member [myProfileId] is typing to them (a chat state). */
    fun sendTypingAction(to: String, token: String?, profileId: String, myProfileId: String, typing: Boolean) {
        val chatConnection = connection ?: return
        val message = Message().apply { addExtension(ChatStateExtension(if (typing) ChatState.composing else ChatState.paused)) }
        chatConnection.sendMessage(chatJid(profileId.ifEmpty { to }), message)
    }

    /** Tells [profileId] that the member [memberlogin] has read their message [messageId] (a displayed marker). */
    fun sendReadReport(to: String, messageId: String, timestamp: String, token: String?, memberlogin: String, profileId: String) {
        val chatConnection = connection ?: return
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
