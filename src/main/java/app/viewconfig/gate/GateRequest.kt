/*
 * Sealed base of the request kinds passed to ViewConfigGate.evaluate.
 */
package app.viewconfig.gate

sealed class GateRequest
