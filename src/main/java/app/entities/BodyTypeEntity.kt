/*
 * Pairs a raw value with its display text, compared by value.
 */
package app.entities

data class BodyTypeEntity(val value: String, val displayValue: String)
