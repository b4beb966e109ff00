/*
 * Unlike the other entities, every field is nullable and adds ordinal and currency.
 */
package app.entities

data class IncomeEntity(val value: String?, val displayValue: String?, val ordinal: Int?, val currency: String?)
