/*
 * Fetches sub-castes for a religion and community code pair from the view model's lookup
 * repository.
 */
package registration.page21

internal class SubCategoryLoadingCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val religionCode: String,
    private val communityCode: String
) {
    suspend operator fun invoke() = viewModel.lookupRepository().getSubCastes(
        religionCode,
        communityCode
    )
}
