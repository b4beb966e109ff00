/*
 * Makes a country eligible only when neither the injected NRI check nor the injected RI check
 * claims it.
 */
package app.country.checks

class NriRiExclusionCheck(
    private val nriUsecase: NriCountryUseCase,
    private val riUsecase: RiCountryUseCase
) : CountryEligibility {
    override fun isEligibleCountry(country: String): Boolean {
        // With the implementations in these files, "India" gives false and "France" gives true.
        return !(nriUsecase.isNriCountry(country) || riUsecase.isRiCountry(country))
    }
}
