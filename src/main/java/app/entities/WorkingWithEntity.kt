/*
 * Holds a working-with option as a raw value plus its display text, both mutable.
 */
package app.entities

data class WorkingWithEntity(var value: String, var displayValue: String)
