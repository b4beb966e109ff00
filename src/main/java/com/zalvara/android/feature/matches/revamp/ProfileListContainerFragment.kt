/*
 * Hosts a tabbed pager of profile lists for the tab named in the arguments: onViewCreated asks the
 * injected tab factory for that tab's items, attaches the optional data bundle to some of them,
 * shows one of two TabLayouts, wires per-tab count LiveData and a selection listener, then binds
 * the ViewPager. isRedesignLayout picks the TabLayout, and activeTabLayout applies the same rule
 * so that counts, coach-mark anchoring and tab lookups all use the visible layout. Selecting a tab
 * drives the shared tabs helper, the bottom bar or bottom CTA, the main activity's bottom nav and
 * refresh, the verification layer and tracking. Activity results, permission results and location
 * events are forwarded to child fragments of specific types.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bottombar.BottomCtaController
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.android.feature.location_capture.LocationCaptureCallback
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.databinding.ProfileListContainerBinding
import app.di4.InjectorHolder
import digitalid.verification.presentation.BecomeVerifiedMemberLayerLauncher
import emailverification4.EmailVerificationLauncher
import app.inbox.mapping.ExperimentBucketGate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import gamification.malepa.GetCurrentStatus
import gamification.malepa.MalePaStatusManager
import nearme.priming.Event
import nearme.priming.EventListener
import nearme.priming.NearMeLocationEvent as LocationEvent
import nearme.priming.NoOpEvent
import matches.onboarding.ProfileTypeOnBoardingStore
import permissions.PermissionHelper
import app.matches.list.InboxTabsFactory
import app.matches.list.ProfileListTab
import app.matches.list.TabPagerAdapter
import app.profile.tabs.TabCountViewModel
import app.profile.tabs.TabInfo
import tabtracking.TabTrackingUseCase
import verification.status.DigitalIdActiveStatus
import verification.status.EmailActiveStatus
import verification.status.VerificationResolver

/**
 * Implements CurrentPositionProvider and TabLayoutProvider from the pager and active TabLayout,
 * and EventListener by relaying location events to children.
 */
