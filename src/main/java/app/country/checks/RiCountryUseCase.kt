/*
 * Contract for testing whether a country name belongs to the RI set.
 */
package app.country.checks

interface RiCountryUseCase {
    fun isRiCountry(country: String): Boolean
}
