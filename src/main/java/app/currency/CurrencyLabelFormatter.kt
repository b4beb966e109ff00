/*
 * Declares one operation that turns a text label into a display label.
 */
package app.currency

interface CurrencyLabelFormatter {
    fun format(input: String): String
}
