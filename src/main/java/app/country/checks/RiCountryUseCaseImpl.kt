/*
 * Treats only India, in any letter case, as an RI country.
 */
package app.country.checks

import java.util.Locale

class RiCountryUseCaseImpl : RiCountryUseCase {
    override fun isRiCountry(country: String): Boolean {
        return country.lowercase(Locale.ROOT) == "India".lowercase(Locale.ROOT)
    }
}
