/*
 * Declares the contracts of the meets tab. IActions is what a screen calls to refresh and observe
 * call-log and online-member view states and to set current positions. Repo holds the same data as
 * LiveData of Resource, loads it in pages and keeps onboarding and premium flags. Api fetches call
 * logs as profiles.
 */
package com.zalvara.android.feature.chat.meet_tab

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.data.PaginatedList

public interface IMeets {
    public interface IActions {
        public fun refreshMeetLogs(refresh: Boolean = true)
        public fun subscribeToMeetsLogState(): LiveData<MeetsLogStateViewState>
        public fun subscribeToMeetsOnlineMembersState(): LiveData<MeetOnlineMembersViewState>
        public fun refreshOnlineMembers()
        public fun setCurrentPositionForLogs(currentPosition : Int)
        public fun setCurrentPositionForOnlineMembers(currentPosition : Int)
    }

    interface Api {
        suspend fun loadCallLogs(): Resource<List<Profile>>
    }
    public interface Repo {
        public val meetLogs: LiveData<Resource<List<MeetsLog>>>
        public val meetsOnlineMembers : LiveData<Resource<PaginatedList<OnlineMeetMember>>>
        public var onboardingMeetsTab: Boolean
        public val isCurrentMemberPremium: Boolean
        public fun loadPaginatedOnlineMembers(refresh: Boolean = false)
        /**
         * This is suspending, unlike loadPaginatedOnlineMembers, so callers must run it inside a
         * coroutine.
         */
        public suspend fun loadPaginatedLogs(forceLoad: Boolean = false, delay : Boolean = false)
    }
}
