/*
 * When the label's selection is set, reloads district options for the current state value and the
 * view model's city code, then publishes the updated view data with a new version. A null
 * selection leaves the view untouched.
 */
package registration.page21

import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel
import registration.mapper.SelectionMapper

internal class CityChangedToOtherCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val label: CityChangedToOther
) {
    suspend operator fun invoke() {
        if (label.selection.value != null) {
            val uiState = viewModel.viewDataState.value
            val districtLoading = viewModel.applyUpdate(
                uiState,
                IPage2_1RedesignViewModel.Reg2x1Fields.District,
                SelectionMapper.toDistrictItems(
                    viewModel.getDistricts(
                        provideState = uiState.state.value.value ?: "",
                        provideCountry = viewModel.cityCode()
                    )
                )
            ).updateVersion()
            viewModel.updateViewState(districtLoading)
        }
    }
}
