/*
 * Value and display text pair, compared field by field.
 */
package app.entities

data class DietEntity(val value: String, val displayValue: String)
