package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What [StackInboxViewModel] tells the stack inbox screen to show.
 */
sealed class StackInboxViewState {
    object ShowHeader : StackInboxViewState()
    object HideHeader : StackInboxViewState()
    object ShowShimmer : StackInboxViewState()
    object HideShimmer : StackInboxViewState()
    object LoadingState : StackInboxViewState()
    object CheckingFilteredOut : StackInboxViewState()
    object ShowTooltipForSwitcher : StackInboxViewState()
    object ShowStackDemo : StackInboxViewState()
    object ActionAcceptState : StackInboxViewState()
    object ActionDeclineState : StackInboxViewState()

    data class ErrorState(val message: String?) : StackInboxViewState()
    data class ShowToaster(val message: String) : StackInboxViewState()

    data class ShowFilters(
        val refineTypes: List<RefineType>,
        val selectedRefineType: RefineType
    ) : StackInboxViewState()

    data class ShowFiltersAndSort(
        val inboxCount: Int,
        val filteredOutCount: Int,
        val selectedRefineType: RefineType,
        val sort: Sort
    ) : StackInboxViewState()

    data class ExhaustedRefineCase(val refineType: RefineType) : StackInboxViewState()
    data class EmptyRefineCase(val refineType: RefineType) : StackInboxViewState()

    /** The listing is empty; the screen shows the empty view for this status. */
    data class EmptyProfileList(val status: InboxEmptyNavigationUseCase.Status) : StackInboxViewState()

    /** The listing is empty and the screen may redirect at once (sent once per allow). */
    data class EmptyProfileListNow(val status: InboxEmptyNavigationUseCase.Status) : StackInboxViewState()

    /**
     * The header count and refine state. showFilterActive is the refine indicator and
     * showTooltipForSwitcher the filter button's enabled state, as the header reads them.
     */
    data class CountChangeState(
        val headerCount: Int,
        val refineOption: RefineType,
        val showFilterActive: Boolean,
        val showTooltipForSwitcher: Boolean
    ) : StackInboxViewState() {
        val count: Int get() = headerCount
        val type: RefineType get() = refineOption
        val showRefineIndicator: Boolean get() = showFilterActive
        val enableFilterButton: Boolean get() = showTooltipForSwitcher
    }

    data class LoadProfileState(
        val profileIds: List<ProfileId>,
        val filter: String,
        val totalAvailable: Int,
        val currentListingType: ProfileTypeConstants
    ) : StackInboxViewState()

    data class NextCardAfterRemove(val profileInteractionState: ProfileInteractionState) : StackInboxViewState()
}
