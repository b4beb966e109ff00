/*
 * Fetches the education list from the view model's lookup repository.
 */
package registration.page21

internal class RecordLoadingCoroutine(private val viewModel: Page2RedesignViewModel) {
    suspend operator fun invoke() = viewModel.lookupRepository().getEducations()
}
