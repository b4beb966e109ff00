package registration.page21

import app.lookup.options.Selection as Selection2

internal class CityLoadingCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val state: Selection2,
    private val country: Selection2
) {
    // both checks always run
    suspend operator fun invoke() = if (viewModel.isValid(state) and viewModel.isValid(country)) {
        // Cities are looked up by the country value once both selections are valid; a
        // non-String value fails the cast.
        viewModel.getCities(country.value as String)
    } else {
        emptyList()
    }
}
