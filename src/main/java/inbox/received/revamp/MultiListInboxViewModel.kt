package inbox.received.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inbox.delegates.InboxEmptyCase
import app.inbox.mapping.ListStates
import app.inbox.mapping.ListUiEvent
import app.inbox.mapping.PositionListener
import app.inbox.mapping.ProfileListAction
import app.inbox.mapping.RefineListener
import app.inbox.mapping.RefineOption
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.Header
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import displayable.DisplayableItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import profileactions.ProfileActionMessages

/**
 * The inbox listing (received, sent, deleted, accepted ...): one or more profile types loaded
 * page by page from the profile repository and shown together, a header above each type's
 * profiles when the screen asks for headers, and an empty case when nothing is left. Refining
 * narrows the listing to one of its types; scrolling near the end loads the next page.
 */
class MultiListInboxViewModel @Inject constructor(
    private val repo: ProfileRepository,
    private val trackerManager: TrackerManager,
    private val emptyNavigation: InboxEmptyNavigationUseCase,
) : ViewModel(), PositionListener, RefineListener, ActionStateListener<Resource<ActionResponse>> {

    private val messages = ProfileActionMessages()

    /** The types the screen was opened with; refining picks one of these. */
    private var profileTypes: List<ProfileTypeConstants> = emptyList()

    /** The types currently shown (all of profileTypes, or the refined one). */
    private var activeTypes: List<ProfileTypeConstants> = emptyList()
    private var sort: Sort? = null
    private var screen: INBOX_SCREEN = INBOX_SCREEN.RECEIVED
    private var prinoVan: EventContext = EventContext()
    private var headerMode = MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled
    private var shouldShowHeader = false
    private var l2Tab: InboxReceivedL2Tabs? = null
    private var initialized = false
    private var screenVisible = false

    /** The profile a report was started for; report tracking names it. */
    private var profileId: String = ""

    private val pages = LinkedHashMap<ProfileTypeConstants, Resource<PaginatedList<String>>>()
    private val sources = mutableListOf<LiveData<Resource<PaginatedList<String>>>>()
    private val hiddenBanners = mutableSetOf<String>()

    private val state = MediatorLiveData<ListStates>()
    val viewState: LiveData<ListStates> get() = state

    private val eventFlow = MutableSharedFlow<ListUiEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<ListUiEvent> get() = eventFlow

    fun initialize(
        profileTypes: List<ProfileTypeConstants>,
        screen: INBOX_SCREEN,
        prinoVan: EventContext,
        headerMode: MultiInboxListingFragmentV2.InboxListingHeaderMode,
        shouldShowHeader: Boolean,
        l2Tab: InboxReceivedL2Tabs?
    ) {
        this.profileTypes = profileTypes
        this.screen = screen
        this.prinoVan = prinoVan
        this.headerMode = headerMode
        this.shouldShowHeader = shouldShowHeader
        this.l2Tab = l2Tab
        // A view recreated over the same view model keeps the listing it already has.
        if (!initialized) {
            initialized = true
            setAction(ProfileListAction.Start(profileTypes, null))
        }
    }

    fun setAction(action: ProfileListAction) {
        when (action) {
            is ProfileListAction.Start -> load(action.listingsToBeLoaded, action.sort, refresh = true)
            is ProfileListAction.RefineAction -> load(listOf(action.profileTypeConstants), sort, refresh = true)
            is ProfileListAction.RefineSortAction -> load(listOf(action.profileTypeConstants), action.sort, refresh = true)
            is ProfileListAction.IntentForReceivedL2Reload -> {
                l2Tab = action.l2Tab
                load(typesOf(action.l2Tab), sort, refresh = true)
            }
            is ProfileListAction.OpenProfile -> emit(
                ListUiEvent.OpenProfileEvent(action.profileId, action.position, typeAt(action.position))
            )
            is ProfileListAction.RequestForHeader -> onPositionChanged(action.position)
            ProfileListAction.ApplyAlneLix -> {
                // Pending super connects are shown on top: the listing is reloaded newest first
                // and the refine is tracked as a super-connect filter.
                val appliedSort = Sort.newest
                load(activeTypes.ifEmpty { profileTypes }, appliedSort, refresh = true)
                emit(ListUiEvent.TrackRefineAlneLix(appliedSort))
            }
            ProfileListAction.EmptyActionOne,
            ProfileListAction.EmptyActionTwo,
            ProfileListAction.EmptyActionThree -> Unit
        }
    }

    private fun typesOf(tab: InboxReceivedL2Tabs): List<ProfileTypeConstants> = when (tab) {
        InboxReceivedL2Tabs.PRIMARY -> listOf(ProfileTypeConstants.received_inbox)
        InboxReceivedL2Tabs.GENERAL -> listOf(ProfileTypeConstants.received_filtered_out)
    }

    private fun load(types: List<ProfileTypeConstants>, sort: Sort?, refresh: Boolean) {
        sources.forEach { state.removeSource(it) }
        sources.clear()
        pages.clear()
        hiddenBanners.clear()
        activeTypes = types
        this.sort = sort
        state.value = ListStates.ListState(Resource.loading(emptyList()))
        // The batch request (setProfileTypes) carries only the match lists and drops inbox types:
        // each inbox type loads its first page on its own.
        types.forEach { type ->
            if (refresh) repo.selectProfileType(type)
            val source = repo.observePaginatedIds(type)
            sources.add(source)
            state.addSource(source) { page ->
                pages[type] = page
                publish()
            }
        }
    }

    /** Builds the listing from every active type's pages, in the order the types were given. */
    private fun publish() {
        val items = mutableListOf<DisplayableItem>()
        var loading = false
        var errors = 0
        var errorMessage: String? = null
        activeTypes.forEach { type ->
            val page = pages[type]
            when (page?.status) {
                null, Status.LOADING -> loading = true
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    errors++
                    errorMessage = page?.message
                }
                else -> Unit
            }
            val ids = page?.data?.data.orEmpty().filterNot { hiddenBanners.contains(it) }
            if (ids.isNotEmpty() && showsHeaders()) {
                items.add(Header(headerOf(type, page?.data?.totalItemsAvailable ?: ids.size), clickable = profileTypes.size > 1,
                    indicator = activeTypes.size < profileTypes.size))
            }
            ids.forEach { items.add(InboxProfileId(it)) }
        }
        val resource: Resource<List<DisplayableItem>> = when {
            loading -> Resource.loading(items)
            errors == activeTypes.size && activeTypes.isNotEmpty() && items.isEmpty() -> {
                emit(ListUiEvent.ErrorState(null, errorMessage ?: "Something went wrong"))
                Resource.error(errorMessage ?: "", items)
            }
            items.isEmpty() -> Resource.success(listOf(InboxEmptyCase(screen, emptyNavigation.getNavigationStatus(screen, l2Tab))))
            else -> Resource.success(items)
        }
        state.value = ListStates.ListState(resource)
    }

    private fun showsHeaders(): Boolean =
        shouldShowHeader || (headerMode == MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled && profileTypes.size > 1)

    /** The refine options' and headers' names (the filter tracking matches these names). */
    private fun headerOf(type: ProfileTypeConstants): String = when (type) {
        ProfileTypeConstants.received_inbox -> "All Invitations"
        ProfileTypeConstants.received_filtered_out -> "Filtered Out"
        ProfileTypeConstants.received_matching -> "Matching Preferences"
        ProfileTypeConstants.received_premium -> "Premium"
        else -> type.value.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }

    private fun headerOf(type: ProfileTypeConstants, count: Int): String = "${headerOf(type)} ($count)"


    private fun currentItems(): List<DisplayableItem> =
        ((state.value as? ListStates.ListState)?.list?.data).orEmpty()

    /** The type of the profile at a listing position: the type whose ids hold it. */
    private fun typeAt(position: Int): ProfileTypeConstants {
        val item = currentItems().getOrNull(position)
        if (item is InboxProfileId) {
            activeTypes.firstOrNull { pages[it]?.data?.data?.contains(item.id) == true }?.let { return it }
        }
        return activeTypes.firstOrNull() ?: ProfileTypeConstants.received_inbox
    }

    /** Near the end of the loaded profiles, the next page of each type that has more is asked for. */
    override fun onPositionChanged(position: Int) {
        val total = currentItems().size
        if (total == 0 || position < total - LOAD_MORE_THRESHOLD) return
        activeTypes.forEach { type ->
            val page = pages[type]
            if (page?.status == Status.SUCCESS && page.data?.moreAvailable == true) {
                repo.updateFilters(type, emptyMap())
            }
        }
    }

    override fun onRefineClick() {
        if (profileTypes.size < 2) return
        val options = profileTypes.map { RefineOption(headerOf(it), it) }
        val selected = if (activeTypes.size == 1) options.firstOrNull { it.profileType == activeTypes[0] } else null
        emit(ListUiEvent.ShowRefineOptions(options, selected))
    }

    /**
     * A relationship action on a card succeeded: the screen is told which action (ToastNotify).
     * Not consumed, so the card still plays its own animation and shows its own state.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        val response = state.data ?: return false
        if (state.status == Status.SUCCESS) {
            emit(ListUiEvent.ToastNotify(response.actions))
        }
        return false
    }

    fun formatAction(action: ActionResponse): String? = messages.getMessage(action)

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    /**
     * Sends one tracking event for the profile set by setProfileId; with withJourney the screen's
     * journey goes with it.
     */
    fun trackEvent(eventType: String, data: Map<String, String>, withJourney: Boolean, source: String) {
        val map = HashMap<String, Any?>()
        map["profile_id"] = profileId
        map.putAll(data)
        if (withJourney) map.putAll(prinoVan.toTrackingMap())
        if (source.isNotEmpty()) map["source"] = source
        map["event_type"] = eventType
        trackerManager.dispatch(map)
    }

    fun onScreenShown() {
        screenVisible = true
        // The listing is loaded again each time it is shown: what changed on another tab (an accepted
        // interest) or a load that failed while hidden shows without a pull to refresh.
        if (initialized) {
            load(activeTypes, sort, refresh = true)
        }
    }

    fun onScreenHidden() {
        screenVisible = false
    }

    /** Banners leave the listing with the view; the profiles stay. */
    fun clearBanners() {
        val current = state.value as? ListStates.ListState ?: return
        val items = current.list.data ?: return
        val banners = items.filterIsInstance<BannerId>()
        if (banners.isEmpty()) return
        banners.forEach { hiddenBanners.add(it.id) }
        state.value = ListStates.ListState(Resource(current.list.status, items.filterNot { it is BannerId }, current.list.message))
    }

    private fun emit(event: ListUiEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 5
    }
}
