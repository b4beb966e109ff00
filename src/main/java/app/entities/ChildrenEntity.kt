/*
 * Holds a value and its display label; equality uses both fields.
 */
package app.entities

data class ChildrenEntity(val value: String, val displayValue: String)
