/*
 * Sealed base of outcomes returned by ViewConfigGate.evaluate, such as Allowed and Denied.
 */
package app.viewconfig.gate

sealed class GateResult
