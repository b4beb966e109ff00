/*
 * Holds the credentials and server details for one connection, and equality compares all six
 * fields.
 */
package connection

data class ConnectionSetting(
    val userName: String,
    val serverName: String,
    val resource: String,
    val port: Int,
    val password: String,
    val token: String
)
