/*
 * Holds a raw value and its display label as non-null strings.
 */
package app.entities

data class EducationAreaEntity(val value: String, val displayValue: String)
