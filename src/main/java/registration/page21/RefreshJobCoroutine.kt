/*
 * Merges loaded lookup lists into the page's field options and publishes the result with one
 * update. When states, sub-communities or countries is empty, the view state is set to Loading
 * first, and the merge still runs. Each non-empty list replaces its field's options, bumps that
 * field's version from the new data and bumps the view data's version. Empty lists leave their
 * field unchanged.
 */
package registration.page21

import page21.Page2RedesignState

import app.lookup.options.Country2
import app.lookup.options.Ethnicity2
import app.lookup.options.States
import app.lookup.options.SubCommunity
import app.widgets.validation.nextVersion
import kotlin.collections.List
import registration.mapper.SelectionMapper

internal class RefreshJobCoroutine(
    private val viewModel: Page2RedesignViewModel,
    private val states: List<States>,
    private val subCommunities: List<SubCommunity>,
    private val countries: List<Country2>,
    private val cities: List<Ethnicity2>,
) {
    suspend operator fun invoke() {
        // The cities list plays no part in this check.
        if (states.isEmpty() || subCommunities.isEmpty() || countries.isEmpty()) {
            viewModel.setViewDataState(Page2RedesignState.Loading)
        }

        // widget items are always taken from the view data read here
        val value = viewModel.viewDataState.value
        // Each step copies from viewData, so earlier field changes carry into later ones; the
        // field being replaced is read from the snapshot.
        var viewData = value

        if (states.isNotEmpty()) {
            val data = value.state.copy(options = SelectionMapper.toStateItems(states))
            viewData=viewData.copy(state = data.copy(version = nextVersion(data)))
                .updateVersion()
        }
        if (cities.isNotEmpty()) {
            // The cities list supplies the ethnicity field's options.
            val data = value.ethnicity.copy(options = SelectionMapper.toEthnicityItems(cities))
            viewData = viewData.copy(ethnicity = data.copy(version = nextVersion(data)))
                .updateVersion()
        }
        if (subCommunities.isNotEmpty()) {
            val data = value.subCommunity.copy(
                options = SelectionMapper.toSubCommunityItems(
                    subCommunities
                )
            )
            viewData = viewData.copy(
                subCommunity = data.copy(version = nextVersion(data))
            ).updateVersion()
        }
        // grewUpIn items = countries mapped
        if (countries.isNotEmpty()) {
            val data = value.grewUpIn.copy(options = SelectionMapper.toCountryItems(countries))
            viewData = viewData.copy(
                grewUpIn = data.copy(version = nextVersion(data))
            ).updateVersion()
        }
        viewModel.updateViewState(viewData)


    }
}
