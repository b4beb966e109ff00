/*
 * Immutable pair of a stored value and the label shown.
 */
package app.entities

data class CasteEntity(val value: String, val displayValue: String)
