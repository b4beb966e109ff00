/*
 * Raw value paired with display text; both must be non-null.
 */
package app.entities

data class ManglikEntity(val value: String, val displayValue: String)
