/*
 * Defines one operation that builds a display label from a label and a country.
 */
package app.label

interface CountryLabelFormatter {
    fun formatLabel(originalLabel: String, country: String): String
}
