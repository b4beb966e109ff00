/*
 * Fetches the states of the given country code from the lookup repository.
 */
package registration.page21

internal class StateLoadingCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val countryCode: String
) {
    suspend operator fun invoke() = viewModel.lookupRepository().getStates(countryCode)
}