class ProfileListContainerFragment : BaseFragment(), CurrentPositionProvider, EventListener,
    TabLayoutProvider {

    /**
     * Read lazily from the "tab_name" argument and null without arguments; compared against
     * TAB.toString() values to choose layout, count parameters and refresh behaviour.
     */
    private val tabName: String? by lazy {
        arguments?.getString("tab_name")
    }

    /**
     * Nested bundle under "data", forwarded by attachDataBundle to selected tabs.
     */
    private val dataBundle: Bundle? by lazy {
        arguments?.getBundle("data")
    }

    /**
     * Returned by getTAG.
     */
    private val logTag: String = "ProfileListContainerFra"

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager

    @Inject
    lateinit var inboxEndStateTracking: InboxEndStateTracking



    @Inject
    lateinit var tabBasedFragments: InboxTabsFactory

    @Inject
    lateinit var tabTrackingUseCase: TabTrackingUseCase

    @Inject
    lateinit var experimentBucketGate: ExperimentBucketGate

    @Inject
    lateinit var profileTypeOnBoardingStore: ProfileTypeOnBoardingStore


    @Inject
    lateinit var launchDockLayer: VerificationResolver

    @Inject
    lateinit var emailVerifiedMemberLayerLauncher: EmailVerificationLauncher

    @Inject
    lateinit var becomeVerifiedMemberLayerLauncher: BecomeVerifiedMemberLayerLauncher

    /**
     * Bucket B switches the INVITATIONS tab to the redesigned layout; MATCHES uses it regardless.
     */
    @Inject
    lateinit var inboxEndStatePhase1: ExperimentBucket

    /**
     * Bucket B suppresses the main-screen refresh on tab selection only when this is the
     * INVITATIONS tab.
     */
    @Inject
    lateinit var fenteRioStoppageStopInbox: ExperimentBucket


    /**
     * Assigned in onCreateView, so any method reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileListContainerBinding

    /**
     * Shared singleton that stores the selected tab position and the last-visited action button
     * flag and animates the bottom bar.
     */
    private val tabsHelper: TabsAndBottomHelperSingleton = TabsAndBottomHelperSingleton.getInstance()


    /**
     * Does nothing when dataBundle is null; otherwise puts the same bundle under "data" for tabs
     * keyed "RECEIVED" or whose profileType name is "daily_recommendations". Tabs with null
     * arguments are skipped by the safe call. Runs in onViewCreated before setupTabs and
     * setViewPager receive the list.
     */
    private fun attachDataBundle(list: List<ProfileListTab>) {
        if (dataBundle != null) {
            list.forEach {
                if ("RECEIVED" == it.key) {
                    it.arguments?.putBundle("data", dataBundle!!)
                } else {
                    if ("daily_recommendations" == it.profileType.name) {
                        it.arguments?.putBundle("data", dataBundle!!)
                    }
                }
            }
        }
    }

    /**
     * True only while the stored coach-mark flag is still set and this container is the MATCHES
     * tab.
     */
    private fun shouldShowNearMeCoachMark(): Boolean {
        return iPreferenceHelper.nearMeCoachMark &&
                tabName == TAB.MATCHES.toString()
    }

    /**
     * MATCHES always uses the redesign; INVITATIONS only in bucket B; every other tab uses the
     * plain tabLayout.
     */
    private fun isRedesignLayout(): Boolean {
        return tabName == TAB.MATCHES.toString() ||
                (tabName == TAB.INVITATIONS.toString() && inboxEndStatePhase1 == ExperimentBucket.B)
    }

    /**
     * Invoked from every count update and every tab selection, but the stored flag is cleared
     * before the tooltip is built, so it is shown once until that preference is set again.
     */
    private fun showNearMeCoachMark(
        showGoToDrTab: Boolean,
        showGoToMatchesTab: Boolean
    ) {

        if (shouldShowNearMeCoachMark() && (showGoToDrTab || showGoToMatchesTab)) {
            iPreferenceHelper.saveNearMeCoachMark(false)

            // Tied to viewLifecycleOwner so the tooltip goes away with the fragment's view.
            val balloon = Balloon.Builder(requireContext())
                .setLayout(com.yadavshaadi.android.R.layout.layout_something_new_near_me_tooltip)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setCornerRadius(6f)
                .setPadding(7)
                .setArrowDrawable(requireContext().getVectorDrawable(com.yadavshaadi.android.R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.END)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.yadavshaadi.android.R.color.verification_popup_background
                    )
                ).build()

            // Anchored to the currently visible TabLayout, with a horizontal offset of 100 and no
            // vertical offset.
            balloon.showAlignLeft(activeTabLayout(), 100, 0)

            balloon.getContentView().findViewById<TextView>(com.yadavshaadi.android.R.id.tooltip_txt).setOnClickListener {
                locationTracking.track(
                    iPreferenceHelper.getMemberId(),
                    LocationBasedNearMeTracking.State.COACH_MARK_NEAR_ME_CLICKED
                )
                // Tracks the click first, then selects the tab at index 4; getTabAt returns null
                // when fewer tabs exist, so the selection is skipped.
                activeTabLayout().getTabAt(4)?.select()
                balloon.dismiss()
            }
        }
    }

    private fun injectDependencies() {
        (InjectorHolder.getInjector().inject(this))
    }

    /**
     * Shows at most one layer, chosen by status, on the child fragment manager; any other status
     * shows nothing.
     */
    private fun showVerificationLayer() {
        when (launchDockLayer.getVerificationStatus()) {
            DigitalIdActiveStatus -> becomeVerifiedMemberLayerLauncher.show(childFragmentManager)
            EmailActiveStatus -> emailVerifiedMemberLayerLauncher.show(childFragmentManager)
            else -> {
            }
        }
    }

    /**
     * A tab with a profileTypes list gets a combined count via getTabCounts; otherwise its single
     * profileType is counted. MATCHES passes 4 and true, every other tab passes 2.
     */
    private fun tabCountData(
        profileListTab: ProfileListTab,
        tabCountViewModel: TabCountViewModel
    ): LiveData<TabInfo> {

        return if (tabName == TAB.MATCHES.toString()) {
            profileListTab.profileTypes?.run {
                tabCountViewModel.getTabCounts(this, 4, true)
            } ?: tabCountViewModel.getTabCount(profileListTab.profileType, 4, true)
        } else {
            profileListTab.profileTypes?.run {
                tabCountViewModel.getTabCounts(this, 2)
            } ?: tabCountViewModel.getTabCount(profileListTab.profileType, 2)
        }
    }

    /**
     * Index is the tab's position among visible tabs. With truncatedCount "12" and title
     * "Received" the tab reads "Received (12)"; a null count leaves the bare title. Each update
     * also rechecks the coach mark.
     */
    private fun tabCountObserver(
        profileListTab: ProfileListTab,
        index: Int
    ): Observer<TabInfo> {

        return Observer {
            val tabTextTitle =
                if (it.truncatedCount != null) "${profileListTab.title} (${it.truncatedCount})"
                else profileListTab.title
            activeTabLayout().getTabAt(index)?.setText(tabTextTitle)

            val isDailyRecommendations =
                profileListTab.profileType == ProfileTypeConstants.daily_recommendations
            val isMatches = profileListTab.profileType == ProfileTypeConstants.matches

            showNearMeCoachMark(isDailyRecommendations, isMatches)
        }
    }

    /**
     * Sets the typeface style of the tab's text when the redesigned layout is used
     */
    private fun updateTabTextStyle(tab: TabLayout.Tab, style: Int) {
        // Only the redesigned tabs use a custom view with a text child; in the plain layout the
        // style is left alone, and a missing custom view is skipped.
        if (isRedesignLayout()) {
            tab.customView?.findViewById<TextView>(com.visa.R.id.text)?.setTypeface(null, style)
        }
    }
    
    /**
     * Update tab layout visibility based on layout type.
     * Redesigned layout shows tabsRedesign, otherwise tabs is shown.
     */
    private fun updateTabLayoutVisibility() {
        // Exactly one TabLayout is visible; the divider follows the secondary one.
        if (isRedesignLayout()) {
            binding.tabLayoutSecondary.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayoutSecondary.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    private fun setupTabs(list: List<ProfileListTab>) {
        // Scoped to this fragment, so all tabs share one TabCountViewModel instance.
        val tabCountViewModel: TabCountViewModel =
            ViewModelProvider(this, viewModelFactory).get(TabCountViewModel::class.java)

        // Count observers are registered only for visible tabs, bound to the view lifecycle so
        // they stop when the view is destroyed.
        val visibleTabs = list.filter { it.isVisible }

        visibleTabs.forEachIndexed { index, profileListTab ->
            tabCountData(profileListTab, tabCountViewModel).observe(
                viewLifecycleOwner,
                tabCountObserver(profileListTab, index)
            )
        }

        // The selection listener is attached after linking the pager, so everything below runs on
        // each user or programmatic tab change.
        activeTabLayout().setupWithViewPager(binding.viewPager)
        activeTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextStyle(tab, Typeface.BOLD)

                // Stored in the shared helper so other screens can read the current tab.
                tabsHelper.setCurrentSelectedTab(tab.position)
                ZalvaraUtils.hideKeyboard(activeTabLayout().rootView)

                val isDailyRecommendations =
                    list[tab.position].profileType == ProfileTypeConstants.daily_recommendations
                val isMatches = list[tab.position].profileType == ProfileTypeConstants.matches


                // Track when More tab is selected.
                if (list[tab.position].profileType == ProfileTypeConstants.more_inbox) {
                    inboxEndStateTracking.trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_MORE_TAB_SELECTED)
                }

                showNearMeCoachMark(isDailyRecommendations, isMatches)

                // With CAN_SHOW_COUNTER the bottom CTA controller is driven, otherwise the tabs
                // helper's bottom bar; both hide only on the daily recommendations tab when the
                // last-visited button is visible.
                if (malePaStatusUsecase.handleRequest(GetCurrentStatus) == MalePaStatus.CAN_SHOW_COUNTER) {
                    updateBottomCta(
                        isDailyRecommendations,
                        tabsHelper.isLastProfileVisitedActnBtnVisible
                    )
                } else {
                    updateBottomBar(
                        isDailyRecommendations,
                        tabsHelper.isLastProfileVisitedActnBtnVisible
                    )
                }

                // The bottom nav stays visible only on the daily recommendations tab. The refresh
                // runs in every case except bucket B on the INVITATIONS tab.
                if (activity is IMainActivity) {
                    val mainScreen = activity as IMainActivity
                    mainScreen.setBottomNavVisible(isDailyRecommendations)
                    when (fenteRioStoppageStopInbox) {
                        ExperimentBucket.B -> {
                            if (tabName != TAB.INVITATIONS.toString()) {
                                mainScreen.refreshMainScreen()
                            }
                        }

                        else -> {
                            mainScreen.refreshMainScreen()
                        }
                    }

                }

                // Checked on each selection of the matches tab, not once.
                if (isMatches)
                    showVerificationLayer()

                tabTrackingUseCase.track(tabName, list[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the normal text style on the tab being left; a null tab is ignored.
                tab?.let { updateTabTextStyle(it, Typeface.NORMAL) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setLightStatusBar() {
        ZalvaraUtils.setLightStatusBarStyle(activity)

    }

    private fun setViewPager(list: List<ProfileListTab>) {
        // Pages are created with the child fragment manager, which is why the forwarding methods
        // below can reach them through childFragmentManager.fragments.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, list)
        // Starting page comes from "tab_index", defaulting to 0 when absent or when there are no
        // arguments.
        val pageIndex = arguments?.getInt("tab_index", 0) ?: 0
        binding.viewPager.currentItem = pageIndex

        // Dispatched on Main rather than run inline, so the scroll reset happens after this call
        // returns. The secondary layout resets its scroll offset directly; the plain one moves the
        // indicator to position 0 without selecting a tab.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isRedesignLayout()) {
                binding.tabLayoutSecondary.scrollTo(0, 0)
            } else {
                binding.tabLayout.setScrollPosition(0, 0f, false)
            }
        }
    }

    private fun updateBottomBar(
        showGoToDrTab: Boolean,
        lastVisitedActionBtnVisible: Boolean
    ) {
        // Hides instantly only when both conditions hold; any other case animates the bar back in.
        if (showGoToDrTab && lastVisitedActionBtnVisible) {
            tabsHelper.hideBottomBarWithAnimationInstant()
        } else {
            tabsHelper.showBottomBarWithAnimation()
        }
    }

    private fun updateBottomCta(
        showGoToDrTab: Boolean,
        lastVisitedActionBtnVisible: Boolean
    ) {
        // Same rule as updateBottomBar, applied through the asynchronous bottom CTA controller.
        if (showGoToDrTab && lastVisitedActionBtnVisible) {
            BottomCtaController.hideBottomMenuAsync()
        } else {
            BottomCtaController.showBottomMenuAsync()
        }
    }

    fun setupPermissionCallback() {
        // Registers a callback whose methods do nothing, so permission outcomes are handled only
        // through onRequestPermissionsResult forwarding.
        permissionHelper.setCallback(PermissionResultCallback())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only to children whose userVisibleHint is true and that are one of the four
        // listed page types.
        childFragmentManager.fragments.forEach {
            if (it.userVisibleHint && (it is DRRedesignFragment || it is MatchesFragment2 ||
                        it is MatchesSwitcherFragment || it is NearMeMatchesFragment)
            ) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated, which reads the injected factory,
        // preferences and experiment buckets.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar()

        // TAB.valueOf throws IllegalArgumentException when tabName matches no TAB constant.
        val list =
            tabBasedFragments.getTabItems(TAB.valueOf(tabName ?: ""))
        // Order matters: bundles are attached and layout visibility set before tabs and pager are
        // built from the same list.
        attachDataBundle(list)
        updateTabLayoutVisibility()
        setupTabs(list)
        setViewPager(list)
        setupPermissionCallback()
    }

    /**
     * Every child implementing LocationCaptureCallback is notified: NoOpEvent counts as a denial,
     * a location event passes its location, any other event is ignored.
     */
    override fun onEvent(locationResponses: Event) {
        childFragmentManager.fragments.forEach {
            if (it is LocationCaptureCallback) {
                if (locationResponses is NoOpEvent)
                    it.onPermissionDenied()
                else if (locationResponses is LocationEvent) {
                    it.onLocationCaptured(locationResponses.location)
                }
            }
        }
    }

    override fun getCurrentPosition(): Int {
        "getCurrentPosition: ${binding.viewPager.currentItem}"
        // Reports the pager's current page, which is also the active tab index.
        return binding.viewPager.currentItem
    }

    override fun getTAG(): String = logTag

    fun selectTab(position: Int) {
        // The linked TabLayout follows the pager, so this also fires the tab selection listener
        // when the position changes.
        binding.viewPager.currentItem = position
    }

    /**
     * Null when the active layout has no tab at the pager's current index.
     */
    override fun getTab(): TabLayout.Tab? = activeTabLayout().getTabAt(binding.viewPager.currentItem)

    /**
     * Return the currently active TabLayout (either tabs or tabsRedesign)
     */
    private fun activeTabLayout(): TabLayout {
        // Uses the same rule as isRedesignLayout, so it always returns the layout
        // updateTabLayoutVisibility made visible.
        return if (isRedesignLayout()) binding.tabLayoutSecondary else binding.tabLayout
    }

    class PermissionResultCallback : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted(requestCode: Int) {}

        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {}
    }

    /**
     * Results are passed on only to NearMeMatchesFragment children, after the base handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        childFragmentManager.fragments.forEach {
            if (it is NearMeMatchesFragment) {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
