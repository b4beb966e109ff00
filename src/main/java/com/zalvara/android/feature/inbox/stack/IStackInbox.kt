/*
 * Declares the stacked-inbox contracts: membership tiers, an outward event listener, the input and
 * result types for accepting or declining, a repository that serves paged profiles and performs
 * those actions as LiveData, and the actions a screen calls. Actions exposes its state as a shared
 * flow, and its accept and decline calls return nothing, unlike the repository versions.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.LiveData
import app.count.ListingCount
import app.calrono.CalroNoInput
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.MutableSharedFlow

interface IStackInbox {

    enum class ProfileMembershipType {
        PREMIUM,
        PREMIUM_PLUS,
        SELECT,
        VIP,
        FREE_ACCESS,
        FREE_USER
    }

    interface IStackEventListener {
        fun showAcceptCelebrationFree(input: CalroNoInput)
        fun trackRefineAlneLix(sort: Sort)
        fun showBlockedProfileTooltip()
    }

    /**
     * This is the result of an accept or decline, and both error fields default to null.
     */
    data class ProfileActionEntity(
        val isSuccess: Boolean,
        val errorCode: String? = null,
        val errorMsgShortCode: String? = null,
    )

    /**
     * Only profileId, personalizedMessage and the two event fields are required; se defaults to an
     * empty string and both flags default to false.
     */
    data class InputsForProfileActionV2(
        val profileId: String,
        val personalizedMessage: String,
        val eventLocation: String,
        val eventReferrer: String,
        val se: String = "",
        val isStackFromReceived: Boolean = false,
        val isFromFilteredOut: Boolean = false
    )

    interface Repo {
        val userMemberShip: ProfileMembershipType
        val isCurrentUserPremium: Boolean
        val filteredOutCount: ListingCount
        val receivedCount: ListingCount

        /**
         * These defaults also apply to every implementation, because Kotlin overrides cannot
         * restate default values: no refresh, Sort.none, and an empty profilesFromNotification
         * string.
         */
        fun getProfilesPaginated(
            profileTypeConstants: ProfileTypeConstants,
            refresh: Boolean = false,
            sort: Sort = Sort.none,
            profilesFromNotification: String = ""
        ): LiveData<Resource<PaginatedList<String>>>

        fun loadMore(requestSubTab: ProfileTypeConstants)

        fun acceptProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity>>
        fun declineProfile(input: InputsForProfileActionV2): LiveData<Resource<ProfileActionEntity>>
    }

    interface Actions {
        fun setExternalEventListener(listener: IStackEventListener)
        fun start(initTab : InboxReceivedL2Tabs? = null)
        /**
         * The return type is a MutableSharedFlow, so a subscriber also holds a reference it could
         * use to emit states.
         */
        fun subscribeToStackViewState(): MutableSharedFlow<StackInboxViewState>
        val headerCount: Int
        /**
         * Calling this without an argument passes false.
         */
        fun allowFilterOutProfiles(allow: Boolean = false)
        val isCurrentUserPremium: Boolean
        fun acceptProfile(input: InputsForProfileActionV2)
        fun declineProfile(input: InputsForProfileActionV2)
        fun setProfilesFromNotification(profileIds : ArrayList<String>)
        fun onAutoRedirectForEmptyStateComplete()
    }


}
