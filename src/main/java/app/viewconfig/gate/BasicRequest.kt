/*
 * Plain GateRequest singleton; PhoneVerificationGate allows it whenever its base checks pass.
 */
package app.viewconfig.gate

object BasicRequest : GateRequest()
