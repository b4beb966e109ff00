/*
 * Shows one inbox listing as a swipe-refreshable RecyclerView whose rows come from adapter
 * delegates and are fed by MultiListInboxViewModel. onCreate injects dependencies and reads the
 * screen and profile types from the arguments. onViewCreated builds the adapter, then collects
 * one-shot events and observes list states, which renderListing turns into rows, a loading row or
 * the refresh spinner. Tapping a profile opens the detail screen, and its result scrolls the list
 * back to the profile last viewed. Card effects open payment or misuse reporting, show snackbars
 * or track chat, and request codes route each launched activity to its branch in onActivityResult.
 */
package com.zalvara.android.feature.inbox.received.revamp.v1

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.advertisement.AdBannerController
import app.tracking.cta.AdBannerCtaTracker
import analytics.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import app.ui.lordetor.LordeTorLauncher
import app.databinding.InboxListingBinding as MultiInboxListingBinding
import app.inject.profile.DelayedRunner
import displayable.DisplayableItem
import app.tracking8.EventContext
import app.inbox.delegates.createDelegate
import app.inbox.delegates.createHeaderDelegate
import app.inbox.delegates.createProfileDelegate
import app.inbox.delegates.createQuickRespondDelegate
import inbox.InboxFilterViewModel
import app.inbox.mapping.ExperimentBucketGate
import inboxlisting.InboxItemDecoration
import app.inbox.mapping.InboxTypeChecker
import app.inbox.mapping.ListItemDiffCallback
import app.inbox.mapping.ListStates
import app.inbox.mapping.ListUiEvent
import app.inbox.mapping.ProfileListAction
import app.inbox.mapping.ProfileTypeMapper
import app.inbox.mapping.RefineHeaderAdapterDelegate
import app.inbox.mapping.RefineOption
import inbox.policy.InboxTabPolicy
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.extensions.distinctNonNull
import app.home.main.MainScreenBase
import inbox.received.revamp.MultiListInboxViewModel
import app.payment.launch.PaymentFlowLauncher
import app.profile.card.ActionResponseEvent
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowProfileUpgradeState
import app.profile.card.ShowReportMisuseScreen
import app.profile.card.ShowTwoWayPayUpgrade
import app.profile.card.UiEffect
import app.profile.actions.ProfileDetailIntentFactory
import app.matches.list.DiffFactory
import matches.delegates.LoadingItem
import app.matches.list.ProfileClickListener
import profilelist.ProfileListItemDelegate
import switcher.ICanSwitchToInboxQR
import app.tracking2.TrackerManager
import app.viewmodel3.ViewModelFactory

/*
NOTE: This is common class
It will control superInterest etc, event consumer etc
 */

