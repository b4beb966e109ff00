/*
 * Two non-null strings: the raw value and its display form.
 */
package app.entities

data class DrinkEntity(val value: String, val displayValue: String)
