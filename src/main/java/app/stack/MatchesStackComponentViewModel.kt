/*
 * Builds the swipe stack of matched profiles from a paged list of profile ids, inserts extra cards
 * into it, and publishes the result as state. Each successful page result is mapped to ProfileId
 * items, may get a LoadingItem separator, and is stored in items; onUpdateList then inserts
 * accepted-pitch banners, queued upgrade pitches and ad banners. The UI drives everything through
 * addAction: Start must come first, because it initialises the pager and opens the list
 * subscription that later actions rely on. Profile actions can queue upgrade pitches in
 * pendingPitches, which are placed again on every rebuild.
 */
package app.stack

import android.util.Log
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.ads.banner.AdBannerManager
import app.connect.ConnectedRepository as ConnectedItemRepo
import app.icons.ProfileIcon
import app.inject.providers.ProfileDetailRepo
import displayable.DisplayableItem
import app.membership.BannerOfferSource
import app.membership.RenewMembershipCheck
import app.pitch.BannerPitchSource
import app.pitch.PitchGate
import app.profile.actions.PaginationState
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import matches.delegates.LoadingItem
import profile.detail.state.ProfileListViewModel

class MatchesStackComponentViewModel(
    private val pager: ProfileListViewModel,
    private val checker: PaginationState,
    private val evriNorUseCase: PitchGate,
    private val connectedItemRepo: ConnectedItemRepo,
    private val profileDetailRepo: ProfileDetailRepo,
    private val acceptPitchCase: BannerPitchSource,
    private val membershipReviewStatusProvider: RenewMembershipCheck,
    private val bannerUpgradeOfferProvider: BannerOfferSource,
    private val defaultDispatcher: CoroutineDispatcher,
    private val myMatchesSeparatorExperiment: ExperimentBucket,
    private val adBannerInsertionHelper: AdBannerManager
) : BaseFlowViewModel<State2, Outcome>() {

    /**
     * Both getters point at the base class flows, so emitting here publishes to whoever collects
     * the base view model's state and events.
     */
    private val mutableState get() = stateFlow
    private val mutableOutcome get() = eventFlow

    private val tag = "MatchesStackComponentVi"
    /**
     * Holds the latest repository list, including any separator. The upgrade-pitch path rebuilds
     * from it, so it never contains inserted banners.
     */
    private val items = mutableListOf<DisplayableItem>()
    private val profileIds: MutableList<ProfileId> = ArrayList()
    /**
     * Each entry pairs a target index with the pitch to insert there. Entries are never removed
     * here, so every rebuild places all queued pitches again.
     */
    private val pendingPitches: MutableList<Pair<Int, DisplayableItem>> = mutableListOf()
    /**
     * The three lazy values are read from their providers once, on first use, and are shared by
     * every banner and pitch built afterwards.
     */
    private val membershipUnderReview: Boolean by lazy {
        membershipReviewStatusProvider.isRenewMembership()
    }
    private val bannerOfferTitle: String by lazy {
        // A null offer type becomes an empty title.
        bannerUpgradeOfferProvider.getOfferType() ?: ""
    }
    private val bannerOfferIndex: Int by lazy {
        bannerUpgradeOfferProvider.getOfferValue()
    }

    /**
     * The order matters. The pager is initialised and refreshed before subscribeToList reads its
     * flow, and Initial is emitted before any Loaded state.
     */
    private suspend fun onStart(profileTypeConstants: ProfileTypeConstants) {
        // Start listening to connected items
        subscribeForConnectedItems()

        acceptPitchCase.loadAcceptedBanners()

        // Initialize and fetch data
        pager.init(profileTypeConstants)
        pager.refresh()
        mutableState.emit(Initial)

        // Setup data flow subscription
        subscribeToList()
    }

    /**
     * Builds the final list in fixed layers: accepted banners first, then upgrade pitches, then ad
     * banners. Pitch indexes therefore count the accepted banners that were already inserted.
     */
    private suspend fun onUpdateList(updatedList: List<DisplayableItem>, reason: String?) {
        Log.d(tag, "onUpdateList: $reason")
        val listWithAccepted = addAcceptedPitch(updatedList)
        val listWithEvriNor = addEvriNor(listWithAccepted)

        // isBannerShown is a static check on AdBannerManager, so ad banners are added only while
        // it reports false.
        val finalList = if (!AdBannerManager.isBannerShown())
            adBannerInsertionHelper.withBanners(listWithEvriNor, ScreenName.MY_MATCHES_SWIPE)
        else listWithEvriNor
        Log.d(tag, "onUpdateList:Actual: ${updatedList.size} Final list ${finalList.size}")
        // Loaded is followed at once by Loading, and by Refreshing when the list is non-empty, so
        // collectors see all three states in that order on every rebuild.
        mutableState.emit(Loaded(finalList))
        mutableState.emit(Loading)
        if (finalList.isNotEmpty())
            mutableState.emit(Refreshing)
    }

    private fun subscribeForConnectedItems() {
        // Each emission replaces the whole id snapshot rather than adding to it.
        connectedItemRepo.getData().onEach {
            profileIds.clear()
            profileIds.addAll(it)
        }.launchIn(viewModelScope)
    }

    private fun subscribeToList() {
        getProfileIdsFlow().onEach { resource ->
            checker.onResourceUpdated(resource)
            if (resource.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                val responseList = resource.data?.data ?: emptyList()
                val oldList = responseList.map { ProfileId(it) }.toMutableList<DisplayableItem>()
                val separatorIndex = getInactiveUserBucketTransitionIndex()
                val isBEligible=ExperimentBucket.B ==myMatchesSeparatorExperiment
                val isTransitionIndexValid = separatorIndex > 0
                val isListNotEmpty = oldList.isNotEmpty()
                val isSeparatorWithinBounds = oldList.size > separatorIndex
                // The separator goes in only for bucket B with a valid index inside the list. For
                // example, index 5 with 10 ids puts LoadingItem at position 5, while index 5 with
                // exactly 5 ids, or index -1, inserts nothing.
                if (isBEligible && isTransitionIndexValid && isListNotEmpty && isSeparatorWithinBounds) {
                    oldList.add(separatorIndex, LoadingItem)
                }
                items.clear()
                items.addAll(oldList)
                onUpdateList(oldList, "REPO")
            }
        }.launchIn(viewModelScope)
    }

    private fun createBannerItem(
        bannerData: BannerProfileData,
        position: Int
    ): AcceptedBanner {
        // The insertion index doubles as the banner's uniqueId, so two banners get the same id
        // only if they share a slot index.
        return AcceptedBanner(
            uniqueId = position,
            profileId = ProfileId(bannerData.memberlogin),
            profileIcon = ProfileIcon(
                id = bannerData.memberlogin,
                bannerData.gender,
                smallImage = bannerData.photograph_medium_img_path,
                displayName = bannerData.display_name,
                photoStatus = bannerData.photo_status,
            ),
            maskedPhoneNumber = bannerData.contact_partial,
            isRenew = membershipUnderReview,
            offerType = bannerOfferTitle,
            offerValue = bannerOfferIndex
        )
    }

    private fun getInactiveUserBucketTransitionIndex(): Int {
        // A missing value becomes -1, which the separator check rejects because it requires an
        // index above 0.
        return pager.getInActiveUserBucketTransitionIndex().value ?: -1
    }

    private suspend fun addAcceptedPitch(c: List<DisplayableItem>): List<DisplayableItem> =
        withContext(defaultDispatcher) {
            if (!acceptPitchCase.hasBanners()) {
                return@withContext c
            }
            val newCollection = c.toMutableList<DisplayableItem>()
            // Slots are computed from the original size, but they are applied in order to the
            // growing copy, so each insert shifts the items after it. A slot is skipped when
            // nextBanner returns null.
            val slots = acceptPitchCase.computeSlotIndexes(c.size)
            slots.forEach { idx ->
                val banner = acceptPitchCase.nextBanner() ?: return@forEach
                newCollection.add(idx, createBannerItem(banner, idx))
            }
            return@withContext newCollection
        }

    private suspend fun addEvriNor(c: List<DisplayableItem>): List<DisplayableItem> {
        val newCollection = c.toMutableList()
        // The pending list is copied before switching dispatchers, so the loop works on a fixed
        // snapshot.
        val pitches = pendingPitches.toList()
        return withContext(defaultDispatcher) {
            pitches.forEach {
                val isFourthPlusItemPosition = it.first > 0
                // A target at or past the last index is appended to the end. For example, with 10
                // items, a target of 9 or 12 both land at index 10.
                val isOutsideRange = it.first >= newCollection.size - 1
                if (isOutsideRange) {
                    newCollection.add(newCollection.size, it.second)
                    return@forEach
                }
                var isOutsideRangeLowerBound = it.first < newCollection.size - 1
                //Ensure that no banners are placed consecutively.
                val isPreviousItemAProfile = newCollection[it.first - 1] is ProfileId
                val isNextItemAProfile =
                    isOutsideRangeLowerBound && newCollection[it.first + 1] is ProfileId

                //Ensure that no banners are placed before immediate Ad banners or any other banner item
                val isPreviousPreviousItemBanner =
                    isOutsideRangeLowerBound && newCollection[it.first ] is ProfileId

                // A pitch is inserted only when the items before, at and after its target are all
                // profiles. For example, with 10 items and a target of 4, items 3, 4 and 5 must be
                // ProfileId; otherwise the pitch is dropped for this rebuild and only logged.
                val meetsFilterCriteria = isFourthPlusItemPosition
                        && isPreviousItemAProfile
                        && isOutsideRangeLowerBound
                        && isNextItemAProfile
                        && isPreviousPreviousItemBanner
                if (meetsFilterCriteria) {
                    newCollection.add(it.first, it.second)
                    return@forEach
                }
                Log.v(tag, "addEvriNor: ${it.first}")
            }
            // Equal sizes mean that no queued pitch was placed or appended.
            if (c.size == newCollection.size)
                Log.v(tag, "Cannot place a premium pitch in last position")
            return@withContext newCollection
        }
    }

    fun addAction(action: Action) {
        // Each action runs in its own coroutine, so actions sent close together are not guaranteed
        // to finish in order.
        viewModelScope.launch {
            when (action) {
                is Action.Start -> onStart(action.profileTypeConstants)
                is Action.UpdatePosition -> {
                    // A further page is requested only when the checker asks for one, and
                    // markLoading is called first. Empty is emitted only when everything is loaded
                    // and the last card is visible, for example position 19 of 20.
                    checker.setVisibleItemCount(action.position)
                    if (checker.shouldLoadMore()) {
                        checker.markLoading()
                        pager.loadMoreProfilesOfType()
                    } else if (checker.isCompletelyLoaded() && action.position == action.totalListSize - 1) {
                        mutableState.emit(Empty)
                    }
                }
                is Action.OnProfileAction -> {
                    when (action.action) {
                        // Connect and Accept count as a shown pitch before shouldShow is checked.
                        // An ad right swipe resets the outcome to Idle.
                        StackAction.Connect, StackAction.Accept -> evriNorUseCase.onShown()
                        StackAction.AdRightSwipe -> {
                            mutableOutcome.emit(Outcome.Idle)
                        }
                        else -> {}
                    }
                    if (evriNorUseCase.shouldShow()) {
                        pendingPitches.add(
                            Pair(
                                action.topPosition  + 2,
                                //Banner appears 2 positions after top profile
                                UpgradePitch(
                                    bannerOfferTitle, bannerOfferIndex, membershipUnderReview
                                )
                            )
                        )
                        // The list is rebuilt from the stored repository list, so the new pitch
                        // and all earlier queued ones are placed again against fresh accepted and
                        // ad banners.
                        onUpdateList(items,"ONCONNECT")
                    }
                }
            }
        }
    }

    /**
     * Every call builds a new shared flow over the pager's deduplicated LiveData. WhileSubscribed
     * keeps the upstream active only while something collects it.
     */
    fun getProfileIdsFlow(): Flow<Resource<PaginatedList<String>>> {
        return pager.getProfileIdsForSpecifiedType()
            .distinctUntilChanged()
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }
}
