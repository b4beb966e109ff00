/*
 * On logout, the logout callback clears the registration input data held in the shared holder.
 */
package app.session2

import registration.RegInputDataHolder as StateHolder
import auth.LogoutCallback

class LogoutManager(private val inputDataHolder: StateHolder) : LogoutCallback {
    override fun logout() {
        inputDataHolder.clear()
    }
}
