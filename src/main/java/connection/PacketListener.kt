/*
 * Passes every stanza Smack hands to this listener on to the shared ConnectionManager instance,
 * without filtering or handling it here.
 */
package connection

import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza

object PacketListener : StanzaListener {
    override fun processStanza(packet: Stanza) {
        ConnectionManager.getInstance().processPacket(packet)
    }
}
