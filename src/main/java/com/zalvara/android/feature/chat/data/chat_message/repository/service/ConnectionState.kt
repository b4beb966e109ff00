package com.zalvara.android.feature.chat.data.chat_message.repository.service

/**
 * Where the chat socket stands: no socket, opening it, open but not signed in, signed in.
 */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    AUTHENTICATED
}
