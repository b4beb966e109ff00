/*
 * Gate contract that maps a GateRequest to a GateResult and, as a LogoutCallback, receives logout
 * notifications.
 */
package app.viewconfig.gate

import auth.LogoutCallback

interface ViewConfigGate : LogoutCallback {
    fun evaluate(requestDTO: GateRequest): GateResult
}
