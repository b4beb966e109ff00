/*
 * Shows chat profiles grouped by profile type, with section headers, loading rows and ad banners
 * in one list, plus a voice-call opt-in banner above it. Dependencies are injected in onCreate,
 * and onViewCreated then wires the banner, pull-to-refresh and the list before binding
 * ActiveChatViewModel, which pushes list states to onState and one-off events to onEvent. onState
 * rebuilds the flat item list, hands the same list to the sticky-header decoration and the
 * adapter, and switches between list, spinner and empty state. Taps on list items come back
 * through onActionStateReceived, which opens either profile details or the report-misuse screen,
 * whose result is then sent through ReportMisuseUseCase.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belledex.actions.OptInBannerActions
import app.belledex.actions.OptInBannerEvent
import app.belledex.actions.OptInBannerState
import app.belledex.actions.ZalvaraMeetOptInBannerViewModel
import app.belledex.BelleDexNavigator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import app.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.yadavshaadi.android.R
import app.di2.ProfileChatListEvent
import chatlist.ReportMisuseData
import app.ads.banner.AdBannerManager
import stickyheader.StickyHeaderItemDecoration as ProfileDecoration
import app.tracking4.ChatListingTracker
import eltalix.SectionHeaderProvider
import eltalix.createSectionHeaderDelegate
import eltalix.EltaLixId
import ui.binding.ViewBinder
import app.state2.StateListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.chat.viewmodel.ActiveChatViewModel
import app.chat.viewmodel.ActiveChatState
import app.chat.viewmodel.ListState
import app.chat.viewmodel.MessageState
import app.chat.viewmodel.ShowLoading
import displayable.DisplayableItem
import databinding.FragmentActiveChatBinding
import app.matches.list.DiffFactory
import listitems.Empty
import matches.delegates.LoadingItem as Loading
import app.di4.InjectorHolder
import app.profile.card.ActionStateListener
import app.count.ProfileCountViewModel
import app.profile.report.RequestDTO as ReportMisuseRequest
import app.profile.report.ReportMisuseUseCase
import app.profile.actions.ProfileDetailIntentFactory
import app.tracking.cta.AdBannerCtaTracker
import app.extensions.scrollToTopOnInsert
import app.extensions.setOnScrollToBottom
import optinbannerparent.ParentActions
import app.profile.tabs.ProfileTypeNameMapper
import app.chat.profilelist.createProfileChatDelegate as profileDetailsDelegate
import adbanner.createAdBannerDelegate as createAdBannerDelegateDefaults
import activechat.ActiveChatProfilesState
import app.advertisement.AdBannerController
import java.util.Locale
import javax.inject.Inject

class ActiveChatFragment : PrinoVanFragment<FragmentActiveChatBinding>(),
    ActionStateListener<ProfileChatListEvent>, StateListener<ActiveChatProfilesState, ActiveChatState>, BelleDexNavigator {

    override val TAG = "ActiveChatFragment"

    /**
     * Must run before anything reads viewModel, adapter or the banner view model, because their
     * factories and delegates use these lateinit fields.
     */
    private fun initDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    @Inject
    lateinit var chatListingTracking: ChatListingTracker

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var adBannerInsertionHelper: AdBannerManager

    @Inject
    lateinit var adBannerTracking: AdBannerCtaTracker

    @Inject
    lateinit var adBannerUseCase: AdBannerController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    @Inject
    lateinit var reportProfile: ReportMisuseUseCase

    @Inject
    lateinit var profileTracker: ProfileCountViewModel

    @Inject
    lateinit var mapper: ProfileTypeNameMapper

    /**
     * Created on first access through the viewModels delegate, so the injected factory is only
     * read then; reading it before onCreate would hit an uninitialized lateinit.
     */
    val viewModel: ActiveChatViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment when there is one
    private val voiceCallBannerViewModel: ZalvaraMeetOptInBannerViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory }
    )


    /**
     * The getter builds a new ViewBinder on every access; setupVoiceCallBanner reads it once and
     * binds it to the view lifecycle.
     */
    private val voiceCallConnector: ViewBinder<OptInBannerState, OptInBannerEvent>
        get() = ViewBinder(
            binding.zalvaraMeetPermissionV2,
            voiceCallBannerViewModel,
        )

    private fun setupRecyclerView() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is enabled only once scrolling stops with item 0 fully visible,
                // e.g. stopping with item 3 at the top disables it so a downward drag scrolls the
                // list; a missing layout manager also disables it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    binding.swipeRefresh.isEnabled =
                        null != layoutManager && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                }
            }
        })
        // With no item animator, list replacements from onState show up at once instead of
        // animating.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnScrollToBottom {
            viewModel.loadMore()
        }
        binding.recyclerView.scrollToTopOnInsert()
        // The decoration reads headerDecoration, which renderProfileItems fills with exactly the
        // list given to the adapter, so header positions match adapter positions.
        binding.recyclerView.addItemDecoration(ProfileDecoration(binding.recyclerView, headerDecoration))
    }

    private fun setupVoiceCallBanner() {
        // These listeners are removed again in onDestroyView.
        binding.zalvaraMeetPermissionV2.attachListeners(belleDexListener, voiceCallBannerViewModel, permissionHelper)
        voiceCallConnector.bind(viewLifecycleOwner)
    }

    private fun setupRefreshAndClicks() {
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadProfileTypes() }
        binding.emptyState.myMatchesButton.setOnClickListener { sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES) }
    }

    /**
     * Lazy, so one binder serves the fragment; onViewCreated binds it to viewLifecycleOwner.
     */
    private val stateConnector: ViewBinder<ActiveChatProfilesState, ActiveChatState> by lazy {
        ViewBinder(
            this,
            viewModel
        )
    }
    private val headerDecoration = SectionHeaderProvider()

    private val belleDexListener = object : ParentActions {
        override fun openSettingsBottomSheet(callType: CallType) {
            showBelleDexBottomSheet(
                this@ActiveChatFragment,
                callType,
                voiceCallBannerViewModel
            )
        }

        override fun setHasShownLaunchBanner() {
            voiceCallBannerViewModel.markVoipBannerShown()
        }
    }

    /**
     * Both checks use equality, so an item whose contents change counts as a different item and is
     * diffed as a removal plus an insertion, not an in-place update.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Remembers which profile is being reported, so onActivityResult can build the request; it
     * stays set after the result arrives.
     */
    private var reportMisuseData: ReportMisuseData? = null

    /**
     * Every entry of intentExtras is copied into the intent, and the request code 111 is the one
     * onActivityResult checks.
     */
    private fun openReportMisuse(data: ReportMisuseData) {
        reportMisuseData = data
        Intent(context, ReportMisuseActivity::class.java).also {
            data.intentExtras.map { (key, value) ->
                it.putExtra(key, value)
            }
            startActivityForResult(it, 111)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_active_chat

    override fun getScreenID(): SCREEN = SCREEN.ACTIVE_CHAT

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            val resultFromReportMisuse = data?.toMap() ?: mapOf()
            val reportData = reportMisuseData
            // A report is sent only when a profile was remembered and the result intent carries at
            // least one extra; a null result intent maps to an empty map, so nothing is sent. A
            // missing message or category becomes an empty string.
            if (reportData != null && resultFromReportMisuse.isNotEmpty()) {
                val message = data?.getStringExtra("message") ?: ""
                val category = data?.getStringExtra("category") ?: ""
                ReportMisuseRequest(reportData.profileId, category, message, reportData.prinoVan.profileType, reportData.prinoVan).also {
                    // Launched in GlobalScope on the network dispatcher, so the call is not tied
                    // to this fragment's lifecycle.
                    GlobalScope.launch(dispatchersFactory.networkIO) { reportProfile.reportMisuse(it) }
                }
            }
        }
    }

    /**
     * Builds rows in the map's iteration order: for each type with profiles, a header and then its
     * profiles; for each loading type, a loading row. For example, {A: 2 profiles, not loading; B:
     * none, loading} gives [Header A, A1, A2, Loading]. The insertion-ordered set drops equal
     * items, so several loading types still yield only one Loading row.
     */
    private fun renderProfileItems(profilesByType: Map<ProfileTypeConstants, ListState>) {
        val profileItems = mutableSetOf<DisplayableItem>()
        profilesByType.forEach { (type, listState) ->

            if (listState.profiles.isNotEmpty()) {
                profileItems.add(SectionHeaderProvider.Item(mapper.getTitle(type)))
                profileItems.addAll(listState.profiles.map { EltaLixId(it, type) })
            }

            if (listState.loading) {
                profileItems.add(Loading)
            }
        }
        // Ad banners are added into the finished list, and that one list goes to both the
        // decoration and the adapter.
        val list = adBannerInsertionHelper.withBanners(profileItems.toList(), ScreenName.ACTIVE_CHAT)
        headerDecoration.setItems(list)
        adapter.setItems(list)
    }

    private fun trackWindowOpen() {
        // The screen id is lowercased with the default locale to form the tracked screen name.
        chatListingTracking.trackListingOpened(prinoVan, getScreenID().toString().lowercase(Locale.getDefault()))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The listing-open event is tracked only when the fragment becomes user-visible while
        // already resumed.
        if (isVisibleToUser) {
            if (isResumed) {
                trackWindowOpen()
            }
        }
    }

    /**
     * Returns true when the event was handled here and false for any other event type.
     */
    override fun onActionStateReceived(event: ProfileChatListEvent): Boolean {
        return when (event) {
            is ProfileChatListEvent.ReportMisuse -> {
                openReportMisuse(event.data)
                true
            }
            is ProfileChatListEvent.ProfileDetails -> profileDetailsIntentHandler.createIntent()
                .apply {
                    // The event's extras are copied into the intent built by the factory.
                    putExtras(event.extras.toBundle())
                }.let { intent ->
                    startActivity(intent)
                    true
                }
            else -> {
                false
            }
        }
    }


    override fun onDestroyView() {
        // Cleared before super so the binding is still reachable.
        binding.zalvaraMeetPermissionV2.clearListeners()
        super.onDestroyView()
    }

    override fun onState(state: ActiveChatProfilesState) {
        log("render: $state")
        renderProfileItems(state.profilesByType)
        // Counts only real profiles, flattened across all types, ignoring the headers, loading
        // rows and banners added in renderProfileItems.
        val profilesBeforeAds = state.profilesByType.values.map { listState -> listState.profiles }.flatten().toList()
        if (profilesBeforeAds.isEmpty()) {
            // With no profiles, the spinner shows while any type is loading, and the empty state
            // appears only once no type is loading; e.g. all types empty with one still loading
            // gives a spinner with both list and empty state hidden.
            binding.swipeRefresh.isRefreshing = state.profilesByType.values.count { it.loading } > 0
            binding.recyclerView.visibility = View.GONE
            val shouldShowEmptyState = state.profilesByType.values.find { it.loading } == null
            if (shouldShowEmptyState) {
                binding.emptyState.root.visibility = View.VISIBLE
            } else {
                binding.emptyState.root.visibility = View.GONE
            }
        } else {
            // Once any profile exists the spinner is turned off, even if some types are still
            // loading more.
            binding.swipeRefresh.isRefreshing = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE
        }
    }

    /**
     * Lazy because `requireContext()` and `prinoVan` are needed, so first access must come
     * after the fragment is attached.
     */
    val adapter: AsyncListDifferDelegationAdapter<DisplayableItem> by lazy {
        val differConfig = DiffFactory.create(ItemDiffCallback())
        val delegatesManager = AdapterDelegatesManager<List<DisplayableItem>>()
        // AdapterDelegatesManager assigns view types in the order delegates are added, so this
        // order fixes each row kind's view type.
        delegatesManager.addDelegate(profileDetailsDelegate(this, prinoVan, false))
        delegatesManager.addDelegate(createSectionHeaderDelegate())
        delegatesManager.addDelegate(Empty())
        delegatesManager.addDelegate(createAdBannerDelegateDefaults(requireContext(), adBannerTracking, "active_chat_advertisment_banner_clicked", adBannerUseCase, paymentsFlowLauncher = paymentsFlowLauncher))
        AsyncListDifferDelegationAdapter(differConfig, delegatesManager)
    }

    override fun showBelleDexBottomSheet(fragment: PrinoVanFragment<*>, type: CallType, connector: OptInBannerActions) {
        // Explicitly calls the `BelleDexNavigator` default implementation.
        super<BelleDexNavigator>.showBelleDexBottomSheet(fragment, type, connector)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVoiceCallBanner()
        setupRefreshAndClicks()
        // The list is set up before the state binder, so the first onState finds the recycler,
        // refresh control and decoration already configured.
        setupRecyclerView()
        stateConnector.bind(viewLifecycleOwner)
    }

    override fun onEvent(event: ActiveChatState) {
        // Events are handled only while the fragment is visible and user-visible; at other times
        // this method acts on none of them.
        if (isVisible && userVisibleHint) {
            log("event: $event")
            when (event) {
                is MessageState -> showSnackbar(event.message)
                is ShowLoading -> showSnackbar("Loading...")
            }
        }
    }
}
