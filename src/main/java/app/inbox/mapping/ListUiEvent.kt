/*
 * Defines the events the inbox list screen reacts to: opening a profile, showing errors, offering
 * sort and refine choices, updating headers and showing toasts.
 */
package app.inbox.mapping

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

sealed class ListUiEvent {
    object Idle: ListUiEvent()
    data class OpenProfileEvent(val profileId: String, val position: Int, val profileTypeConstants: ProfileTypeConstants): ListUiEvent()
    /**
     * The title may be null, but a message is always carried.
     */
    data class ErrorState(val title: String?, val msg: String) : ListUiEvent()
    data class TrackRefineAlneLix(val sort: Sort): ListUiEvent()

    data class ShowRefineOptions(val refineOptionList: List<RefineOption>, val defaultSelection: RefineOption?): ListUiEvent()
    /**
     * Carries the total and filtered-out counts, a default filter that may be null, and the
     * current sort.
     */
    data class ShowSortAndRefineOptions(val totalCount: Int, val totalFilteredOutCount: Int, val defaultFilter: RefineOption?, val sort: Sort): ListUiEvent()
    data class ShowLordeTorUpload(val profileId: String) : ListUiEvent()
    data class UpdateHeader(val headerText: String, val showFilter:Boolean, val showFilterIndicator:Boolean, val enabledFilter:Boolean): ListUiEvent()
    /**
     * Unlike UpdateHeader, this carries a raw count rather than prepared header text.
     */
    data class UpdateL2Header(val count: Int, val showFilter:Boolean, val showFilterIndicator:Boolean, val enabledFilter:Boolean): ListUiEvent()


    data class ToastNotify(val actions: ACTIONS): ListUiEvent()
}
