/*
 * Contract for testing whether a country name is South Asian.
 */
package app.country.checks

interface SouthAsiaCountryUseCase {

    fun isSouthAsianCountry(country: String): Boolean

}
