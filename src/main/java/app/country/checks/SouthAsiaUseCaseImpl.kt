/*
 * Recognises eight South Asian country names, ignoring letter case. It returns false for anything
 * else, including spelling variants or names with extra spaces. India is in this set and is also
 * the only RI country in RiCountryUseCaseImpl, so "India" is true for both checks.
 */
package app.country.checks

import java.util.Locale

class SouthAsiaUseCaseImpl : SouthAsiaCountryUseCase {
    override fun isSouthAsianCountry(country: String): Boolean {
        // Each comparison lowercases both sides with Locale.ROOT, so "SRI LANKA" matches "Sri
        // Lanka".
        return country.lowercase(Locale.ROOT) == "India".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Afghanistan".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Bangladesh".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Bhutan".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Maldives".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Nepal".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Pakistan".lowercase(Locale.ROOT) ||
                country.lowercase(Locale.ROOT) == "Sri Lanka".lowercase(Locale.ROOT)
    }
}
