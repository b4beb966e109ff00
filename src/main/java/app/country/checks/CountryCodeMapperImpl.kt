/*
 * Maps five country names, in any letter case, to fixed short codes, and gives an empty string for
 * any other name.
 */
package app.country.checks

import java.util.Locale

class CountryCodeMapperImpl : CountryCodeMapper {
    override fun getCountryCode(country: String): String {
        // Lowercasing with Locale.ROOT makes "USA", "Usa" and "usa" all match "usa" whatever the
        // device language is.
        return when (country.lowercase(Locale.ROOT)) {
            "australia" -> "AUS"
            "usa" -> "US"
            "canada" -> "CA"
            "new zealand" -> "NZ"
            "united kingdom" -> "UK"
            else -> ""
        }
    }
}
