/*
 * Treats five fixed country names as NRI countries, matching them without regard to letter case.
 */
package app.country.checks

import java.util.Locale

class NriCountryUseCaseImpl : NriCountryUseCase {
    override fun isNriCountry(country: String): Boolean {
        // Both sides are lowercased with Locale.ROOT, so "new zealand" matches. Surrounding spaces
        // are not trimmed, so " USA" does not match.
        return country.lowercase(Locale.ROOT) == "USA".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == ("Canada".lowercase(Locale.ROOT)) ||
                country.lowercase(Locale.ROOT) == "New Zealand".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Australia".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "United Kingdom".lowercase(Locale.ROOT)
    }
}
