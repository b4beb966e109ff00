package com.zalvara.android.feature.chat.chat.xmpp.iq

import org.jivesoftware.smack.packet.IQ

/**
 * Asks the chat server for its time (an entity-time query, `<time xmlns='urn:xmpp:time'/>`), so
 * that the chat can line its clock up with the server's; the sender sets the id, type and target.
 */
class ClockSyncIQ : IQ(ELEMENT, NAMESPACE) {

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.setEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "time"
        const val NAMESPACE = "urn:xmpp:time"
    }
}
