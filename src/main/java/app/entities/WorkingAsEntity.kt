/*
 * Holds a working-as option as a raw value plus its display text, both mutable.
 */
package app.entities

data class WorkingAsEntity(var value: String, var displayValue: String)
