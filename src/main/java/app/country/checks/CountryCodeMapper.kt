/*
 * Contract for turning a country name into a short code.
 */
package app.country.checks

interface CountryCodeMapper {
    fun getCountryCode(country: String): String
}
