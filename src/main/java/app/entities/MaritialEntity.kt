/*
 * Holds value and displayValue; equality and hashing cover both.
 */
package app.entities

data class MaritialEntity(val value: String, val displayValue: String)
