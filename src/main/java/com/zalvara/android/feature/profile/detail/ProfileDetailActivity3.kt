/*
 * Hosts a profile detail pager and the screen chrome around it. onCreate injects dependencies,
 * postpones the enter transition, inflates the layout and calls setUp, which runs again for every
 * new intent. setUp reads the intent extras into currentProfileType and the pager arguments,
 * prepares both ribbons and the toolbar, commits a fresh ProfileDetailPagerFragment, and then
 * handles optional layer and action extras and listing tracking. Retry, confirm and dismiss
 * callbacks swap fragments in the container and reassign profilePagerFragment. Back presses first
 * offer the rating sheet, then navigateBack chooses where to go, so setUp must have assigned the
 * pager and profile type before back handling or activity results arrive.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.astro2.AstroLauncher
import app.di4.InjectorHolder
import windowfocus.WindowFocusViewModel
import app.profile.actions.AddFlowListener
import app.profile.actions.RetryListener
import app.profile.actions.SavedStateConsumer
import rating.AppRatingLauncher
import app.tracking.events.ProfilePreviewEventTracker
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.redirection.RedirectionProfileDetailFragment
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.utils.openMyMatches
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.yadavshaadi.android.R
import listeners.ProfileActionListener
import javax.inject.Inject

/**
 * Acts as the listener for saved-state, retry, confirm/dismiss and profile-action callbacks, and
 * reports its profile type and screen to the redirect and tracking contracts.
 */
