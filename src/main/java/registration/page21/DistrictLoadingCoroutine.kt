/*
 * Loads districts for the given state and the input data's country only when enabled; otherwise it
 * returns an empty list without a lookup.
 */
package registration.page21

import com.zalvara.kmm.members.registration.data.model.RegInputData
import app.lookup.options.Selection as Selection2

internal class DistrictLoadingCoroutine(
    private val enabled: Boolean,
    private val viewModel: Page2RedesignViewModel,
    private val state: Selection2,
    private val data: RegInputData
) {
    suspend operator fun invoke() = if (enabled) {
        // A non-String state value makes this cast throw.
        viewModel.getDistricts(
            provideState = state.value as String,
            provideCountry = data.country ?: ""
        )
    } else {
        emptyList()
    }
}
