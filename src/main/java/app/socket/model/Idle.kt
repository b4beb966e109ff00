/*
 * Stateless SocketResponse singleton; it carries no data, so check for it with is or identity.
 */
package app.socket.model

object Idle : SocketResponse()
