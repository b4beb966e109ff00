/*
 * Turns the repository's meet log and online member streams into view states for a tab, and drives
 * their pagination. Meet logs are combined with the permission flag into loading, list, empty,
 * permission or error states. Online members go through a mediator that inserts banners, appends a
 * loading item while more pages arrive, and keeps the shown profile ids. Scroll positions from the
 * UI feed two PaginationState checkers that decide when the repository loads the next page. A
 * drawer flag stored in the repository is read and then set whenever an empty, error or list state
 * is posted.
 */
package com.zalvara.android.feature.chat.meet_tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet_tab.IMeets.IActions
import com.zalvara.android.feature.chat.meet_tab.IMeets.Repo
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineMembersViewState.EmptyState
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineMembersViewState.ErrorState
import com.zalvara.android.feature.chat.meet_tab.MeetOnlineMembersViewState.MeetsOnlineMembersState
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch
import javax.inject.Inject
import livedata.combine
import matches.delegates.LoadingItem
import app.profile.actions.PaginationState

internal class MeetsViewModel @Inject constructor(
    private val meetsRepo: Repo,
    permissionState: MeetPermissionState,
    private val zalvaraMeetRebrandingExperiment: ExperimentBucket,
) : ViewModel(), IActions {
    /**
     * Separate checkers keep the logs list and the members list paging independently.
     */
    private val callLogsPageChecker: PaginationState = PaginationState()
    private val onlineMembersPageChecker: PaginationState = PaginationState()
    /**
     * Holds the profile ids of the members last posted, and is handed out only as a copy by
     * getProfileIdList.
     */
    private val profileList: MutableList<String> = mutableListOf()
    /**
     * Written by refreshMeetLogs and read by refreshOnlineMembers, so a members refresh only
     * happens when the last logs refresh allowed it. It starts true, so the first members refresh
     * is allowed.
     */
    private var refreshOnlineMembersList: Boolean = true

    private val meetLogsLiveData: LiveData<MeetsLogStateViewState> =
        meetsRepo.meetLogs.combine(permissionState.meetPermissionHandled) { resourceMeetLogs, isPermissionHandled ->
            when (resourceMeetLogs?.status) {
                Status.SUCCESS -> {
                    val data = resourceMeetLogs.data ?: emptyList()
                    when {
                        data.isNotEmpty() -> MeetsLogStateViewState.MeetsLogState(data)
                        // An empty successful list counts as truly empty only once the permission
                        // is handled. A false or null flag shows the permission prompt instead.
                        isPermissionHandled == true -> MeetsLogStateViewState.EmptyState
                        else -> MeetsLogStateViewState.PermissionNotGrantedState
                    }
                }
                Status.LOADING -> MeetsLogStateViewState.Loading
                else -> MeetsLogStateViewState.ErrorState
            }
        }

    private val onlineMembersState: MediatorLiveData<MeetOnlineMembersViewState> = MediatorLiveData<MeetOnlineMembersViewState>().also { state ->
        state.addSource(meetsRepo.meetsOnlineMembers) { resource ->
            val onlineMembers = resource.data?.data ?: emptyList()
            when (resource.status) {
                Status.SUCCESS -> {
                    // The checker is updated before the early return below, so paging state
                    // advances even when the page carries no data.
                    onlineMembersPageChecker.onResourceUpdated(resource)
                    val resource = resource.data ?: return@addSource
                    if (onlineMembers.isEmpty()) {
                        state.postEmptyOnlineMembersState()
                    } else {
                        // The loaded list is cumulative across pages, so the ids are replaced
                        // with it.
                        profileList.clear()
                        profileList.addAll(onlineMembers.map { it.profileId })
                        state.postOnlineMembersListState(onlineMembers, resource)
                    }
                }
                Status.LOADING -> {
                    // While more members load, a loading item is appended after the ones already shown
                    val items =
                        MeetBannerInsertionHelper.insertBanners(
                            onlineMembers,
                            resource.data?.totalItemsAvailable
                                    ?: 0,
                            meetsRepo.isCurrentMemberPremium,
                            zalvaraMeetRebrandingExperiment,
                        ).run {
                            // The loading item is added only after existing members. On a first
                            // load with nothing to show, the list stays empty.
                            if (onlineMembers.isNotEmpty()) {
                                plus(LoadingItem)
                            } else {
                                this
                            }
                        }
                    // An empty list is not posted, so a first load does not replace the previous
                    // state with an empty list.
                    if (items.isNotEmpty()) {
                        state.postValue(MeetsOnlineMembersState(items, null))
                    }
                }
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    // The error model is used only when the resource has a non-blank message.
                    // Otherwise the empty state is shown instead of an error.
                    val error = resource.errorModel.takeUnless { resource.message.isNullOrBlank() }
                    if (error != null) {
                        state.postValue(
                            ErrorState(
                                header = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) "Members online for Meets" else "Members online for Calls",
                                message = error.message ?: "Something went wrong",
                                showDrawer = !isDrawerShown(),
                            ),
                        )
                        setDrawerShown(true)
                    } else {
                        state.postEmptyOnlineMembersState()
                    }
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    /**
     * The checker is told the visible position first. If it then asks for more, it is marked
     * loading before the logs request is launched.
     */
    override fun setCurrentPositionForLogs(index: Int) {
        callLogsPageChecker.setVisibleItemCount(index)
        if (callLogsPageChecker.shouldLoadMore()) {
            callLogsPageChecker.markLoading()
            viewModelScope.launch { meetsRepo.loadPaginatedLogs() }
        }
    }

    override fun setCurrentPositionForOnlineMembers(index: Int) {
        onlineMembersPageChecker.setVisibleItemCount(index)
        if (onlineMembersPageChecker.shouldLoadMore()) {
            onlineMembersPageChecker.markLoading()
            // Unlike the logs path, the members load is called directly without a coroutine.
            meetsRepo.loadPaginatedOnlineMembers()
        }
    }

    override fun onCleared() {
        // The helper is used as a shared object, so its page state is reset when this ViewModel is
        // cleared.
        MeetBannerInsertionHelper.resetForInitialPage()
    }

    override fun subscribeToMeetsLogState(): LiveData<MeetsLogStateViewState> = meetLogsLiveData

    override fun subscribeToMeetsOnlineMembersState(): LiveData<MeetOnlineMembersViewState> =
        onlineMembersState.distinctUntilChanged()

    override fun refreshMeetLogs(refreshOnlineMembersList: Boolean) {
        this.refreshOnlineMembersList = refreshOnlineMembersList
        viewModelScope.launch {
            meetsRepo.loadPaginatedLogs(true)
        }
    }

    override fun refreshOnlineMembers() {
        if (refreshOnlineMembersList) {
            // The ids are dropped before the forced reload. Until the next successful page
            // arrives, getProfileIdList returns an empty list.
            profileList.clear()
            meetsRepo.loadPaginatedOnlineMembers(true)
        }
    }

    private fun isDrawerShown(): Boolean = meetsRepo.onboardingMeetsTab

    private fun MediatorLiveData<MeetOnlineMembersViewState>.postEmptyOnlineMembersState() {
        postValue(
            EmptyState(
                header = if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) "Members online for Meets" else "Members online for Calls",
                showDrawer = !isDrawerShown(),
            ),
        )
        setDrawerShown(true)
    }

    private fun MediatorLiveData<MeetOnlineMembersViewState>.postOnlineMembersListState(
        onlineMembers: List<OnlineMeetMember>,
        resource: PaginatedList<OnlineMeetMember>,
    ) {
        // If the drawer was not shown yet, the flag becomes whether at most 10 members are loaded.
        // For example, with 8 loaded, the flag and the passed value are both true. With 25 loaded,
        // both stay false, so a later update can still show it.
        val painTextString = if (isDrawerShown().not()) {
            setDrawerShown(resource.totalItemsLoaded <= 10)
            (resource.totalItemsLoaded <= 10)
        } else {
            false
        }

        // With 42 members available in bucket A, the text is "42 Members online for Meets " with a
        // trailing space. With 0 available, the count is left out.
        val text =
            "${(if (resource.totalItemsAvailable > 0) "${resource.totalItemsAvailable} " else "")}${if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) "Members online for Meets" else "Members online for Calls"} "

        val items =
            MeetBannerInsertionHelper.insertBanners(
                mainList = onlineMembers,
                totalListCount = resource.totalItemsAvailable,
                isMemberPremium = meetsRepo.isCurrentMemberPremium,
                zalvaraMeetRebrandingExperiment = zalvaraMeetRebrandingExperiment,
            )

        postValue(MeetsOnlineMembersState(items, text, painTextString))
    }

    private fun setDrawerShown(value: Boolean) {
        meetsRepo.onboardingMeetsTab = value
    }
    /**
     * toList returns a new list, so callers cannot change the stored ids.
     */
    fun getProfileIdList() = profileList.toList()
}
