/*
 * Holds the accepted-profiles view state, whose only variant carries the total count, an animation
 * flag and the paged items.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.paging.PagingData
import displayable.DisplayableItem

sealed class AcceptedProfilesViewState {
    data class AcceptedProfilesListState(
        val acceptedProfilesCount: Int,
        val runCountAnimation: Boolean,
        val profileList: PagingData<DisplayableItem>
    ) : AcceptedProfilesViewState()
}
