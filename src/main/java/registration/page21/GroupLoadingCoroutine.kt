/*
 * Returns the view model's country observation, built from its lookup repository.
 */
package registration.page21

internal class GroupLoadingCoroutine(private val viewModel: Page2RedesignViewModel) {
    suspend operator fun invoke() = viewModel.observeCountries(viewModel.lookupRepository())
}
