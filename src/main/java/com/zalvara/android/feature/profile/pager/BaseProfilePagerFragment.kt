package com.zalvara.android.feature.profile.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding.ProfileDetailPagerV2Binding
import app.profile.actions.BaseProfilePagerAdapter
import app.profile.card.ActionStateListener
import app.profile.card.ShowReportMisuseScreen
import app.profile.card.UiEffect
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.tracking.metadata.SCREEN
import com.evvitix.helpers.arch.Status
import javax.inject.Inject
import more.matches.RvGatingCarouselBannerHelper
import profile.detail.state.ErrorState
import profile.detail.state.ProfileDetailViewModel
import profile.detail.state.ReturnToProfileDetails
import profile.detail.state.ScrollToNextState
import profile.detail.state.ScrollToPositionEvent
import profile.detail.state.ShareLinkReadyEvent
import profile.detail.state.ViewState2

/**
 * A pager of profile pages of one listing ([F] pages, plus banner and separator pages). It reads
 * the listing from its arguments ("profileType", "profileId", "position", "list", "static",
 * "scrollToPrefs", "isFromSimilarProfile", "isComingFromMatchScreenSimilarProfile", "action",
 * "is_from_matches_swipe"), loads the ids through [profileViewModel], keeps the page on show
 * attached to this pager, and moves on after actions. Subclasses supply the adapter, the view
 * model, the injection and the title bar.
 */
