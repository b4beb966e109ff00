/*
 * Stores a raw value alongside the text shown to users.
 */
package app.entities

data class PhotographEntity(val value: String, val displayValue: String)
