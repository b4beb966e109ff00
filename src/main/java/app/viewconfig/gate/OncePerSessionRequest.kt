/*
 * Request that PhoneVerificationGate allows at most once, until logout resets it.
 */
package app.viewconfig.gate

object OncePerSessionRequest : GateRequest()
