/*
 * Holds a state as a raw value plus its display text; both fields can be reassigned.
 */
package app.entities

data class StateEntity(var value: String, var displayValue: String)
