/*
 * Formats integer prices and turns currency codes into display symbols for the payment screens,
 * and parses colors with a fixed fallback. normalizeCurrency does the code-to-symbol work, and the
 * price formatters and the CurrencyUtils object route through it.
 */
package lordetor

import android.graphics.Color

/**
 * "%,.0f" groups thousands by the default locale and prints no decimals, e.g. 1234567 becomes
 * "1,234,567". On any exception it falls back to the plain digits.
 */
fun Int.formatAmount(): String = try {
    String.format("%,.0f", this.toFloat())
} catch (e: Exception) {
    e.printStackTrace()
    toString()
}

fun Int.formatPriceWithCurrency(currency: String): String =
    "${normalizeCurrency(currency)}${this.formatAmount()}"

/**
 * Swaps every case-insensitive occurrence of the raw currency code in the text, e.g. "Save INR
 * 200" with "INR" becomes "Save ₹ 200".
 */
fun String.replaceCurrencySymbol(currency: String): String = this.replace(
    oldValue = currency,
    newValue = normalizeCurrency(currency),
    ignoreCase = true
)

/**
 * Any Throwable from parsing falls back to the color parsed from "#FF5A60".
 */
fun parseColorOrDefault(color: String?): Int =
    try {
        Color.parseColor(color)
    } catch (e: Throwable) {
        parseColorOrDefault("#FF5A60")
    }

// Replaces known currency codes with their display symbols; other currencies get a trailing space
fun normalizeCurrency(currency: String): String =
    when {
        // Values that are already display symbols are returned unchanged, so normalizing twice
        // gives the same result.
        currency.equals(other = "₹").not() &&
                currency.equals(other = "US $").not() &&
                currency.equals(other = "UK £").not() -> {
            // The match uses the trimmed lowercase copy, but the replacement runs on the original
            // string, so surrounding text and spacing are kept. INR is checked before USD, and USD
            // before GBP.
            val trimmedCurrency = currency.trim().lowercase()
            when {
                trimmedCurrency.contains(other = "inr", ignoreCase = true) ->
                    currency.replace(oldValue = "inr", newValue = "₹", ignoreCase = true)
                trimmedCurrency.contains(other = "usd", ignoreCase = true) ->
                    currency.replace(oldValue = "usd", newValue = "US $", ignoreCase = true)
                trimmedCurrency.contains(other = "gbp", ignoreCase = true) ->
                    currency.replace(oldValue = "gbp", newValue = "UK £", ignoreCase = true)
                else -> "$currency "
            }
        }
        else -> currency
    }

/**
 * The currency helpers above under the object name the payment screens call them by.
 */
object CurrencyUtils {
    /** [amount] with its currency's display symbol, e.g. 1499 and "INR" -> "₹1,499". */
    fun formatPriceWithCurrency(amount: Int, currency: String): String =
        amount.formatPriceWithCurrency(currency)

    /**
     * The package qualifier is needed because an unqualified call here would resolve to this
     * member and recurse forever.
     */
    fun normalizeCurrency(currency: String): String = lordetor.normalizeCurrency(currency)
}
