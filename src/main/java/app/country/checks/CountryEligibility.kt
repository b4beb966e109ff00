/*
 * Contract for deciding whether a country name passes an eligibility rule.
 */
package app.country.checks

interface CountryEligibility {

    fun isEligibleCountry(country: String): Boolean

}
