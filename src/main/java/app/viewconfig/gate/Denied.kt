/*
 * Singleton GateResult returned when a gate blocks the request.
 */
package app.viewconfig.gate

object Denied : GateResult()
