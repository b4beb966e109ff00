/*
 * Feeds a "more matches" screen. It streams pages of unviewed profile ids into list items and,
 * once a successful page comes back empty with a total of zero, switches to the viewed profiles,
 * loads their icons and posts them as a ViewedProfilesState. setProfileTypes must run first: it
 * sets the unviewed type and wires the repository pages into viewStateLiveData, the single event
 * channel, whose callbacks call processUnViewedList or processViewedList. Tab counts are observed
 * forever and forwarded to updates until release removes those observers. pagerShouldLoadChecker
 * is shared: each page updates it, and onItemViewed asks it whether to page further.
 */
package more.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dispatchers.AppCoroutineDispatchers
import app.prinovan.PrinoVanProvider
import app.icons.ProfileIcon
import items.DisplayableItem
import app.matches.list.LoaderItem as LoadingItemFilter
import app.profile.actions.PaginationState
import app.profile.actions.ProfileRepository
import app.profile.tabs.TabCountViewModel
import app.profile.tabs.TabInfo
import app.tracking8.EventContext

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status

import kotlinx.coroutines.launch
import javax.inject.Inject

class MoreMatchViewModel @Inject constructor(
    private val profileDetailRepo: ProfileRepository,
    private val pagerShouldLoadChecker: PaginationState,
    private val profileListTabStatusUseCase: TabCountViewModel,
    private val rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
    private val eventCompat: PrinoVanProvider,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel() {

    /**
     * Set only through setTab and read by the MatchesScreenInfo objects built for tracking, so
     * events sent before setTab carry a null tab.
     */
    var selectedTab: TAB? = null
        private set

    /**
     * Read by observeSources, onUnViewedSelected, onItemViewed and trackKeyEvent, so calling any
     * of them before setProfileTypes throws UninitializedPropertyAccessException.
     */
    private lateinit var unViewedProfileType: ProfileTypeConstants

    /**
     * Null means there is no viewed fallback: switchToViewedList shows the empty state, and
     * onViewedSelected and onProfileClicked do nothing.
     */
    private var viewedProfileType: ProfileTypeConstants? = null

    /**
     * The tab-count LiveData objects are kept so their forever observers can be removed in
     * switchToViewedList and release.
     */
    private var unViewedSource: LiveData<TabInfo>? = null

    private var viewedSource: LiveData<TabInfo>? = null

    /**
     * Kept so the unviewed page source can be detached from viewStateLiveData when the screen
     * switches to viewed profiles.
     */
    private var unViewedResource: LiveData<Resource<PaginatedList<String>>>? = null

    private var viewedResource: LiveData<Resource<PaginatedList<String>>>? = null

    /**
     * Total from the last successful viewed page. It stays 0 until then and is copied into each
     * ViewedProfilesState.
     */
    private var totalItemsAvailable = 0

    private val matchesLiveData: MutableLiveData<List<DisplayableItem>> by lazy {
        MutableLiveData<List<DisplayableItem>>()
    }
    private val profileTypeLiveData by lazy { MutableLiveData<TabInfo>() }
    private val idsLiveData by lazy { MutableLiveData<List<String>>() }
    /**
     * switchMap starts a fresh lookup in fetchProfilesById for every id list posted to idsLiveData
     * and drops the previous one. It only runs while observed, which happens through its
     * registration as a viewStateLiveData source.
     */
    private val matchesWithHeaderLiveData: LiveData<List<ProfileIcon>> by lazy {
        idsLiveData.switchMap(::fetchProfilesById)
    }
    /**
     * Carries loading toggles, empty and error states, navigation and selection events, and the
     * viewed-profiles state. Its sources deliver only while it has an active observer.
     */
    private val viewStateLiveData = MediatorLiveData<CardEvent?>()
    /**
     * Both observers are held in fields so the same instances can later be passed to
     * removeObserver.
     */
    private val viewedObserver: Observer<TabInfo> = Observer(::forwardViewedUpdate)
    private val unViewedObserver = Observer(::forwardUnViewedUpdate)

    val matches: MutableLiveData<List<DisplayableItem>>
        get() = matchesLiveData

    val viewState: MediatorLiveData<CardEvent?>
        get() = viewStateLiveData

    val updates: MutableLiveData<TabInfo>
        get() = profileTypeLiveData

    /**
     * Called from setProfileTypes. The icon source is registered here but stays silent until a
     * successful viewed page posts ids to idsLiveData.
     */
    private fun observeSources() {
        unViewedSource = fetchUnViewedSource()
        unViewedSource?.observeForever(unViewedObserver)
        unViewedResource = profileDetailRepo.observeStringPages(unViewedProfileType)
        unViewedResource?.let { resourceLiveData ->
            viewStateLiveData.addSource(resourceLiveData) {
                // The checker is updated before processing, so isCompletelyLoaded inside
                // processUnViewedList reflects the page that just arrived.
                if (null != it) {
                    pagerShouldLoadChecker.onResourceUpdated(it)
                    processUnViewedList(it)
                }
            }
        }
        viewStateLiveData.addSource(matchesWithHeaderLiveData) {
            if (null != it) {
                // totalItemsAvailable is read when the icons arrive. It was set in
                // processViewedList before the ids were posted.
                viewStateLiveData.postValue(
                    ViewedProfilesState(
                        it,
                        "Looks like you have viewed all the matches here, but some of them are definitely worth a second look!",
                        totalItemsAvailable
                    )
                )
            }
        }
    }

    /**
     * Acts once per id list: after the first non-null result the repository source is removed, so
     * later repository changes for the same ids are not forwarded.
     */
    private fun fetchProfilesById(profileIds: List<String>): LiveData<List<ProfileIcon>> {
        return MediatorLiveData<List<ProfileIcon>>().apply {
            val source = profileDetailRepo.observeProfilesByIds(profileIds)
            addSource(source) { profileList ->
                if (null != profileList) {
                    removeSource(source)
                    postValue(profileList)
                }
            }
        }
    }

    private fun fetchUnViewedSource(): LiveData<TabInfo>? {
        return profileListTabStatusUseCase.getTabCount(
            unViewedProfileType
        )
    }

    /**
     * Identical to forwardViewedUpdate, so observers of updates cannot tell which tab produced a
     * count. After the switch, only the viewed observer remains attached.
     */
    private fun forwardUnViewedUpdate(tabInfo: TabInfo?) {

        if (null != tabInfo) {
            profileTypeLiveData.postValue(tabInfo)
        }

    }

    private fun forwardViewedUpdate(tabInfo: TabInfo?) {

        if (null != tabInfo) {
            profileTypeLiveData.postValue(tabInfo)
        }
    }

    /**
     * Goes ahead only when a viewed type exists and the repository returns a page source; the
     * early return skips the empty state. The unviewed observer and page source are detached
     * first, so later unviewed pages stop reaching the screen.
     */
    private fun switchToViewedList() {
        viewedProfileType?.let { viewedType ->
            unViewedSource?.removeObserver(unViewedObserver)
            viewedSource = profileListTabStatusUseCase.getTabCount(
                viewedType,
                3
            )
            viewedSource?.observeForever(viewedObserver)
            viewedResource = profileDetailRepo.observeStringPages(viewedType)
            viewedResource?.let { resource ->
                unViewedResource?.let { viewStateLiveData.removeSource(it) }
                viewStateLiveData.addSource(resource) {
                    if (null != it) {
                        pagerShouldLoadChecker.onResourceUpdated(it)
                        processViewedList(it)
                    }
                }
                return
            }
        }
        showEmptyState()
    }

    /**
     * Example: SUCCESS with no ids and a total of 0 switches to viewed profiles, while no ids with
     * a total of 5 posts an empty list. LOADING with 10 ids posts 11 items ending in the loader;
     * with none, it shows loading instead. ERROR with ids keeps them and posts an ErrorEvent.
     */
    private fun processUnViewedList(matchesResource: Resource<PaginatedList<String>>) {
        val list = matchesResource.data?.data.orEmpty().map { ProfileId(it) }
        when (matchesResource.status) {
            Status.SUCCESS -> {
                val empty = list.isEmpty()
                val total = matchesResource.data?.totalItemsAvailable
                if (empty && total == 0) {
                    switchToViewedList()
                } else {
                    // The carousel banner is added only once the checker reports that every page
                    // is loaded. It is computed on the io dispatcher and posted from a
                    // main-dispatcher coroutine.
                    if (pagerShouldLoadChecker.isCompletelyLoaded()) {
                        viewModelScope.launch(appCoroutineDispatchers.io()) {
                            val withCarouselBanner =
                                rvGatingCarouselBannerHelper.applyCarouselBanner(
                                    list, unViewedProfileType
                                )
                            viewModelScope.launch(appCoroutineDispatchers.main()) {
                                matchesLiveData.postValue(withCarouselBanner)
                            }
                        }
                    } else {
                        matchesLiveData.postValue(list)
                    }
                    // Runs straight away, so the loader can be hidden before the banner list is
                    // posted.
                    showLoading(false)
                }
            }
            Status.LOADING -> {
                val newList: List<DisplayableItem> = if (list.isNotEmpty()) {
                    list + LoadingItemFilter
                } else {
                    showLoading(true)
                    list
                }
                matchesLiveData.postValue(newList)
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                if (list.isNotEmpty()) {
                    matchesLiveData.postValue(list)
                    viewStateLiveData.postValue(
                        ErrorEvent(
                            matchesResource.errorModel?.header,
                            matchesResource.errorModel?.message
                        )
                    )
                } else {
                    showEmptyState()
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike the unviewed path, success posts the raw id strings to idsLiveData, and the icons
     * then come back as a ViewedProfilesState rather than through matches. LOADING only toggles
     * the loading card.
     */
    private fun processViewedList(viewedResource: Resource<PaginatedList<String>>) {
        val list = viewedResource.data?.data.orEmpty().map { ProfileId(it) }
        when (viewedResource.status) {
            Status.SUCCESS -> {
                val empty = list.isEmpty()
                val total = viewedResource.data?.totalItemsAvailable
                if (empty && total == 0) {
                    showEmptyState()
                } else {
                    // Stored before the ids are posted so the state built from the fetched icons
                    // carries this total.
                    totalItemsAvailable = viewedResource.data?.totalItemsAvailable ?: 0

                    idsLiveData.postValue(viewedResource.data?.data)
                }
            }
            Status.LOADING -> {
                showLoading(true)
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                if (list.isNotEmpty()) {
                    matchesLiveData.postValue(list)
                    viewStateLiveData.postValue(
                        ErrorEvent(
                            viewedResource.errorModel?.header,
                            viewedResource.errorModel?.message
                        )
                    )
                } else {
                    showEmptyState()
                }
            }
            else -> {}
        }
    }

    private fun showEmptyState() {
        viewStateLiveData.postValue(EmptyState)
    }

    private fun showLoading(showLoading: Boolean) {
        viewStateLiveData.postValue(CardToggleState(showLoading))
    }

    /**
     * Observers of viewState must accept null, which marks that there is no pending event.
     */
    fun clearViewState() {
        // clear viewState
        viewStateLiveData.postValue(null)
    }

    /**
     * The position is handed to the checker as the visible item count. Further pages are always
     * requested for the unviewed type, even after switching to viewed profiles.
     */
    fun onItemViewed(position: Int) {
        pagerShouldLoadChecker.setVisibleItemCount(position)
        if (pagerShouldLoadChecker.shouldLoadMore()) {
            profileDetailRepo.updateFilters(unViewedProfileType, emptyMap())
        }
    }

    /**
     * Each call also runs observeSources, which registers sources and observers again.
     */
    fun setProfileTypes(unViewedProfileList: ProfileTypeConstants, viewedProfileList: ProfileTypeConstants?) {
        this.unViewedProfileType = unViewedProfileList
        this.viewedProfileType = viewedProfileList
        observeSources()
    }

    fun onUnViewedSelected() {
        viewStateLiveData.postValue(MatchesOpenAction(unViewedProfileType))
    }

    fun onViewedSelected() {
        viewedProfileType?.let {
            viewStateLiveData.postValue(MatchesOpenAction(it))
        }

    }

    /**
     * Only acts when a viewed type exists. The tracking context is built from the viewed type, the
     * MORE_MATCHES screen and the current tab.
     */
    fun onProfileClicked(profileId: String) {
        viewedProfileType?.let { type ->
            val mInfo = object : MatchesScreenInfo {

                override fun getProfileType(): ProfileTypeConstants {
                    return type
                }

                override fun getScreenID(): SCREEN {
                    return SCREEN.MORE_MATCHES
                }

                override fun getTabID(): TAB? {
                    return selectedTab
                }

                override fun getPrinoVan(): EventContext {
                    return EventContext()
                }
            }
            val eventContext = eventCompat.withTracker(EventContext(), mInfo)
            viewStateLiveData.postValue(ProfileSelected(profileId, type, eventContext))
        }
    }

    /**
     * Uses the unviewed type for tracking. trueViewTracking must be assigned before this is
     * called, or the lateinit access throws.
     */
    fun trackKeyEvent(keyEvent: String, id: String) {
        val mInfo = object : MatchesScreenInfo {

            override fun getProfileType(): ProfileTypeConstants {
                return unViewedProfileType
            }

            override fun getScreenID(): SCREEN {
                return SCREEN.MORE_MATCHES
            }

            override fun getTabID(): TAB? {
                return selectedTab
            }

            override fun getPrinoVan(): EventContext {
                return EventContext()
            }
        }
        val eventContext = eventCompat.withTracker(EventContext(), mInfo)
        trueViewTracking.track(eventContext, keyEvent, id)
    }

    fun setTab(tab: TAB) {
        selectedTab = tab
    }

    /**
     * Without this call, the tab-count sources keep this view model's observers registered
     * forever. Sources added to viewStateLiveData are not removed here.
     */
    fun release() {
        unViewedSource?.removeObserver(unViewedObserver)
        viewedSource?.removeObserver(viewedObserver)
    }

    lateinit var trueViewTracking: TrueViewTracking

    val tag = "MMVM"

}
