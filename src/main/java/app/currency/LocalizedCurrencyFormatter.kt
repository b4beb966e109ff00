/*
 * Rewrites the currency code in a label, checking inr, usd, gbp and eur in that order and
 * replacing every case-insensitive match of the first code found; the inr replacement text comes
 * from a string resource.
 */
package app.currency

import app.profile.card.ColorTokens
import com.zalvara.android.utils.stringloader.IStringLoader

class LocalizedCurrencyFormatter(
    private val stringLoader: IStringLoader,
    private val stringConstant: ColorTokens
) : CurrencyLabelFormatter {
    override fun format(input: String): String {
        return when {
            // Only the first matching branch runs, so a label holding both inr and usd gets only
            // inr replaced.
            input.contains("inr", ignoreCase = true) -> {
                input.replace(
                    "inr",
                    stringLoader.getStringResource(stringConstant.inrStringKey),
                    ignoreCase = true
                )
            }

            input.contains("usd", ignoreCase = true) -> {
                input.replace("usd", "US $", ignoreCase = true)
            }

            input.contains("gbp", ignoreCase = true) -> {
                input.replace("gbp", "UK £", ignoreCase = true)
            }

            // The Euro check leaves "10 Euro" unchanged; without it, the "Eur" inside "Euro" would
            // be replaced again, giving "10 Euroo".
            input.contains("Euro", ignoreCase = true).not() && input.contains("eur", ignoreCase = true) -> {
                input.replace("eur", "Euro", ignoreCase = true)
            }


            else -> input // Return the input as-is if the currency abbreviation is not recognized
        }
    }

    companion object
}
