/*
 * Contract for testing whether a country name belongs to the NRI set.
 */
package app.country.checks

interface NriCountryUseCase {
    fun isNriCountry(country: String): Boolean
}
