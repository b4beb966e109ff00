/*
 * Value and displayValue strings, compared structurally as a data class.
 */
package app.entities

data class ProfessionalAreaEntity(val value: String, val displayValue: String)
