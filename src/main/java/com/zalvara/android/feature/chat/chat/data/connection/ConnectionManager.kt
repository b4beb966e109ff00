package com.zalvara.android.feature.chat.chat.data.connection

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.receipts.DeliveryReceipt

/** The legacy chat connection's state for the process: connected once the chat server authorized the login. */
class ConnectionManager private constructor() {

    @Volatile
    private var authorized = false

    /**
     * The last chat packet the connection received, for the chat screens (which set it back to
     * null once they relayed it).
     */
    val publisher = MutableLiveData<MessagesData?>()

    fun isConnected(): Boolean = authorized

    fun onAuthorized() {
        authorized = true
    }

    /**
     * Hands an incoming chat message to the chat screens: its text, a typing state of its sender,
     * or a delivery receipt for one of the member's messages. Other stanzas are not the chat's.
     */
    fun processPacket(packet: Stanza) {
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

    companion object {
        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance(): ConnectionManager = instance
    }
}
