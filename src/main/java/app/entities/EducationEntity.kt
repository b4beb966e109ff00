/*
 * Data class pairing a value with displayValue for presentation.
 */
package app.entities

data class EducationEntity(val value: String, val displayValue: String)
