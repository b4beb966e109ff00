/*
 * Fetches castes from the view model's lookup repository for the given state, city and district
 * codes.
 */
package registration.page21

internal class EntityLoadingCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val stateCode: String,
    private val cityCode: String,
    private val districtCode: String
) {
    suspend operator fun invoke() = viewModel.lookupRepository().getCastes(
        stateCode,
        cityCode,
        districtCode
    )
}
