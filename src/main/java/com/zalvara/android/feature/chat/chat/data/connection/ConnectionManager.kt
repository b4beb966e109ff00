package com.zalvara.android.feature.chat.chat.data.connection

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import connection.ChatConnection
import org.jivesoftware.smack.packet.Message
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

    /** A member's chat address: the login on the chat server's domain, unless it is one already. */
    private fun chatJid(login: String): String = if ('@' in login) login else "$login@$CHAT_DOMAIN"

    companion object {
        private const val CHAT_DOMAIN = "xmpp.example"

        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance(): ConnectionManager = instance
    }
}
