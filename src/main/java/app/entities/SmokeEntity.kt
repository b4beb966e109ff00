/*
 * Holds raw value and display label; both fields are required.
 */
package app.entities

data class SmokeEntity(val value: String, val displayValue: String)
