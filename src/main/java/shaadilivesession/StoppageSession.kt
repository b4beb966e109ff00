package shaadilivesession

/**
 * Whether the live-event stoppage has been shown in this app session. Once it has, the home screen
 * makes no new live-event check until the session is cleared (when the home screen is destroyed).
 */
@Volatile
private var stoppageShownInSession = false

fun isStoppageShownInSession(): Boolean = stoppageShownInSession

fun markStoppageShownInSession() {
    stoppageShownInSession = true
}

fun clearStoppageSession() {
    stoppageShownInSession = false
}
