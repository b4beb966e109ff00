/*
 * Singleton GateResult returned when a gate lets the request pass.
 */
package app.viewconfig.gate

object Allowed : GateResult()
