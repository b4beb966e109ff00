/*
 * A value plus its display text, generated equals and copy.
 */
package app.entities

data class SkinToneEntity(val value: String, val displayValue: String)
