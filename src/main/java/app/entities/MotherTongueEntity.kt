/*
 * Immutable value and display label pair with generated equality.
 */
package app.entities

data class MotherTongueEntity(val value: String, val displayValue: String)
