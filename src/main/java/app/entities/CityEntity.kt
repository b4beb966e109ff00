/*
 * A data class of value plus displayValue, both non-null strings.
 */
package app.entities

data class CityEntity(val value: String, val displayValue: String)
