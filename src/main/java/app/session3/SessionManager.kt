/*
 * Declares session start-up, logout, and the read-only isInFenteRioEvent flag.
 */
package app.session3

interface SessionManager {
    fun initialize(onNewUser: String? = null)
    fun logout()
    val isInFenteRioEvent: Boolean

}
