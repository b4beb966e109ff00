/*
 * Drives a swipeable stack of received profiles by choosing which listing to page through,
 * fetching its pages from the stack repository, and turning results and user actions into
 * StackInboxViewState events on one shared flow. start fetches counts first and then picks one of
 * three paths: query the current listing, post an empty state, or switch to the filtered out
 * listing after a pause. listingsPendingToBeLoaded is a queue whose head is the listing in use;
 * refine actions replace its contents, and switchSource or pointSourcesToFilteredOut poll it.
 * currentStackPosition and the pagination state track how far the user has swiped, and
 * setCurrentPosition must be called as cards are shown, because it drives loading more pages and
 * moving on when a listing runs out.
 */
package com.zalvara.android.feature.inbox.stack

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import app.profile.counts.CountRepo
import inbox.policy.ExperimentGate
import app.inbox.mapping.ExperimentBucketGate
import app.calrono.CalroNoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.profile.actions.PaginationState
import redirection.StackRedirectionStateProvider
import java.util.ArrayDeque
import java.util.ArrayList

class StackInboxViewModel(
    internal val pagerShouldLoadChecker: PaginationState,
    private val stackRepo: IStackInbox.Repo,
    private val emptyCaseNavigationUsecase: InboxEmptyNavigationUseCase,
    val countRepo: CountRepo,
    private val calroNoUseCase: CalroNoUseCase,
    internal val preference: IPreferenceHelper,
    internal val inboxSortingCase: ExperimentGate,
    private val stackRedirectionStateProvider: StackRedirectionStateProvider,
    private val newInvitationNotificationRedirectionCase: ExperimentBucketGate
) : ViewModel(), IStackInbox.Actions {

    private val TAG = StackInboxViewModel::class.simpleName

    /**
     * UI intents passed to setAction; each one is handled in a new coroutine in viewModelScope, so
     * two actions sent quickly can interleave at their suspension points.
     */
    sealed class Actions {
        object BlockedAction : Actions()

        object CancelRefineAction : Actions()

        object StackDemoFinishedAction : Actions()

        object OpenFilterAction : Actions()

        object ShownTooltipForSwitcher : Actions()

        /**
         * Refine carries only the chosen option, while RefineAndSort also sets mSort before
         * refining.
         */
        data class Refine(val type: RefineType) : Actions()

        object RefineAlneLixAction : Actions()

        data class RefineAndSort(
            val type: RefineType,
            val sort: Sort
        ) : Actions()
    }

    /**
     * Built while the object is constructed, before l2Tab's initializer has run, so
     * applyDefaultListings sees null and queues received_inbox then received_filtered_out. start
     * does not rebuild the queue, so it keeps both listings until a refine or a cancel rebuilds
     * it.
     */
    val listingsPendingToBeLoaded: java.util.ArrayDeque<ProfileTypeConstants> = ArrayDeque<ProfileTypeConstants>().apply { applyDefaultListings(this) }

    init {
        // Threshold handed to the pagination state before any position update; shouldLoadMore in
        // checkForUpdate depends on it.
        pagerShouldLoadChecker.setPrefetchThreshold(5)
    }

    /**
     * Without a selected tab both listings are queued; a tab shows only its own listing.
     */
    internal fun applyDefaultListings(deque: ArrayDeque<ProfileTypeConstants>) {
        // Only appends and never clears, so a caller that resets the queue has to clear it first,
        // as CancelRefineAction does.
        l2Tab?.let {
            deque.add(when (it) {
                InboxReceivedL2Tabs.PRIMARY -> ProfileTypeConstants.received_inbox
                InboxReceivedL2Tabs.GENERAL -> ProfileTypeConstants.received_filtered_out
            })
        } ?: run {
            deque.add(ProfileTypeConstants.received_inbox)
            deque.add(ProfileTypeConstants.received_filtered_out)
        }
    }

    /**
     * getProfileTypeByRefine and toRefineOption map between these options and listing types; all
     * is the fallback in both directions and maps to received_inbox.
     */
    enum class RefineType {
        all, premium, filtered, preferred, online, phone_verfied, with_photo, super_connect
    }

    /**
     * The one collecting job for the current listing; onQuery cancels it before starting a new
     * one, so only one listing feeds the stack at a time.
     */
    private var mJob: Job? = null
    /**
     * Created with no replay and no buffer, so a state emitted while nobody collects is dropped
     * and the UI must subscribe before start; emit suspends until every current subscriber has
     * taken the value.
     */
    internal val _state = MutableSharedFlow<StackInboxViewState>()

    override fun subscribeToStackViewState(): MutableSharedFlow<StackInboxViewState> = _state

    /**
     * Counts choose the branch. With no tab, inbox 0 and filtered 3 with filtered out allowed
     * shows CheckingFilteredOut, then moves to filtered out after 3000 ms; both 0, or inbox 0 when
     * filtered out is not allowed, gives the empty state; any inbox above 0 queries the current
     * listing.
     */
    override fun start(l2Tab: InboxReceivedL2Tabs?) {
        this.l2Tab = l2Tab

        currentStackPosition = 0

        viewModelScope.launch {
            send(_state, StackInboxViewState.HideHeader)
            send(_state, StackInboxViewState.ShowShimmer)
            val listingsFetchedCount = countRepo.fetchCounts(
                when (l2Tab) {
                    InboxReceivedL2Tabs.GENERAL -> listOf(ProfileTypeConstants.received_filtered_out)
                    InboxReceivedL2Tabs.PRIMARY -> listOf(ProfileTypeConstants.received_inbox)
                    null -> listOf(
                        ProfileTypeConstants.received_inbox,
                        ProfileTypeConstants.received_filtered_out
                    )
                }
            )
            // A listing missing from the returned map counts as 0 here.
            val inbox = listingsFetchedCount[ProfileTypeConstants.received_inbox]?.total ?: 0
            val filtered = listingsFetchedCount[ProfileTypeConstants.received_filtered_out]?.total ?: 0
            when {
                inbox == 0 && filtered == 0 -> {
                    postEmptyState()
                }
                inbox == 0 && allowFilteredOutProfiles -> {
                    // A separate coroutine waits 3000 ms after CheckingFilteredOut and then calls
                    // pointSourcesToFilteredOut, which drops the inbox head when no tab is set and
                    // restarts the query.
                    viewModelScope.launch {
                        send(_state, StackInboxViewState.CheckingFilteredOut)
                        delay(3 * 1000)

                        pointSourcesToFilteredOut()
                    }
                }
                inbox == 0 -> {
                    postEmptyState()
                }
                else -> {
                    onQuery()
                }
            }
        }
    }

    /**
     * Profile ids from a notification; they are joined into one string and sent with each page
     * request only in bucket B, with no refine and the default sort.
     */
    private var profilesFromNotification: ArrayList<String> = arrayListOf()

    override fun setProfilesFromNotification(profiles: ArrayList<String>) {
        profilesFromNotification = profiles
    }

    /**
     * Index of the card on screen within the current listing; setCurrentPosition sets it, and it
     * goes back to 0 whenever the listing changes.
     */
    var currentStackPosition = 0

    /**
     * Cards left in the listing, for example 40 available at position 12 gives 28; switchSource
     * treats position equal to total as the end of the listing.
     */
    override val headerCount: Int get() {
        return pagerShouldLoadChecker.getTotalAvailable() - currentStackPosition
    }

    /**
     * Null until the host sets it, and the blocked-profile and celebration events are skipped
     * while it is null.
     */
    internal var externalEvent: IStackInbox.IStackEventListener? = null

    override fun setExternalEventListener(eventListener: IStackInbox.IStackEventListener) {
        externalEvent = eventListener
    }

    /**
     * Is updated whenever a new option has been selected from the refine screens.
     */
    internal var isRefineEnabled: Boolean = false

    /**
     * Tab assigned at start; when null, both the inbox and the filtered out listings are stacked.
     */
    internal var l2Tab: InboxReceivedL2Tabs? = null

    /**
     * False by default, which keeps both start and switchSource from ever moving to the filtered
     * out listing.
     */
    private var allowFilteredOutProfiles = false

    /**
     * Sort picked by the user; it stays null until getSort fills it with the default or
     * RefineAndSort sets it.
     */
    internal var mSort: Sort? = null

    /**
     * Set after the first non-empty page so that the stack demo is sent at most once;
     * mStackFilterTooltipCheck, when true, stops the switcher tooltip.
     */
    internal var mStackDemoChecked = false
    internal var mStackFilterTooltipCheck = false

    /**
     * Options offered by the filter screen for every stack except one showing only filtered out
     * profiles; filtered is absent here because that case offers filtered alone.
     */
    private val defaultRefineTypes: List<RefineType> by lazy {
        listOf(
            RefineType.all,
            RefineType.premium,
            RefineType.preferred,
            RefineType.online,
            RefineType.phone_verfied,
            RefineType.with_photo,
            RefineType.super_connect,
        )
    }

    /*—========================================—*/
    /*—                  DATA                  —*/
    /*—========================================—*/

    fun getData(profileTypeConstants: ProfileTypeConstants): Flow<Resource<PaginatedList<String>>> =
        stackRepo.getProfilesPaginated(
            profileTypeConstants = profileTypeConstants,
            refresh = true,
            sort = getCurrentSortValue(),
            profilesFromNotification = if (newInvitationNotificationRedirectionCase.isBucketBEnabled) {
                // Notification ids are sent only in bucket B, and getProfilesIdsAsString also
                // drops them while a refine or a non-default sort is active; every request asks
                // for refresh with the sort from getCurrentSortValue.
                getProfilesIdsAsString()
            } else {
                ""
            }
        ).asFlow()

    /*—========================================—*/
    /*—                  ACTION                —*/
    /*—========================================—*/

    internal suspend fun send(flow: MutableSharedFlow<StackInboxViewState>, state: StackInboxViewState) {
        // Suspends until all subscribers have the state, so the order of send calls is the order
        // the UI receives them in.
        flow.emit(state)
    }

    internal suspend fun attemptToShowTooltips() {
        // While the inbox animation is still due, nothing is shown here; once the demo ends,
        // StackDemoFinishedAction calls back into this method.
        if (!preference.shouldShowInboxAnimation()) {
            attemptToShowFilterTooltip()
        }
    }

    private suspend fun attemptToShowFilterTooltip() {
        if (preference.shouldShowTooltipForSwitcher() && !mStackFilterTooltipCheck) {
            send(_state, StackInboxViewState.ShowTooltipForSwitcher)
        }
    }

    fun setAction(action: Actions) {
        viewModelScope.launch {
            when (action) {
                is Actions.BlockedAction -> {
                    externalEvent?.showBlockedProfileTooltip()
                }
                Actions.StackDemoFinishedAction -> {
                    attemptToShowTooltips()
                }
                // Rebuilds the default queue from l2Tab and requeries from position 0; the clear
                // must come first because applyDefaultListings only appends.
                Actions.CancelRefineAction -> {
                    isRefineEnabled = false
                    listingsPendingToBeLoaded.clear()

                    resetCurrentStackPosition()

                    applyDefaultListings(listingsPendingToBeLoaded)

                    onQuery()
                }
                Actions.ShownTooltipForSwitcher -> {
                    preference.setShouldShowTooltipForSwitcher(false)
                }
                Actions.OpenFilterAction -> {
                    // Same rule as openFilters: a stack showing only filtered out profiles offers
                    // just the filtered option.
                    if (hasFilteredOutRequestOnly()) {
                        send(_state, StackInboxViewState.ShowFilters(listOf(RefineType.filtered), RefineType.filtered))
                    } else {
                        send(_state, StackInboxViewState.ShowFilters(defaultRefineTypes, getRefineType()))
                    }
                }
                Actions.RefineAlneLixAction -> {
                    onRefineAction(RefineType.super_connect)
                }
                is Actions.Refine -> {
                    onRefineAction(action.type)
                }
                is Actions.RefineAndSort -> {
                    // The sort is stored before onRefineAction, so the new job's
                    // getCurrentSortValue already reads it.
                    mSort = action.sort
                    onRefineAction(action.type)
                }
            }
        }
    }

    /**
     * With a tab and no refine, the tab alone decides; otherwise the queue head decides, and an
     * empty queue falls back to received_inbox. For example, PRIMARY with a premium refine gives
     * received_premium, and no tab after the inbox head was polled gives received_filtered_out.
     */
    internal fun getCurrentListingType(): ProfileTypeConstants {
        val tab = l2Tab
        return if (tab != null) {
            if (isRefineEnabled) {
                listingsPendingToBeLoaded.peek() ?: ProfileTypeConstants.received_inbox
            } else {
                when (tab) {
                    InboxReceivedL2Tabs.PRIMARY -> ProfileTypeConstants.received_inbox
                    InboxReceivedL2Tabs.GENERAL -> ProfileTypeConstants.received_filtered_out
                }
            }
        } else {
            listingsPendingToBeLoaded.peek() ?: ProfileTypeConstants.received_inbox
        }
    }

    private fun getProfilesIdsAsString(): String {
        // Ids are sent only for the unrefined stack with the default sort; for example, ids a and
        // b become "a, b" through joinToString's default separator.
        return if (!isRefineEnabled && !isDefaultSortNotApplied()) {
            profilesFromNotification.joinToString()
        } else {
            ""
        }
    }

    private fun getJob(): Job {
        // The listing type is read once when the job starts, and distinctUntilChanged drops any
        // resource equal to the previous one, so a repeated identical emission does not reach the
        // collector.
        return viewModelScope.launch {
            getData(getCurrentListingType()).distinctUntilChanged()
                .collect(GetJobCollector(this@StackInboxViewModel))
        }
    }

    internal suspend fun switchSource() {
        // Acts only at the end of the listing, for example position 20 of 20 available.
        if (currentStackPosition != pagerShouldLoadChecker.getTotalAvailable()) {
            return
        }
        // In refine mode the queue holds the single refined listing; polling it leaves the queue
        // empty, and the exhausted screen names that listing's option.
        if (isRefineEnabled) {
            listingsPendingToBeLoaded.poll()?.let {
                send(_state, StackInboxViewState.ExhaustedRefineCase(toRefineOption(it)))
            }
        } else {
            if (!allowFilteredOutProfiles) {
                postEmptyState()

                return
            }

            // Moves to filtered out only when both default listings are still queued, the
            // repository reports at least one filtered out profile, and no tab is set; every other
            // case posts the empty state.
            if (listingsPendingToBeLoaded.size >= 2 && stackRepo.filteredOutCount.total >= 1) {
                if (l2Tab != null) {
                    postEmptyState()
                } else {
                    switchToFilterOutListing()
                }
            } else {
                postEmptyState()
            }
        }
    }

    private suspend fun switchToFilterOutListing() {
        // The position is reset because the new listing's cards start again from index 0. After
        // the 2000 ms pause the head is filtered out, so the header uses its local count, falling
        // back to headerCount.
        send(_state, StackInboxViewState.CheckingFilteredOut)
        resetCurrentStackPosition()
        delay(2 * 1000)
        pointSourcesToFilteredOut()
        // Local counts are read for the new head, and if getLocalCounts returns null no count
        // state is sent.
        val count = countRepo.getLocalCounts(listOf(listingsPendingToBeLoaded.peek()))
        count?.let {
            send(
                _state,
                StackInboxViewState.CountChangeState(
                    headerCount = count[listingsPendingToBeLoaded.peek()]?.total
                        ?: headerCount,
                    refineOption = getRefineType(),
                    showFilterActive = isRefineEnabled,
                    showTooltipForSwitcher = getEnabledStateForFilterButton()
                )
            )
        }
    }

    /**
     * The header is shown, the usual count state is sent, and then a second count state with 0 and
     * the head's option follows, so the header ends at 0 whatever headerCount was; with an empty
     * queue only the first count goes out, and the empty screen comes last.
     */
    private suspend fun postEmptyState() {
        send(_state, StackInboxViewState.ShowHeader)

        postCountChanged()
        send(_state, StackInboxViewState.HideShimmer)
        listingsPendingToBeLoaded.peek()?.let {

            send(
                _state,
                StackInboxViewState.CountChangeState(
                    headerCount = 0,
                    refineOption = toRefineOption(it),
                    showFilterActive = false,
                    showTooltipForSwitcher = false
                )
            )
        }
        sendEmptyProfileState()
    }

    private suspend fun sendEmptyProfileState() {
        val status = emptyCaseNavigationUsecase.getNavigationStatus(l2Tab = l2Tab)
        // EmptyProfileListNow is sent only while redirection is allowed and the status is not
        // NAVIGATE_TO_MATCHES, and the state is switched to deny so the next empty case sends
        // EmptyProfileList; onDataUpdate sets allow again on the next non-empty page.
        if (stackRedirectionStateProvider.getRedirectionState(l2Tab) == StackRedirectionState.allow && status != InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES) {
            stackRedirectionStateProvider.setRedirectionState(StackRedirectionState.deny, l2Tab)
            send(_state, StackInboxViewState.EmptyProfileListNow(status))
        } else {
            send(_state, StackInboxViewState.EmptyProfileList(status))
        }
    }

    /**
     * The filter button shows as active when a refine is set or when the sort differs from the
     * default for the current listing.
     */
    internal suspend fun postCountChanged() {
        send(
            _state,
            StackInboxViewState.CountChangeState(
                headerCount = headerCount,
                refineOption = getRefineType(),
                showFilterActive = isRefineEnabled || isDefaultSortNotApplied(),
                showTooltipForSwitcher = getEnabledStateForFilterButton()
            )
        )
    }

    private suspend fun onEmptyList(
        state: MutableSharedFlow<StackInboxViewState>,
        type: ProfileTypeConstants
    ) {
        // Refine mode shows the empty-refine screen for the listing; otherwise the empty screen
        // goes first, then a count with headerCount, and only after that is the shimmer hidden and
        // the header shown.
        if (isRefineEnabled) {
            send(state, StackInboxViewState.ShowHeader)
            postCountChanged()
            send(state, StackInboxViewState.HideShimmer)

            send(state, StackInboxViewState.EmptyRefineCase(toRefineOption(type)))
        } else {
            sendEmptyProfileState()
            send(
                state,
                StackInboxViewState.CountChangeState(
                    headerCount = headerCount,
                    refineOption = toRefineOption(type),
                    showFilterActive = isRefineEnabled,
                    showTooltipForSwitcher = false
                )
            )
            send(state, StackInboxViewState.HideShimmer)
            send(state, StackInboxViewState.ShowHeader)

        }
    }

    /**
     * Maps a listing type to the refine option that shows it.
     */
    private fun toRefineOption(profileTypeConstants: ProfileTypeConstants): RefineType {
        return when (profileTypeConstants) {
            ProfileTypeConstants.received_premium -> RefineType.premium
            ProfileTypeConstants.received_matching -> RefineType.preferred
            ProfileTypeConstants.received_filtered_out -> RefineType.filtered
            ProfileTypeConstants.received_with_photo -> RefineType.with_photo
            ProfileTypeConstants.received_online -> RefineType.online
            ProfileTypeConstants.received_phone_verified -> RefineType.phone_verfied
            ProfileTypeConstants.received_super_connect -> RefineType.super_connect
            else -> RefineType.all
        }
    }

    private suspend fun checkForUpdate() {
        // A fully loaded pager can only end the listing through switchSource; loading more is
        // considered only otherwise, so a finished listing never asks the repository for another
        // page.
        if (pagerShouldLoadChecker.isCompletelyLoaded()) {
            switchSource()
            return
        }
        if (pagerShouldLoadChecker.shouldLoadMore()) {
            loadMore()
        }
    }

    fun setCurrentPosition(position: Int) {
        "Current Position: $position"
        viewModelScope.launch {
            // The position is passed as the visible item count, and the count update and the load
            // check then run in that order inside one coroutine.
            pagerShouldLoadChecker.setVisibleItemCount(position)
            currentStackPosition = position
            postCountChanged()
            checkForUpdate()
        }
    }

    internal suspend fun openFilters() {
        // Does the same as OpenFilterAction.
        if (hasFilteredOutRequestOnly()) {
            val filtered = RefineType.filtered
            send(_state, StackInboxViewState.ShowFilters(listOf(filtered), filtered))
        } else {
            send(_state, StackInboxViewState.ShowFilters(defaultRefineTypes, getRefineType()))
        }
    }

    internal suspend fun openFiltersAndSort() {
        // Uses cached local counts. The inbox count passes unchanged unless it is below
        // currentStackPosition, in which case it becomes 0: inbox 10 at position 4 gives 10, and
        // at position 12 gives 0. The filtered-out-only case passes 0 for inbox along with its own
        // sort.
        val counts = countRepo.getLocalCounts(
            when (l2Tab) {
                InboxReceivedL2Tabs.PRIMARY -> listOf(ProfileTypeConstants.received_inbox)
                InboxReceivedL2Tabs.GENERAL -> listOf(ProfileTypeConstants.received_filtered_out)
                null -> listOf(
                    ProfileTypeConstants.received_inbox,
                    ProfileTypeConstants.received_filtered_out
                )
            }
        )
        val inbox = counts[ProfileTypeConstants.received_inbox]?.total ?: 0
        val filtered = counts[ProfileTypeConstants.received_filtered_out]?.total ?: 0
        if (hasFilteredOutRequestOnly()) {
            send(
                _state,
                StackInboxViewState.ShowFiltersAndSort(0, filtered, RefineType.filtered, getSortForFilteredOut())
            )
        } else {
            send(
                _state,
                StackInboxViewState.ShowFiltersAndSort(
                    if (inbox - currentStackPosition >= 0) inbox else 0,
                    filtered,
                    getRefineType(),
                    getSort()
                )
            )
        }
    }

    internal fun loadMore() {
        // The pagination state is marked as loading before the repository is asked for the next
        // page of the listing from getCurrentListingType.
        pagerShouldLoadChecker.markLoading()
        stackRepo.loadMore(getCurrentListingType())
    }

    override fun onAutoRedirectForEmptyStateComplete() {
        viewModelScope.launch {
            // Sends the plain empty screen, with a header count of 0 and the option all, then
            // cancels the collecting job so later pages no longer reach the stack.
            send(_state, StackInboxViewState.EmptyProfileList(emptyCaseNavigationUsecase.getNavigationStatus(l2Tab = l2Tab)))
            send(_state, StackInboxViewState.ShowHeader)
            send(_state, StackInboxViewState.HideShimmer)

            send(
                _state,
                StackInboxViewState.CountChangeState(
                    headerCount = 0,
                    refineOption = RefineType.all,
                    showFilterActive = false,
                    showTooltipForSwitcher = false
                )
            )

            mJob?.cancel()
        }
    }

    private fun onQuery() {
        // The previous job is cancelled first, so an old listing's emissions cannot arrive after
        // the switch.
        mJob?.cancel()
        mJob = getJob()
    }

    /**
     * A totalItemsAvailable of 0 is treated as empty even if data holds items. On a non-empty page
     * redirection is allowed again, profiles and the total go out before the header and counts,
     * and then either the stack demo starts or tooltips are tried; mStackDemoChecked is set on
     * both paths.
     */
    internal suspend fun onDataUpdate(
        stateFlow: MutableSharedFlow<StackInboxViewState>,
        value: Resource<PaginatedList<String>>,
        type: ProfileTypeConstants
    ) {
        "$value , type:$type"
        when (value.status) {
            Status.LOADING -> {
                send(stateFlow, StackInboxViewState.LoadingState)
            }
            Status.SUCCESS -> {
                val data = value.data
                if (data != null) {
                    if (data.totalItemsAvailable == 0) {
                        onEmptyList(stateFlow, type)
                        return
                    }
                    "Non Empty::${data.data}"
                    if (stackRedirectionStateProvider.getRedirectionState(l2Tab) != StackRedirectionState.allow)
                        stackRedirectionStateProvider.setRedirectionState(StackRedirectionState.allow, l2Tab)

                    val total = data.totalItemsAvailable
                    send(
                        stateFlow,
                        StackInboxViewState.LoadProfileState(
                            profileIds = data.data.map { profileId ->
                                ProfileId(
                                    profileId
                                )
                            },
                            filter = "",
                            totalAvailable = total,
                            currentListingType = type
                        )
                    )
                    send(
                        stateFlow,
                        StackInboxViewState.ShowHeader
                    )
                    postCountChanged()
                    send(
                        stateFlow,
                        StackInboxViewState.HideShimmer
                    )
                    if (preference.shouldShowInboxAnimation() && !mStackDemoChecked) {
                        mStackDemoChecked = true
                        send(stateFlow, StackInboxViewState.ShowStackDemo)
                    } else {
                        mStackDemoChecked = true
                        attemptToShowTooltips()
                    }
                } else {
                    // A success with null data is only logged and sends no state.
                    Log.d("FLOW", "Data Null")
                }
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Errors and unsuccessful results take the same path as an empty listing.
                onEmptyList(stateFlow, type)
            }
            else -> {
            }
        }
    }

    /**
     * The queue is reduced to the single listing for the option, for example premium gives
     * received_premium, so getCurrentListingType and switchSource work on that listing alone.
     */
    internal suspend fun onRefineAction(type: RefineType) {
        send(_state, StackInboxViewState.HideHeader)
        send(_state, StackInboxViewState.ShowShimmer)

        isRefineEnabled = true
        listingsPendingToBeLoaded.clear()
        resetCurrentStackPosition()
        listingsPendingToBeLoaded.add(getProfileTypeByRefine(type))

        onQuery()

    }

    private fun getProfileTypeByRefine(type: RefineType) = when (type) {
        RefineType.premium -> ProfileTypeConstants.received_premium
        RefineType.preferred -> ProfileTypeConstants.received_matching
        RefineType.filtered -> ProfileTypeConstants.received_filtered_out
        RefineType.with_photo -> ProfileTypeConstants.received_with_photo
        RefineType.online -> ProfileTypeConstants.received_online
        RefineType.phone_verfied -> ProfileTypeConstants.received_phone_verified
        RefineType.super_connect -> ProfileTypeConstants.received_super_connect
        else -> ProfileTypeConstants.received_inbox
    }

    /**
     * Option for the head listing; an empty queue gives all.
     */
    private fun getRefineType(): RefineType {
        return listingsPendingToBeLoaded.peek()?.let { toRefineOption(it) } ?: RefineType.all
    }

    override fun acceptProfile(input: IStackInbox.InputsForProfileActionV2) {
        viewModelScope.launch {
            stackRepo.acceptProfile(input)
                .asFlow()
                .collect { out ->
                    when (out.status) {
                        // On success the stack moves past this card; an unsuccessful result shows
                        // its message as a toast, and an error is only logged.
                        Status.SUCCESS -> {
                            send(
                                _state,
                                StackInboxViewState.NextCardAfterRemove(
                                    ProfileInteractionState(
                                        input.isStackFromReceived,
                                        input.profileId,
                                        input.personalizedMessage,
                                        input.isFromFilteredOut
                                    )
                                )
                            )

                            Log.d("InboxAction", "ViewModel >> ${out.message}")
                        }
                        Status.UNSUCCESSFUL -> {
                            send(_state, StackInboxViewState.ShowToaster(out.message.orEmpty()))
                        }
                        Status.ERROR -> {
                            Log.d("InboxAction", "ViewModel >> ${out.message}")
                        }
                        Status.LOADING -> {
                        }
                    }
                }
        }
        // For non-premium users the celebration check runs right away, without waiting for the
        // accept result.
        if (!isCurrentUserPremium) {
            checkAndFireAcceptCelebrationFree(input)
        }
    }

    override fun declineProfile(input: IStackInbox.InputsForProfileActionV2) {
        viewModelScope.launch {
            stackRepo.declineProfile(input)
                .asFlow()
                .collect { output: Resource<IStackInbox.ProfileActionEntity> ->
                    when (output.status) {
                        Status.SUCCESS -> {
                            Log.d("InboxAction", "acceptOrDeclineWEvent >> ${output.message}")
                            // Even a SUCCESS resource advances the card only when its data reports
                            // isSuccess; otherwise the message is shown as a toast. data must be
                            // non-null at this point.
                            if (output.data!!.isSuccess) {
                                send(
                                    _state,
                                    StackInboxViewState.NextCardAfterRemove(
                                        ProfileInteractionState(
                                            input.isStackFromReceived,
                                            input.profileId,
                                            input.personalizedMessage,
                                            input.isFromFilteredOut
                                        )
                                    )
                                )
                            } else {
                                send(
                                    _state,
                                    StackInboxViewState.ShowToaster(output.message.orEmpty())
                                )
                            }
                        }
                        Status.UNSUCCESSFUL -> {
                            send(_state, StackInboxViewState.ShowToaster(output.message.orEmpty()))
                        }
                        Status.ERROR -> {
                            Log.d("InboxAction", "ViewModel >> ${output.message}")
                        }
                        Status.LOADING -> {
                        }
                    }
                }
        }
    }

    private fun getCurrentSortValue(): Sort {
        // The filtered-out-only stack uses its own sort rule, and every other listing uses
        // getSort.
        return if (!hasFilteredOutRequestOnly()) {
            getSort()
        } else {
            getSortForFilteredOut()
        }
    }

    internal fun hasFilteredOutRequestOnly(): Boolean {
        // True only for the unrefined filtered out listing, for example the GENERAL tab without a
        // refine, or no tab after the inbox head was polled.
        return !isRefineEnabled && ProfileTypeConstants.received_filtered_out == getCurrentListingType()
    }

    internal fun getDefaultSort(): Sort {
        // Bucket B reads the stored default sort from preferences; every other bucket gets none.
        if (inboxSortingCase.isBucketB()) {
            return Sort.fromValue(preference.defaultInboxSort)
        }
        return Sort.none
    }

    private fun getSort(): Sort {
        if (mSort == null) {
            mSort = getDefaultSort()
        }
        // getSort fixes mSort on its first call. getSortForFilteredOut reads mSort without
        // changing it.
        return mSort!!
    }

    private fun getSortForFilteredOut(): Sort {
        val sort = mSort
        // A missing or relevant sort becomes newest in bucket B and none otherwise; for example,
        // relevant outside bucket B gives none, while a stored newest stays newest.
        if (sort == null || sort == Sort.relevant) {
            return if (inboxSortingCase.isBucketB()) Sort.newest else Sort.none
        }
        return sort
    }

    private fun resetCurrentStackPosition() {
        currentStackPosition = 0
    }

    private fun isDefaultSortNotApplied(): Boolean {
        // Filtered out is compared against its default (newest in bucket B, none otherwise), and
        // every other listing against getDefaultSort.
        return if (hasFilteredOutRequestOnly()) { getSortForFilteredOut() != (if (inboxSortingCase.isBucketB()) Sort.newest else Sort.none) } else { getSort() != getDefaultSort() }
    }

    /**
     * Always true, so every count state built with it sets the switcher tooltip flag.
     */
    fun getEnabledStateForFilterButton() = true

    private fun checkAndFireAcceptCelebrationFree(input: IStackInbox.InputsForProfileActionV2) {
        // Runs only when the banner is due; the input data for the profile is fetched in a
        // coroutine and shown through externalEvent when both the data and the listener are
        // non-null.
        if (calroNoUseCase.isBannerDue()) {
            isAcceptCelebrationEnabled = true
            viewModelScope.launch {
                calroNoUseCase.getInputData(input.profileId)?.first?.let { celebrationInput ->
                    externalEvent?.showAcceptCelebrationFree(celebrationInput)
                }
            }
        }
    }

    private var isAcceptCelebrationEnabled: Boolean = false

    override fun allowFilterOutProfiles(allowFilteredOutProfiles: Boolean) {
        // Stores the flag but always passes false to the navigation use case, whatever the
        // argument.
        this.allowFilteredOutProfiles = allowFilteredOutProfiles

        emptyCaseNavigationUsecase.allowNavigationToFilterOut(false)
    }

    internal fun pointSourcesToFilteredOut() {
        // Without a tab, the inbox head is dropped so that received_filtered_out becomes current;
        // with a tab, the queue is left unchanged before the pager is marked loading and the query
        // restarts.
        if (l2Tab == null) {
            listingsPendingToBeLoaded.poll()
        }
        pagerShouldLoadChecker.markLoading()

        onQuery()
    }

    override val isCurrentUserPremium get() = stackRepo.isCurrentUserPremium
}
