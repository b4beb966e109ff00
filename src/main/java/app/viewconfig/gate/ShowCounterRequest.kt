/*
 * Request that PhoneVerificationGate allows only when the stored status is CAN_SHOW_COUNTER.
 */
package app.viewconfig.gate

object ShowCounterRequest : GateRequest()
