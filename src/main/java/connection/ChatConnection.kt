/*
 * Declares the chat connection contract: an observable connection state, sending a Smack message
 * to an address, supplying connection settings, and logging out.
 */
package connection

import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import kotlinx.coroutines.flow.StateFlow
import org.jivesoftware.smack.packet.Message

interface ChatConnection {
    val state: StateFlow<ConnectionState>
    fun sendMessage(to: String, message: Message)
    fun setConnectionSetting(connectionSetting: ConnectionSetting)
    fun logout()
}
