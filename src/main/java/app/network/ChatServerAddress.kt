package app.network

/**
 * The setting that points the legacy chat connection at another chat server: the system
 * properties [HOST] and [PORT] name the host and port to connect to (e.g. 127.0.0.1 and 41235).
 * When they are set, the connection goes there instead of the chat domain's own address; the chat
 * domain itself (the accounts' addresses, the certificate's name) stays as the app gives it. When
 * they are not set, the app's own host and port are used.
 */
object ChatServerAddress {
    const val HOST = "app.chat.host"
    const val PORT = "app.chat.port"

    /** The host to connect to for the chat domain [serverName]. */
    @JvmStatic
    fun host(serverName: String): String = System.getProperty(HOST)?.takeIf { it.isNotBlank() } ?: serverName

    /** The port to connect to instead of [port]. */
    @JvmStatic
    fun port(port: Int): Int = System.getProperty(PORT)?.toIntOrNull() ?: port
}
