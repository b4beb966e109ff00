/*
 * Pairs a non-null value with its non-null display label.
 */
package app.entities

data class ReligionEntity(val value: String, val displayValue: String)
