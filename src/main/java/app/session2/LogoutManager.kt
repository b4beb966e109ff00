package app.session2

import app.state.StateHolder
import auth.LogoutCallback

/**
 * On logout this clears the held input state and resets nothing else.
 */
class LogoutManager(private val inputDataHolder: StateHolder) : LogoutCallback {
    override fun logout() {
        inputDataHolder.clear()
    }
}