@Suppress("DEPRECATION")
open class MultiInboxListingFragment : BaseFragment(), ProfileClickListener,
    ActionStateListener<UiEffect> {

    companion object {

    }

    /*******************
     *
     * Injections
     *
     * *****************/
    lateinit var profileTypes: List<ProfileTypeConstants>
    /**
     * Set only by parseArguments from the "inbox_screen" argument; getProfileType, the experiment
     * checks and the two-way pay source all read it, so none of them may run before onCreate.
     */
    lateinit var screen: INBOX_SCREEN
    @Inject lateinit var lordeTorLauncher: LordeTorLauncher

    /**
     * Assigned in setupListing during onViewCreated; openProfileDetail, scrollToItem and
     * afterComingFromDetail read its items, which are exactly the rows last set by renderListing.
     */
    lateinit var adapter: RefineHeaderAdapterDelegate

    @Inject lateinit var inboxTabPositionUseCase: InboxTabPolicy

    @Inject lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory
    @Inject lateinit var inboxReceivedFiltersTracking: InboxReceivedFiltersTracking
    @Inject lateinit var inboxQROpenCloseTracking: InboxQROpenCloseTracking
    @Inject lateinit var inboxListingDefaultFilterCase: InboxTypeChecker
    @Inject lateinit var viewModel: MultiListInboxViewModel
    @Inject lateinit var sortScreenTracking: InboxFilterAndSortKibanaTracking
    @Inject lateinit var newInvitationNotificationRedirectionCase: ExperimentBucketGate
    @Inject lateinit var iPreferenceHelper: IPreferenceHelper
    @Inject lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @Inject lateinit var alneLixTracking: AlneLixTracking
    @Inject lateinit var adBannerTracking: AdBannerCtaTracker
    @Inject lateinit var adBannerUseCase: AdBannerController

    /**
     * The phase checks below count a phase as enabled only when its bucket is B.
     */
    @Inject lateinit var inboxEndStatePhase1 : ExperimentBucket
    @Inject lateinit var inboxEndStatePhase2 : ExperimentBucket
    @Inject lateinit var inboxMoreL2TabsViewModelProvider: Provider<InboxFilterViewModel>
    /**
     * Scoped to the activity, so every fragment of that activity asking for InboxFilterViewModel
     * gets one shared instance; the injected provider is called only when the activity's store has
     * none yet.
     */
    val inboxMoreL2TabsViewModel: InboxFilterViewModel by lazy {
        val viewModelTemp = ViewModelProvider(
            requireActivity(),
            ViewModelFactory {
                inboxMoreL2TabsViewModelProvider.get()
            }
        )
            .get(InboxFilterViewModel::class.java)
        viewModelTemp
    }
    @Inject lateinit var inboxEndStateTracking: InboxEndStateTracking
    @Inject lateinit var trackerManager : TrackerManager

    /**
     * Null when the "inbox_l2_tab_name" argument is absent; a name matching no InboxReceivedL2Tabs
     * constant makes valueOf throw IllegalArgumentException on first access, which happens in
     * attachSource.
     */
    val l2Tab: InboxReceivedL2Tabs? by lazy {
        arguments?.getString("inbox_l2_tab_name")?.let {
            InboxReceivedL2Tabs.valueOf(it)
        }
    }
    /*******************
     *
     * Instances
     *
     * *****************/

    override fun getTAG() = "MutliInbox"

    /*******************
     *
     * Elements
     *
     * *****************/
    protected lateinit var binding: MultiInboxListingBinding
    /*************************
     *
     * Properties
     *
     * **********************/
    protected open val headerMode: MultiInboxListingFragmentV2.InboxListingHeaderMode
        get() = MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled

    /**
     * Subclasses override this and headerMode; both are handed to viewModel.initialize once per
     * view in attachSource.
     */
    protected open val shouldShowHeader: Boolean
        get() = false

    /*********************
     *
     * Common properties
     *
     * *******************/
    override fun getProfileType(): ProfileTypeConstants
        {
           // Reads the lateinit screen, so calling this before parseArguments has run throws.
           return ProfileTypeMapper.toProfileTypeConstant(screen)
        }

    override fun getScreenID(): SCREEN {
        return SCREEN.INBOX
    }

    /**
     * One-slot array holding the row index last opened or scrolled to; openProfileDetail writes
     * the tapped position and checkIfFound overwrites it with the index where the returning
     * profile was found.
     */
    private val highlightedPosition = IntArray(1)
    /**
     * Cleared when the detail screen is opened; onActivityResult ignores a detail result while it
     * is true.
     */
    private var isNavigatingToDetail: Boolean = false
    /**
     * Turned off when the detail screen opens and while its result is handled, and back on once
     * scrollToItem has finished.
     */
    private var shouldAutoScroll: Boolean = true

    /************************
     *
     * Refine source popup
     *
     * **********************/
    private fun showSourcePicker(refineOptions: List<RefineOption>) {
        val builder = AlertDialog.Builder(requireContext())

        // Labels keep the order of refineOptions, so the index the dialog reports as which points
        // at the same option in onSourceSelected.
        val items = refineOptions.map { it.header }.toTypedArray()
        builder.setItems(items) { dialog, which ->
            onSourceSelected(refineOptions, which)
        }
        builder.create().show()
    }

    protected fun onSourceSelected(refineOptions: List<RefineOption>, index: Int) {
        // Picking the option whose type is the default inbox type reloads the whole list through
        // Start with the fragment's own profileTypes instead of refining; the choice is tracked in
        // both cases. index must lie inside refineOptions.
        if (inboxListingDefaultFilterCase.isInboxType(refineOptions[index].profileType)) {
            refreshWithDefaultListing()
        } else {
            viewModel.setAction(ProfileListAction.RefineAction(refineOptions[index].profileType))
        }
        inboxReceivedFiltersTracking.trackFilterOption(refineOptions[index])
    }

    /*************************
     *
     * Profile detail intent
     *
     * **********************/
    open fun openProfileDetail(
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants
    ) {
        trackProfileView(profileId)
        // Stored before leaving so the same row can be located again when the detail screen
        // returns.
        highlightedPosition[0] = position
        val intent = profileDetailsIntentHandler.createIntent()
        val bundle = Bundle()
        bundle.putString("profile_type", profileType.toString())
        bundle.putString("profile_id", profileId)
        bundle.putInt("selected_position", position)
        // Only profile and banner rows carry ids; headers, loading rows and other rows are left
        // out of the list sent to the detail screen.
        val profiles = adapter.items.mapNotNull {
            if (it is InboxProfileId) it.id
            else if (it is BannerId) it.id else null
        }
        bundle.putStringArrayList("profiles", ArrayList(profiles))
        bundle.putInt("typeOfReturnFromAlbumScreen", 2034)
        intent.putExtras(bundle)
        shouldAutoScroll = false
        isNavigatingToDetail = false
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity()
        )
        // Request code 924 routes the result to the branch in onActivityResult that scrolls back
        // to the returned profile; the options bundle enables the activity scene transition.
        startActivityForResult(intent, 924, options.toBundle())
    }

    private fun openPayment(data: Map<String, String>?) {
        // A missing map or missing keys fall back to empty strings for both the button label and
        // the payment source.
        val paymentReferralModel = PaymentUtils.getPaymentReferralModel(
            prinoVan,
            data?.get("event_button") ?: ""
        )
        with(paymentsFlowLauncher) { requireContext().launchPaymentFlow(
            data?.get("source") ?: "",
            paymentReferralModel
        ) }
    }

    private fun openReportMisuse(event: ShowReportMisuseScreen) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        // Every entry of the event data becomes an extra under the same key, so the report screen
        // receives the keys unchanged.
        val iterable = event.data.keys.iterator()
        while (iterable.hasNext()) {
            val next = iterable.next()
            intent.putExtra(next, event.data[next])
        }
        // The profile id is handed to the view model before the report screen starts; its result
        // comes back under request code 111.
        viewModel.setProfileId(event.profileId)
        startActivityForResult(intent, 111)
    }
    /*************************
     *
     * On Attach/Create Binding
     *
     * **********************/
    protected open fun parseArguments() {
        log(arguments?.toMap().toString())
        // A missing "inbox_screen" argument aborts creation with IllegalArgumentException, and an
        // unknown name does too through valueOf.
        screen = arguments?.getString("inbox_screen")?.let {
            INBOX_SCREEN.valueOf(it)
        } ?: throw IllegalArgumentException("Screen Id is important.")
        // Profile types are read first from the top-level arguments, then from the nested "data"
        // bundle, and default to an empty list when neither has them; each name must match a
        // ProfileTypeConstants constant or valueOf throws.
        profileTypes = arguments?.getStringArrayList("profile_types")?.map {
            ProfileTypeConstants.valueOf(it)
        } ?:
        arguments?.getBundle("data")?.getStringArrayList("profile_types")?.map {
            ProfileTypeConstants.valueOf(it)
        } ?: emptyList()
    }

    /************************
     *
     * Listing
     *
     * *********************/
    open fun createAdapterDelegates(): List<AdapterDelegate<List<DisplayableItem>>> {
        // Open so subclasses can change the row types; the order of this list is the order in
        // which setupListing adds the delegates to the manager.
        return listOf(
            createProfileDelegate(this, viewModel, prinoVan, this, screen),
            createHeaderDelegate(viewModel),
            ProfileListItemDelegate(),
            createDelegate(),
            createQuickRespondDelegate {
                // The switch happens only when the parent fragment implements ICanSwitchToInboxQR,
                // but the opened event is tracked either way.
                val parent = parentFragment
                if (parent is ICanSwitchToInboxQR) {
                    parent.switchToInboxQR()
                }
                inboxQROpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.opened)
            }
        )
    }

    private fun setupListing() {
        val adapterDelegatesManager = AdapterDelegatesManager<List<DisplayableItem>>()
        createAdapterDelegates().forEach {
            adapterDelegatesManager.addDelegate(it)
        }
        // Built before setupDecorationAndRefresh runs, because the item decoration is given this
        // adapter.
        adapter =
            RefineHeaderAdapterDelegate(viewModel, viewModel, DiffFactory.create(ListItemDiffCallback()), adapterDelegatesManager)
        binding.recyclerView.layoutManager = PreCachingLayoutManager(requireContext(), 1200)
        binding.recyclerView.adapter = adapter
        setupDecorationAndRefresh()
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color)
        binding.swipeRefresh.setOnRefreshListener {
            refreshWithDefaultListing()
        }
    }

    protected fun setEmptyStateVisibility(view: View, isVisible: Boolean) {
        // The change lands 200 ms later through DelayedRunner, so the view keeps its old
        // visibility until then.
        val delayInMillis = 200L
        DelayedRunner.postDelayed2(delayInMillis) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    protected open fun renderListing(it: Resource<List<DisplayableItem>>) {
        // Example: a LOADING resource with 5 items yields 6 rows, the last a LoadingItem; a
        // LOADING resource with null or no items passes through unchanged; any other status shows
        // its data as is.
        val listToSet: List<DisplayableItem>? = if(it.status == Status.LOADING) {
            val givenList = it.data
            // While loading, a loading row follows the items already shown
            if (!givenList.isNullOrEmpty()) givenList + LoadingItem else givenList
        } else {
            it.data
        }
        adapter.items = listToSet
        // A null or empty list keeps the refresh spinner running and hides the RecyclerView after
        // the delay; any rows stop the spinner and show the RecyclerView again.
        if (listToSet.isNullOrEmpty()) {
            binding.swipeRefresh.isRefreshing = true
            setEmptyStateVisibility(binding.recyclerView, false)
        } else {
            binding.swipeRefresh.isRefreshing = false
            setEmptyStateVisibility(binding.recyclerView, true)
        }
    }

    /**
     * Super connect utilities
     *
     * */
    private fun checkAndApplyAlneLix() {
        // Removing the flag makes isPendingSuperInterest return false, so the next non-loading
        // list state is rendered instead of applying AlneLix again.
        viewModel.setAction(ProfileListAction.ApplyAlneLix)
        arguments?.getBundle("data")?.remove("is_pending_super_interest")
    }

    private fun isPendingSuperInterest(): Boolean {
        // Only the nested "data" bundle is checked; the result is false when the bundle or the key
        // is missing.
        return arguments?.getBundle("data")?.getBoolean("is_pending_super_interest", false) ?: false
    }

    protected open fun onFragmentEvent(event: ListUiEvent) {
        if (event is ListUiEvent.ErrorState) {
            // Errors appear as a dialog only while this fragment is the visible tab and the base
            // class allows a dialog; otherwise they are dropped.
            if (userVisibleHint && canShowErrorDialog()) {
                showAlertPopup(event.title, event.msg)
            }
        } else if (event is ListUiEvent.ShowRefineOptions) {
            showSourcePicker(event.refineOptionList)
            inboxReceivedFiltersTracking.trackListOpened(profileTypes)
        } else if (event is ListUiEvent.ShowLordeTorUpload) {
            lordeTorLauncher.observeShowDialog(event.profileId, childFragmentManager, this, prinoVan.eventSource)
        } else if (event is ListUiEvent.TrackRefineAlneLix) {
            sortScreenTracking.trackFilterAndSort(
                InboxFilterAndSortKibanaTracking.ContextOf.Listing,
                event.sort,
                InboxReceivedRefineSortingViewModel.Filter.by_super_connect
            )
        }
    }

    @SuppressLint("WrongConstant")
    override fun onActionStateReceived(state: UiEffect): Boolean {
        var consume = false
        if (state is ShowProfileUpgradeState) {
            openPayment(state.data)
            consume = true
        } else if (state is ShowTwoWayPayUpgrade) {
            val u: String
            // The source depends on the screen: ACCEPTED gets the accepted tag, and every other
            // screen gets the invitation tag.
            if (screen == INBOX_SCREEN.ACCEPTED) {
                u = "app_2waypay_accepted"
            } else {
                u = "app_2waypay_invitation"
            }
            val map = mutableMapOf("source" to u)
            // State data is added after the default source, so a "source" key in it replaces the
            // screen-derived one.
            state.data?.let { dt -> map.putAll(dt) }
            openPayment(map)
            consume = true
        } else if (state is ShowReportMisuseScreen) {
            openReportMisuse(state)
            consume = true
        } else if (state is ActionResponseEvent) {
            // A snackbar appears only when the view model produces a message, but the effect
            // counts as handled either way.
            val msg = viewModel.formatAction(state.action)
            if (msg != null) {
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
            }
            consume = true
        } else if (state is ShowChatScreenState) {
            AnalyticsTracker.track(requireContext(), state.data.toMap(), true)
            consume = true
        }
        return consume
    }

    /**
     * Other callbacks
     * */
    // profile click listener callback
    override fun onProfileClick(
        profileCard: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        eventContext: EventContext?,
        showAction: Boolean
    ) {
        // profileCard, eventContext and showAction are not used; only the id, position and type
        // reach the detail screen.
        openProfileDetail(profileId, position, profileType)
    }

    // swipe refresh callback
    protected fun refreshWithDefaultListing(sort: Sort? = null) {
        // Called by swipe refresh, by the default refine option and by result code 2020; each of
        // these passes no sort.
        viewModel.setAction(ProfileListAction.Start(profileTypes, sort))
    }

    /**
     * Open for subclasses; the adapter must already be set, since the decoration receives it.
     */
    protected open fun setupDecorationAndRefresh() {
        binding.recyclerView.addItemDecoration(
            InboxItemDecoration(binding.recyclerView, adapter)
        )
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color)
        binding.swipeRefresh.setOnRefreshListener {
            refreshWithDefaultListing()
        }
    }

    private fun scrollToItem(index: Int, profileId: String) {
        var profileFound = false

        // Searches forward from the suggested index to the end, then backward to zero. Example:
        // index 3 with the profile at row 1 of 8 rows: rows 3 to 7 miss, then 3, 2 and 1 are
        // checked and row 1 matches. If the profile is nowhere, nothing scrolls and
        // highlightedPosition keeps its value.
        for (i in index until adapter.itemCount) {
            profileFound = checkIfFound(i, profileId)

            if (profileFound) {
                break
            }
        }
        if (!profileFound) {
            for (i in index downTo 0)
                if (checkIfFound(i, profileId)) {
                    break
                }
        }
        // Turned back on whether or not the profile was found.
        shouldAutoScroll = true
    }

    private fun checkIfFound(i: Int, profileId: String): Boolean {
        val anItem = adapter.items[i]
        // Only profile and banner rows can match, the same rows whose ids openProfileDetail sent
        // to the detail screen.
        if (anItem is InboxProfileId || anItem is BannerId) {
            val id = if (anItem is InboxProfileId) anItem.id else (anItem as BannerId).id
            if (id == profileId) {
                highlightedPosition[0] = i
                binding.recyclerView.scrollToPosition(i)
                return true
            }
        }
        return false
    }

    private fun isInboxEndStatePhase1Enabled() : Boolean {
       return inboxEndStatePhase1 == ExperimentBucket.B
    }
    fun isInboxEndStatePhase2Enabled() : Boolean {
        // Phase 2 applies to RECEIVED here and to SENT in isSentPhase2Enabled, while phase 1
        // applies to DELETED and RECEIVED.
        return inboxEndStatePhase2 == ExperimentBucket.B && screen == INBOX_SCREEN.RECEIVED
    }

    fun isDeletedPhase1Enabled() : Boolean{
        return screen == INBOX_SCREEN.DELETED && isInboxEndStatePhase1Enabled()
    }
    fun isReceivedPhase1Enabled() : Boolean{
        return screen == INBOX_SCREEN.RECEIVED && isInboxEndStatePhase1Enabled()
    }

    fun isSentPhase2Enabled() : Boolean{
        return inboxEndStatePhase2 == ExperimentBucket.B && screen == INBOX_SCREEN.SENT
    }

    /*************************
     *
     * Redirections
     *
     * **********************/
    private fun redirectToSubTab(redirectTo: String?) {
        if (redirectTo != null) {
            // A name that matches no REQUEST_SUB_TABS constant makes valueOf throw
            // IllegalArgumentException.
            val tab = AppConstants.REQUEST_SUB_TABS.valueOf(redirectTo)
            notifySubTabs(tab)
        }
    }

    private fun notifySubTabs(tab: AppConstants.REQUEST_SUB_TABS) {

        // Runs only inside MainScreenBase; each ProfileListContainerFragment among the activity's
        // top-level fragments switches to the tab's position, provided the policy reports the tab
        // as visible.
        if (requireContext() is MainScreenBase) {
            ((requireContext() as AppCompatActivity).supportFragmentManager.fragments).forEach { fragment ->
                if (fragment is ProfileListContainerFragment && inboxTabPositionUseCase.isTabVisible(tab)) {
                    fragment.selectTab(inboxTabPositionUseCase.getTabPosition(tab))
                }
            }
        }
    }
    /*************************
     *
     * On Activity results
     *
     * **********************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            924 -> {
                // A result without data is ignored, so nothing scrolls.
                if(data == null) return

                if (isNavigatingToDetail) return

                shouldAutoScroll = false
                // Falls back to row 0 and an empty id when the extras are missing.
                val selectedPos = data.getIntExtra("selected_position", 0)
                val profileId = data.getStringExtra("profile_id") ?: ""
                afterComingFromDetail(profileId, selectedPos)
            }
            111 -> {
                val map = data.toMap()
                // Report tracking fires only when the result carried at least one entry.
                if(map.isNotEmpty()) viewModel.trackEvent("report", map, false, "")
            }
            2020 -> {
                // Reloads the list first, then moves the host to the sub-tab named by "redirectTo"
                // when that extra is present.
                refreshWithDefaultListing()
                if (data?.hasExtra("redirectTo") == true) {
                    redirectToSubTab(data.getStringExtra("redirectTo"))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and argument parsing finish before any view exists, so setupListing and
        // attachSource can rely on viewModel, screen and profileTypes.
        injectDependencies()
        parseArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultiInboxListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The view model hears that the screen is hidden only when the fragment itself is
        // destroyed, while banners are cleared with each view in onDestroyView.
        viewModel.onScreenHidden()
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModel.clearBanners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current hint now that isResumed is true, because a hint set before
        // resuming skipped the shown logic.
        setUserVisibleHint(this.userVisibleHint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListing()
        attachSource()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && isResumed) {
            viewModel.onScreenShown()
            // On the deleted screen with phase 1 enabled, the list restarts each time the tab
            // becomes visible.
            if(isDeletedPhase1Enabled())
                viewModel.setAction(ProfileListAction.Start(profileTypes, null))
        }
    }

    private fun attachSource() {
        // Collection starts before initialize and is tied to the view lifecycle, so it stops when
        // the view is destroyed and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { onFragmentEvent(it) } }
        viewModel.initialize(profileTypes, screen, prinoVan, headerMode, shouldShowHeader, l2Tab)
        viewModel.viewState.distinctNonNull().observe(viewLifecycleOwner, ::onListingState)
    }

    private fun onListingState(it: ListStates) {
        log(it.toString())
        if (it is ListStates.ListState) {
             // A pending super interest is applied on the first non-loading state instead of
             // rendering that state; loading states are still rendered meanwhile.
             if(it.list.status != Status.LOADING && isPendingSuperInterest()){
                checkAndApplyAlneLix()
            } else {
                 renderListing(it.list)
            }
        }
    }

    private fun afterComingFromDetail(profileId: String, suggestedPosition: Int) {
        // Clamps the suggested position to the last index. Example: 10 rows and a suggested 12
        // give total 9, so the search starts at row 9; an empty list gives -1 and the search is
        // skipped.
        val total = adapter.items.size - 1
        val idx = if (suggestedPosition < total) suggestedPosition else total
        if(idx >= 0) scrollToItem(idx, profileId)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun trackProfileView(profileId: String) {
        val map = hashMapOf<String, String>()
        map["profile_id"] = profileId
        // Keys from prinoVan's tracking map are added after profile_id and replace it if they
        // share that key, while event_type, set last, always wins.
        map.putAll(prinoVan.toTrackingMap())
        map["event_type"] = TrackableEvent.profile_view_from_list.toString()
        trackerManager.dispatch(map)
    }
}