abstract class BaseProfilePagerFragment<F : BaseProfileDetailFragment> :
    BaseFragment(),
    BaseProfileDetailFragment.OnFragmentInteractionListener,
    BaseProfileDetailFragment.ICanMoveToNextPrev,
    BaseProfileDetailFragment.ICheckProfileHiddenCallback,
    BaseProfileDetailFragment.IScrollToPrefs,
    ActionStateListener<Resource<ActionResponse>> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rvGatingChecker: RvGatingCarouselBannerHelper

    lateinit var binding: ProfileDetailPagerV2Binding

    lateinit var currentProfileType: ProfileTypeConstants

    /** The ids the adapter pages through; updated in place as pages of the listing arrive. */
    val profileIds: MutableList<String> = mutableListOf()

    var initialProfileId: String? = null
        private set
    var isFromSimilarProfile = false
        private set
    var isComingFromMatchScreen = false
        private set
    var isFromMatchesSwipe = false
        private set
    /** The action to run on the opening profile ("CHAT" ...), handed to its page once. */
    var pendingAction: String? = null
        private set

    private var isStatic = false
    private var scrollToPrefs = false
    private var paused = false

    var currentPosition = 0
        private set

    /** The profile page on show; null for a banner or separator page, or before the first page. */
    var currentFragment: F? = null
        private set

    abstract val pagerAdapter: BaseProfilePagerAdapter

    abstract val profileViewModel: ProfileDetailViewModel

    /** Injects this pager (called from onCreate, before anything reads the injected fields). */
    abstract fun initViews()

    abstract fun hideTitle()

    abstract fun showTitle()

    /** Called when the host is detached. */
    open fun onDetach2() {}

    /** Called when the pager comes back to the front. */
    open fun onResumed() {}

    /** Called when the page asks for a fresh listing. */
    open fun onRefreshRequested() {}

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun isPaused(): Boolean = paused

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        // A missing or unknown type falls back to the default listing.
        currentProfileType = try {
            ProfileTypeConstants.valueOf(args.getString("profileType", ProfileTypeConstants.def.toString()))
        } catch (e: IllegalArgumentException) {
            ProfileTypeConstants.def
        }
        initialProfileId = args.getString("profileId")
        currentPosition = args.getInt("position", 0).coerceAtLeast(0)
        args.getStringArrayList("list")?.let { profileIds.addAll(it) }
        isStatic = args.getBoolean("static", false)
        scrollToPrefs = args.getBoolean("scrollToPrefs", false)
        isFromSimilarProfile = args.getBoolean("isFromSimilarProfile", false)
        isComingFromMatchScreen = args.getBoolean("isComingFromMatchScreenSimilarProfile", false)
        pendingAction = args.getString("action")
        isFromMatchesSwipe = args.getBoolean("is_from_matches_swipe", false)
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileDetailPagerV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        observeViewModel()
        if (profileIds.isNotEmpty()) {
            binding.viewPager.setCurrentItem(currentPosition.coerceAtMost(profileIds.size - 1), false)
            binding.viewPager.post { selectPage(binding.viewPager.currentItem) }
        }
    }

    private fun observeViewModel() {
        profileViewModel.loadProfiles(currentProfileType, initialProfileId, profileIds.takeIf { it.isNotEmpty() }?.toList(), isStatic, prinoVan)
        profileViewModel.getTags().observe(viewLifecycleOwner) { ids ->
            if (ids != null) updateProfileIds(ids)
        }
        profileViewModel.getViewState().observe(viewLifecycleOwner) { state ->
            if (state != null) handlePagerState(state)
        }
    }

    private fun updateProfileIds(ids: List<String>) {
        if (ids == profileIds) return
        profileIds.clear()
        profileIds.addAll(ids)
        pagerAdapter.notifyDataSetChanged()
        if (currentFragment == null && profileIds.isNotEmpty()) {
            binding.viewPager.post { selectPage(binding.viewPager.currentItem) }
        }
    }

    private fun handlePagerState(state: ViewState2) {
        when (state) {
            is ScrollToPositionEvent -> moveTo(state.position)
            is ScrollToNextState -> moveToNext()
            // The last profile was acted on: the member goes back to the screen that opened it.
            is ReturnToProfileDetails -> activity?.onBackPressed()
            is ErrorState -> context?.let { Toast.makeText(it, state.msg, Toast.LENGTH_SHORT).show() }
            is ShareLinkReadyEvent -> shareLink(state.link)
            else -> {}
        }
    }

    private fun shareLink(link: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, link)
        startActivity(android.content.Intent.createChooser(intent, null))
    }

    private fun moveTo(position: Int) {
        if (position in 0 until pagerAdapter.count && position != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    /** Makes [position] the page on show: detaches the previous page and attaches the new one. */
    @Suppress("UNCHECKED_CAST")
    private fun selectPage(position: Int) {
        if (position !in 0 until pagerAdapter.count) return
        currentPosition = position
        val page = pagerAdapter.instantiateItem(binding.viewPager, position)
        val fragment = page as? BaseProfileDetailFragment as? F
        if (fragment !== currentFragment) {
            detachFromFragment(currentFragment)
            currentFragment = fragment
            attachToFragment(fragment)
        }
        hideTitle()
        profileViewModel.selectProfileType(position, currentProfileType)
    }

    /** The page leaves the screen; subclasses drop their listeners from it. */
    open fun detachFromFragment(fragment: F?) {
        fragment?.setOpenAlbumListener(null)
    }

    /** The page comes on screen; subclasses register their listeners with it. */
    open fun attachToFragment(fragment: F?) {
        fragment?.setOpenAlbumListener(this)
    }

    override fun onResume() {
        super.onResume()
        setPaused(false)
        onResumed()
    }

    override fun onPause() {
        super.onPause()
        setPaused(true)
    }

    override fun onDetach() {
        super.onDetach()
        onDetach2()
    }

    // The similar-profiles strip under a page (ProfileEventListener, for subclasses that listen).

    /** The strip covers the CTA layer while it shows. */
    open fun onSimilarProfilesShown() {
        binding.layoutProfileCta.root.visibility = View.GONE
    }

    open fun onSimilarProfilesHidden() {
        binding.layoutProfileCta.root.visibility = View.VISIBLE
    }

    open fun onSimilarProfilesRefresh() {
        onRefreshRequested()
    }

    // ICanMoveToNextPrev

    override fun moveToNext() {
        val next = binding.viewPager.currentItem + 1
        if (next < pagerAdapter.count) binding.viewPager.setCurrentItem(next, true)
    }

    override fun moveNextAfterAction() {
        moveToNext()
    }

    override fun moveNextAfterAccept() {
        moveToNext()
    }

    // ICheckProfileHiddenCallback

    /** A hidden or deleted profile is skipped once its page came on screen. */
    override fun onProfileHidden() {
        binding.viewPager.postDelayed({ if (isAdded) moveToNext() }, HIDDEN_PROFILE_SKIP_DELAY)
    }

    // IScrollToPrefs

    override fun shouldScrollToPrefs(): Boolean = scrollToPrefs

    override fun setScrollToPrefs(scroll: Boolean) {
        scrollToPrefs = scroll
    }

    override fun scrollToPrefsProfileId(): String? = initialProfileId

    // OnFragmentInteractionListener

    override fun onProfileImageLoaded(view: View, profileId: String) {
        // The shared-element transition from the listing waits for the first page's photo.
        activity?.supportStartPostponedEnterTransition()
    }

    /** The page's report (or block with a report) opens the report screen with the page's parameters. */
    override fun handleActionState(state: UiEffect, profileId: String): Boolean {
        if (state !is ShowReportMisuseScreen) return false
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        state.data.forEach { (key, value) -> intent.putExtra(key, value) }
        startActivityForResult(intent, REPORT_REQUEST_CODE)
        return true
    }

    /** The report screen's answer (category, message and the page's parameters) is sent as the report. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REPORT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            profileViewModel.onActionClick("report", data.toMap(), false, "")
        }
    }

    // ActionStateListener

    /** An accepted invitation or a sent connect moves on to the next profile. */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        if (state.status == Status.SUCCESS) {
            when (state.data?.actions) {
                ACTIONS.ACCEPT, ACTIONS.DECLINE -> moveNextAfterAccept()
                else -> {}
            }
        }
        return false
    }

    companion object {
        private const val HIDDEN_PROFILE_SKIP_DELAY = 1500L
        private const val REPORT_REQUEST_CODE = 111
    }
}