class ProfileDetailActivity3 : BaseActivity(), SavedStateConsumer, RetryListener, AddFlowListener,
    ProfileActionListener, ICanRedirect {
    /**
     * Returns the lateinit currentProfileType, so calling it before setUp has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    /**
     * Reassigned by setUp, onConfirm and onDismiss; navigateBack and onActivityResult always use
     * the most recently assigned pager.
     */
    lateinit var profilePagerFragment: ProfileDetailPagerFragment
    /**
     * Parsed with ProfileTypeConstants.valueOf, which throws IllegalArgumentException if the
     * "profile_type" extra does not name a constant exactly.
     */
    lateinit var currentProfileType: ProfileTypeConstants
    @Inject
    lateinit var iProfilePreviewTracking: ProfilePreviewEventTracker
    @Inject
    lateinit var iAstroLauncher: AstroLauncher
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because the factory is injected in onCreate, so the first access must come after
     * injection; only onWindowFocusChanged reads it.
     */
    private val viewModel: WindowFocusViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[WindowFocusViewModel::class.java]
    }

    /**
     * When true, back navigation returns the pager's current position as a result instead of the
     * default back behaviour.
     */
    private var isFromSimilarProfile = false
    @Inject
    lateinit var pendingAction: PendingAction
    private val logTag = "ProfileDetailActivity3"

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Only the "profile_astro" layer launches anything; any other layer value is ignored.
     */
    private fun launchAstroLayer(layer: String, profileId: String) {
        when (layer) {
            "profile_astro" ->
                iAstroLauncher.launch(
                    prinoVan,
                    profileId,
                    AstroRevampTrackingEvents.NOTIFICATION_ASTRO_MAIN_NAVIGATION,
                    null,
                    supportFragmentManager
                )

            else -> {}
        }
    }

    /**
     * Stores the action under this profile id in the injected PendingAction.
     */
    private fun recordPendingAction(profileId: String, action: String) {
        pendingAction.setInteractionOption(profileId, action)
    }

    private fun setUp() {
        // Both ribbons are looked up and started again on every setUp, so each new intent repeats
        // this wiring.
        val zalvaraMeetRibbonView = findViewById<ZalvaraMeetRibbonView>(R.id.call_ribbon_view)
        val fenteRioRibbonView =
            findViewById<FenteRioRibbonView>(R.id.zalvara_live_ribbon_view)
        zalvaraMeetRibbonView.observeCallState()
        fenteRioRibbonView.setUpAndBindService()

        // The listener sits on the Meet ribbon but pads both ribbons from the same insets.
        ViewCompat.setOnApplyWindowInsetsListener(zalvaraMeetRibbonView) { v, insets ->
            applyWindowInsets(zalvaraMeetRibbonView, fenteRioRibbonView, v, insets)
        }
        fenteRioRibbonView.configure(
            FenteRioEndStateReferrer.ProfileDetailScreen,
            this,
        )

        // A missing extra falls back to the name of def, so valueOf still receives a valid
        // constant name.
        val profileTypeString = intent.getStringExtra("profile_type") ?: ProfileTypeConstants.def.toString()

        currentProfileType = ProfileTypeConstants.valueOf(profileTypeString)

        // -1 is passed on when no selected position was given.
        val selectedPos = intent.getIntExtra("selected_position", -1)
        val scrollToPrefs = intent.getBooleanExtra("scroll_to_prefs", false)
        val profiles = intent.getStringArrayListExtra("profiles")
        // Order of precedence: the explicit id, then the first entry of "profiles", then "". For
        // example, with no "profile_id" extra and profiles ["a", "b"], the id becomes "a".
        val profileId = intent.getStringExtra("profile_id")
            ?: profiles?.getOrNull(0)
            ?: ""

        val isStaticPage = intent.getBooleanExtra("static", false)
        val isComingFromMatchScreenSimilarProfile =
            intent.getBooleanExtra("isComingFromMatchScreenSimilarProfile", false)
        isFromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false)

        val action = intent.getStringExtra("action")

        val typeOfReturnFromAlbumScreen = intent.getIntExtra("typeOfReturnFromAlbumScreen", 0)

        val isFromMatchesSwiped = intent.getBooleanExtra("is_from_matches_swipe", false)

        val ll_root = findViewById<LinearLayout>(R.id.ll_root)
        val profilePreviewBar = findViewById<LinearLayout>(R.id.profile_preview)
        val txt_edit_profile = profilePreviewBar.findViewById<TextView>(R.id.txt_edit_profile)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val img_back_arrow = findViewById<ImageView>(R.id.img_back_arrow)

        // Only a self preview tracks the display, lets the root fit system windows and shows the
        // toolbar as the action bar with up, home and title; every other type hides the preview
        // bar and its edit button.
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            iProfilePreviewTracking.trackEvent("profile_preview_displayed")
            ll_root.fitsSystemWindows = true
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        } else {
            profilePreviewBar.visibility = View.GONE
        }

        txt_edit_profile.setOnClickListener { it ->

            onEditProfileClicked(it)
        }

        img_back_arrow.setOnClickListener { it ->
            onBackArrowClicked(it)
        }

        profilePagerFragment = ProfileDetailPagerFragment.newInstance(
            currentProfileType.toString(),
            profileId,
            selectedPos,
            profiles,
            isStaticPage,
            prinoVan,
            scrollToPrefs,
            isFromSimilarProfile,
            isComingFromMatchScreenSimilarProfile,
            action,
            typeOfReturnFromAlbumScreen,
            isFromMatchesSwiped
        )

        // Replaces the pager already in the container (a previous intent's, or the saved state's).
        supportFragmentManager.beginTransaction().let {
            it.replace(com.cometchat.pro.R.id.container, profilePagerFragment)
            it.commit()
        }

        // The commit above is asynchronous, so the pager may not be attached yet when the astro
        // layer launches or the action is recorded.
        intent.getStringExtra("layer")?.let { launchAstroLayer(it, profileId) }
        // The same "action" extra was already passed to the pager; here it is also stored as a
        // pending action.
        intent.getStringExtra("action")?.let { recordPendingAction(profileId, it) }
        // Runs on every setUp, so each new intent also dispatches a listing view.
        trackListingView()
    }

    /**
     * First branch: the pager position is written into this activity's own intent, which is
     * returned as the result. Otherwise, if the pager's profile type now differs from the
     * activity's, a matches pager opens My Matches and any other type goes back normally.
     */
    private fun navigateBack() {
        if (isFromSimilarProfile) {
            intent.putExtra("CURRENT_POSITION", profilePagerFragment.currentPosition)
            setResult(RESULT_OK, intent)
            finish()
        } else if (profilePagerFragment.getProfileType() != currentProfileType) {
            if (profilePagerFragment.getProfileType() == ProfileTypeConstants.matches) {
                openMyMatches()
            } else {
                // Calls super directly so the rating-sheet check in the override is not run a
                // second time.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    // Pads the ribbons so they sit below the top system window inset.
    private fun applyWindowInsets(
        zalvaraMeetRibbonView: ZalvaraMeetRibbonView,
        fenteRioRibbonView: FenteRioRibbonView,
        v: View?,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // With no top inset, no padding is set and the ribbons keep their layout padding. For
        // example, with a 24 px inset and dpToPx(0.5f) = 1, the Meet ribbon gets a top padding of
        // 25 px.
        if (windowInsets.systemWindowInsetTop > 0) {
            val top =
                windowInsets.systemWindowInsetTop + ScreenUtils.dpToPx(0.5f).toInt()
            val leftRightPadding = ScreenUtils.dpToPx(4f).toInt()
            zalvaraMeetRibbonView.setPadding(
                leftRightPadding,
                top,
                leftRightPadding,
                leftRightPadding
            )

            // The live ribbon uses 6 dp on every side and adds that 6 dp to the top inset as well.
            val liveLeftRightPadding = ScreenUtils.dpToPx(6f).toInt()
            fenteRioRibbonView.setPadding(
                liveLeftRightPadding,
                windowInsets.systemWindowInsetTop + liveLeftRightPadding,
                liveLeftRightPadding,
                liveLeftRightPadding,
            )
        }
        // The insets are returned as received, not consumed.
        return windowInsets
    }

    private fun onEditProfileClicked(view: View) {
        iProfilePreviewTracking.trackEvent("profile_preview_edit_clicked")
        val editProfileIntent = Intent(this, EditProfileActivity::class.java)
        // These extras tag where the edit screen was opened from.
        editProfileIntent.putExtra("EVENT_REF", "my_zalvara")
        editProfileIntent.putExtra("EVENT_LOC", "edit_profile")
        startActivity(editProfileIntent)
    }

    private fun onBackArrowClicked(view: View) {
        // Goes through onBackPressed so the rating sheet gets its chance first.
        onBackPressed()
    }

    private fun trackListingView() {
        trackerManager.dispatch(
            mapOf(
                "profile_type" to currentProfileType,
                "ENTRY_SOURCE" to intent.getIntExtra(
                    "ENTRY_SOURCE",
                    -1
                ),
                "event_type" to TrackableEvent.listing_view,
            )
        )
    }

    /**
     * Builds the result from the launch extras minus "payment_referral", then overlays the bundle,
     * so bundle keys win over extras that have the same name. The result is only set here; it
     * reaches the caller when the activity finishes.
     */
    override fun restoreState(bundle: Bundle) {
        val resultIntent = Intent().also {
            val extras = intent.extras ?: Bundle()
            extras.apply {
                remove("payment_referral")
                putAll(bundle)
            }
            it.putExtras(extras)
        }
        setResult(RESULT_OK, resultIntent)
    }

    override fun onProfileAction(
        actions: ACTIONS,
        profileId: String
    ) {
    }

    override fun onRetry() {
        // Replaces whatever the container holds with the redirection fragment;
        // profilePagerFragment still refers to the old pager.
        supportFragmentManager.beginTransaction().run {
            replace(com.cometchat.pro.R.id.container, RedirectionProfileDetailFragment.newInstance())
            commit()
        }
    }

    /**
     * Builds a matches pager with no profile id, position -1 and no list, tracked under a new
     * EventContext, and adds it to the container.
     */
    override fun onDismiss() {
        profilePagerFragment = ProfileDetailPagerFragment.newInstance(
            ProfileTypeConstants.matches.toString(),
            null,
            -1,
            null,
            false,
            prinoVanFactory.create(
                EventContext(),
                ProfileTypeConstants.matches,
                screenID,
                tabID
            ),
            false,
            false,
            false
        )

        supportFragmentManager.beginTransaction().let {
            it.add(com.cometchat.pro.R.id.container, profilePagerFragment)
            it.commit()
        }
    }

    override fun onBackPressed() {
        // When tryShowBottomSheet returns true, this back press only shows the sheet and does not
        // navigate.
        if (!appRatingLauncher.tryShowBottomSheet(supportFragmentManager, prinoVan)) {
            navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before setUp, which uses the injected tracker, launchers and
        // PendingAction.
        InjectorHolder.getInjector().inject(this)
        supportPostponeEnterTransition()
        window?.apply {
            // With overlap disabled, the enter transition waits for the previous exit transition
            // to finish.
            allowEnterTransitionOverlap = false
        }
        setContentView(R.layout.activity_profile_detail)
        setUp()
    }

    /**
     * setUp() reads the activity's current intent, which BaseActivity's onNewIntent replaces with
     * the one passed in here, so its extras are read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setUp()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // postValue delivers the focus change to observers on the main thread later, not
        // synchronously.
        viewModel.getWindowFocus().postValue(hasFocus)
    }

    override fun onConfirm() {
        // Only the first redirection fragment found is removed.
        var fragment = supportFragmentManager.fragments.find { it is RedirectionProfileDetailFragment } as Fragment?
        fragment?.let {
            supportFragmentManager.beginTransaction().run {
                remove(it)
                commit()
            }
        }

        // Rereads only the type, list, static and similar-profile extras. The pager gets no
        // profile id or position, and layer, action and tracking are not repeated.
        val profileTypeString =
            intent.getStringExtra("profile_type") ?: ProfileTypeConstants.def.toString()

        currentProfileType = ProfileTypeConstants.valueOf(profileTypeString)

        val scrollToPrefs = intent.getBooleanExtra("scroll_to_prefs", false)
        val profiles = intent.getStringArrayListExtra("profiles")
        val isStaticPage = intent.getBooleanExtra("static", false)
        isFromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false)

        profilePagerFragment = ProfileDetailPagerFragment.newInstance(
            currentProfileType.toString(), null, -1,
            profiles, isStaticPage, prinoVan, scrollToPrefs, isFromSimilarProfile, false
        )

        supportFragmentManager.beginTransaction().let {
            it.add(com.cometchat.pro.R.id.container, profilePagerFragment)
            it.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the pager that was assigned most recently.
        profilePagerFragment.onActivityResult(requestCode, resultCode, data)
    }
}
