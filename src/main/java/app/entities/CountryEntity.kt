/*
 * Pairs the code value with display text; copy() and equals are generated.
 */
package app.entities

data class CountryEntity(val value: String, val displayValue: String)
