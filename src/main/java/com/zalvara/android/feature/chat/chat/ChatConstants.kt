/*
 * Shared keys and settings for the chat feature: top-level values, plus field names that
 * MessageKey defines for chat message payloads, along with the payload namespace and stanza
 * version.
 */
package com.zalvara.android.feature.chat.chat

object ChatConstants {

    const val UID = "uid"
    const val SESSION_ID = "sessionId"
    /**
     * A fixed device identifier value, unlike the neighbouring entries, which are key names.
     */
    const val DEVICE_ID = "mobile_native-android"
    const val STANZA_CURRENT_VERSION = "1.0"
    const val TOOLBAR_ICON_SIZE = 37F
    const val TCP_PORT = 5222
    const val TYPE = "type"

    /**
     * The constants live in a companion object, so code reads them as MessageKey.NAME without any
     * implementing class.
     */
    interface MessageKey {
        companion object {
            const val DEVICEID_KEY = "deviceId"
            const val SENDERID = "senderID"
            const val SENDERNAME = "sname"
            const val RECEIVERID = "receiverID"
            const val CHAT_CODE = "chatCode"
            const val SYNCHRONISE = "synchronize"
            const val MSG_RETURN = "return"
            const val READ = "read"
            const val DELIVERED = "delivered"
            const val SERVER_TS = "serverTS"
            const val CLIENT_TS = "ts"
            const val SERVER_DATA = "serverData"
            const val CLIENT_DATA = "clientData"
            const val CLIENT_DATA_NAMSPACE="jabber:clientevent"
            const val TOKEN = "token"
            const val STANZA_VERSION = "ver"
            const val COMPOSING = "composing"
            const val COMPOSINGCANCEL = "composingCancel"
        }
    }
}
