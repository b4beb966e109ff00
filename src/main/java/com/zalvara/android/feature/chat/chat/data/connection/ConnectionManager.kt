package com.zalvara.android.feature.chat.chat.data.connection

/** The legacy chat connection's state for the process: connected once the chat server authorized the login. */
class ConnectionManager private constructor() {

    @Volatile
    private var authorized = false

    fun isConnected(): Boolean = authorized

    fun onAuthorized() {
        authorized = true
    }

    companion object {
        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance(): ConnectionManager = instance
    }
}
