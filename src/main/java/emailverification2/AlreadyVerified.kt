/*
 * Result returned when the email is already registered, with the server's message.
 */
package emailverification2

data class AlreadyVerified(val msg: String?) : UpdateResult()
