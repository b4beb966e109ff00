/*
 * Fetches the annual income options for the applicant's country from getDistricts, using "India"
 * when the registration data has no country.
 */
package app.page2.viewmodel

import app.lookup.options.AnnualIncome
import com.zalvara.kmm.members.registration.data.model.RegInputData

class AnnualIncomesWorker(
    private val viewModel: Page2_2ViewModel,
    private val regInputData: RegInputData
) {

    suspend fun run(): List<AnnualIncome> {
        val country = regInputData.country ?: "India"
        return viewModel.lookupRepo.getDistricts(country)
    }
}
