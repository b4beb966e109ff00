/*
 * Renders a profile card as a ConstraintLayout whose injected view model drives it through three
 * LiveData streams, which are observed only while the view is attached. The host calls bind with
 * an activity, event context and listener, then setProfile. Profile states flow to setVariables or
 * applyProfileDiff, which fill the data-binding variables and rebuild the relationship-status
 * overlays. Photo states pick the photo overlay. UiEffects go to dispatchCardAction, which first
 * offers each one to profileCardActionListener and otherwise opens a dialog, sheet or activity
 * itself. Those handlers share currentProfile, prinoVan, activityRef and the online-pulse
 * animator, and image-load callbacks toggle the progress bar.
 */
package com.zalvara.android.feature.profile.card.v2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Scene

import nudge.NudgeListener as NudgeInteractionListener
import app.preference.NudgeOnBoardingLauncher
import nudge.NudgeParams

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import bundles.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

import app.tracking8.EventContext

import relationship.state.ProfileRelationshipPresenter

import java.lang.ref.WeakReference

import javax.inject.Inject

import app.ui.binding.ImageLoadCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import relationship.RelationshipRepository

import app.astro2.AstroLauncher

import callbacks.RelationshipActionCallback as AstroEventListener

import app.inbox.contactfilter.FilteredContactTracker

import databinding.PhotoRequestSentLayoutBinding
import databinding.PhotoStatusLayoutBinding
import databinding.PremiumPhotoLayoutBinding
import databinding.ProfileCardLayoutBinding
import app.databinding.ProfileMaskBinding
import databinding.ProfileStatusLayoutBinding

import app.di4.InjectorHolder

import youandthem.YouAndThemDialog

import app.profile.card.ActionStateListener
import app.profile.card.ProfileNotBlockedState
import app.profile.card.ErrorState
import app.profile.card.PhotoState
import app.profile.card.ProfileCardViewModel2
import app.profile.card.ProfileOptionsHiddenState
import app.profile.card.ProfileOptionsVisibilityState
import app.profile.card.ProfileUiStateBase
import app.profile.card.SetNewProfileToUIState
import app.profile.card.ShowAddPhotoFirstState
import app.profile.card.ShowAlbumGamificationState
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowFullScreenImageState
import app.profile.card.ShowMaskedLayer
import app.profile.card.ShowPhotoComingSoonState
import app.profile.card.ShowPhotoRequestSentState
import app.profile.card.ShowPhotoRequestState
import app.profile.card.ShowPhotoRequestSuccess
import app.profile.card.ShowPhotoState
import app.profile.card.ShowPhotoVisibleOnAcceptState
import app.profile.card.ShowPhotoVisibleToPremiumState
import app.profile.card.ShowPopupOptionsState
import app.profile.card.ShowReportMisuseScreen
import app.profile.card.ShowRvGatedLayer
import app.profile.card.ShowVerificationPopupState
import app.profile.card.ShowYouAndThemState
import app.profile.card.UiEffect
import app.profile.card.UpdateProfileToUIState

import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage

import app.gamification.album2.AlbumGamificationLauncher

import app.profile.ui2.OnlineStatusAnimator

import profile.detail.state.ProfileFeatureMarker

class ProfileDetailsCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageLoadCallback {

    /**
     * A new scope is created on every attach and cancelled when window visibility becomes GONE;
     * lateinit, so reading it before the first attach throws.
     */
    lateinit var scope: CoroutineScope

    /**
     * Gets the first chance at every UiEffect: returning true suppresses this view's own handling,
     * and a null listener counts as false, so the view handles everything itself.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null

    /**
     * Set by setProfile and read by the menu, block, report, album and nudge flows; only the
     * image-load callbacks check whether it is initialized first.
     */
    lateinit var currentProfile: Profile

    lateinit var currentProfileType: ProfileTypeConstants

    private var initialized: Boolean = false

    @Inject
    lateinit var viewModel: ProfileCardViewModel2

    @Inject
    lateinit var repo: RelationshipRepository

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    private var detailListener: ProfileFeatureMarker? = null

    /**
     * The last PhotoState that was rendered; handlePhotoRequestState skips an equal incoming
     * state, so re-emissions do not re-inflate the photo overlay.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    lateinit var binding: ProfileCardLayoutBinding

    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    /**
     * Assigned only when the listener passed to bind also implements NudgeInteractionListener; its
     * onNavigateNext runs when a nudge sheet is dismissed.
     */
    private var profileActionCallback: NudgeInteractionListener? = null

    @Inject
    lateinit var astroRevampExperiment : ExperimentBucket

    /**
     * Assigned only when the bind listener implements AstroEventListener; it is passed to the
     * astro launcher as is, possibly null.
     */
    private var analyticsListener: AstroEventListener? = null

    /**
     * Set in bind and also copied onto the view model; setProfile, the astro launcher and
     * showNudgeOnboarding all read it.
     */
    lateinit var prinoVan : EventContext

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    /**
     * Pulse animator for the online badge: created lazily when the status is Online, then
     * cancelled and dropped when the status changes or the view detaches.
     */
    var anim : ValueAnimator? = null

    /**
     * Held weakly so the card does not keep its activity alive; every flow that needs it does
     * nothing once the reference is cleared or when it is not an AppCompatActivity.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Receives the bundle built by openPhotoAlbum; when it is null, a full-screen image effect has
     * no visible result.
     */
    var openAlbumViewListener: ((bundle: Bundle) -> Unit)? =
        null

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationLauncher

    /**
     * Registered with observeForever, which is tied to no lifecycle, so removing it in
     * onDetachedFromWindow is the only thing that stops delivery.
     */
    private val uiStateObserver = Observer<ProfileUiStateBase?> { state ->
        handleProfileState2(state)
    }

    init {
        inflateBinding()
        injectDependencies()
    }

    private val photoStateObserver = Observer<PhotoState?> { photoState ->
        handlePhotoRequestState(photoState)
    }

    private val cardActionObserver = Observer<UiEffect?> { action ->
        handleProfileCardAction(action)
    }

    /**
     * Handles action strings from the options bottom sheet: remind, cancel and decline go to the
     * relationship presenter, block opens the confirm dialog, and report dispatches a
     * ShowReportMisuseScreen with report params. Any other string, for example "share", is only
     * tracked, as trackEvent("share", null, false, "").
     */
    val menuListener: (String) -> Unit = { action ->
        when (action) {
            "remind" -> {
                relationshipViewModel.remind()
            }
            "cancel" -> {
                relationshipViewModel.cancel()
            }
            "decline" -> {
                relationshipViewModel.decline()
            }
            "block" -> {
                blockProfile()
            }
            "report" -> {
                dispatchMapAction(BlockReportDialogFactory.reportParams(DialogMessage(currentProfile.basic.displayName)))
            }
            else -> {
                viewModel.trackEvent(action, null, false, "")
            }
        }
    }

    /**
     * Both branches are no-ops while anim is null, for example before the first Online status.
     */
    private fun toggleOnlineAnimation(start: Boolean){
        if (start)
            anim?.start()
        else
            anim?.cancel()
    }

    private fun onViewReady() {
    }

    /**
     * Destructures the pair returned for the current profile type, so currentProfileType must
     * already be set by setProfile or the lateinit read throws.
     */
    private fun applyBindingFlags() {
        val (showFor, showForcefully) = viewModel.getRelationshipFlags(currentProfileType)
        binding.showRequestButton = showFor
        binding.hasMarkedFavourite = showForcefully
    }

    private fun injectDependencies() =
        InjectorHolder.getInjector().inject(this)

    /**
     * attachToParent is true, so the inflated layout becomes this view's child, and every binding
     * field is usable right after init.
     */
    private fun inflateBinding() {
        binding = ProfileCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The positive button converts params into a Bundle and opens MemberPhotoActivity; the
     * negative button passes a null listener, so it only dismisses the dialog.
     */
    private fun showAddPhotoDialog(
        title: String,
        msg: String,
        params: Map<String, Any>
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(
                context.getString(R.string.cta_event_cancel),
                null
            )
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _: DialogInterface?, _: Int ->
                openMemberPhoto(params.toBundle())
            }
            .show()
    }

    /**
     * Builds the album extras from the image URLs, a fixed "photo-profile" event location, the
     * profile's mini data and tab index 0, then hands them to openAlbumViewListener instead of
     * starting an activity itself.
     */
    private fun openPhotoAlbum(images: List<String>) {
        val bundle = Bundle()

        bundle.putStringArray("Image_array", images.toTypedArray())
        bundle.putString("event_loc", "photo-profile")
        bundle.putSerializable("cardMiniData", currentProfile.toMiniData())
        bundle.putInt("tabSelectedCount", 0)

        openAlbumViewListener?.invoke(bundle)
    }


    /**
     * Uses firstName as the title and falls back to displayName when firstName is null.
     */
    private fun showAlbumGamification(contactIDs: List<String>) {
        (activityRef?.get() as? AppCompatActivity)?.also { activity ->
            albumGamificationFragmentSelector.show(
                activity.supportFragmentManager,
                currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                contactIDs
            )
        }
    }


    /**
     * Starts the activity from the weakly held activity, so nothing opens once it is gone.
     */
    private fun openMemberPhoto(bundle: Bundle) {
        activityRef?.get()?.also { uiContext ->

            val intent =
                Intent(uiContext, MemberPhotoActivity::class.java).apply { putExtras(bundle) }
            uiContext.startActivity(intent)

        }
    }

    /**
     * Copies the map into a HashMap before converting it to extras, and starts the chat from the
     * view's own context rather than activityRef.
     */
    private fun openPrivateChat(bundle: Map<String, Any>) {
        val newMap = HashMap<String, Any>()
        newMap.putAll(bundle)
        val intent = Intent(context, PrivateChatActivity::class.java).apply {
            putExtras(newMap.toBundle())
        }
        context.startActivity(intent)
    }

    /**
     * A single OK button with a null listener only dismisses the dialog.
     */
    private fun showAlertDialog(title: String, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * callback runs only when OK is tapped; dismissing the dialog any other way skips it.
     */
    private fun showConfirmDialog(title: String, msg: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK") { dialog: DialogInterface, which: Int ->
                callback.invoke()
            }
            .show()
    }


    /**
     * Picking an option in the dialog launches the nudge onboarding with source "you_her_view".
     */
    private fun showProfileOptionsDialog(
        title: String,
        options: List<String>
    ) {
        val onChoice: () -> Unit = {
            showNudgeOnboarding("you_her_view")
        }
        YouAndThemDialog(context, title, options, onChoice).show()
    }

    /**
     * The chip shows only when horoscope.show_astro is true and the experiment bucket is B; a null
     * horoscope, a false flag or any other bucket leaves it GONE. The click listener is replaced
     * on every bind, so it always captures the latest profile.
     */
    private fun bindAstroChip(profile: Profile) {
        if (profile.horoscope?.show_astro == true){
            if (astroRevampExperiment == ExperimentBucket.B){
                binding.tvAstroLabel.setVisibility(View.VISIBLE)
                binding.tvAstroLabel.setOnClickListener {
                    onAstroChipClicked(profile,it)
                }

            }else{
                binding.tvAstroLabel.setVisibility(View.GONE)
            }
        }else{
            binding.tvAstroLabel.setVisibility(View.GONE)
        }


    }

    /**
     * The double-click guard returns early on a rapid second tap, so only one astro sheet
     * launches.
     */
    private fun onAstroChipClicked(profile: Profile,view : View) {

        if (ZalvaraUtils.isDoubleClicked()) return

        iAstroLauncher.launch(
            prinoVan,
            profile.id,
            AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
            analyticsListener,
            (context as AppCompatActivity).supportFragmentManager
        )

    }

    /**
     * Wires the card to its host. A null activity keeps any earlier activityRef. A listener that
     * lacks one of the optional interfaces leaves the earlier callback in place, because the
     * fields are only ever assigned, never cleared.
     */
    fun bind(
        activity: Activity?,
        prinoVan : EventContext,
        listener : BaseProfileDetailFragment
    ) {


        binding.profileCardHandler  = this

        activity?.apply {
            activityRef = WeakReference(this)
        }

        bindViewModel()
        viewModel.prinoVan = prinoVan

        this.prinoVan = prinoVan

        detailListener = listener

        if (listener is NudgeInteractionListener){
            profileActionCallback = listener
        }

        if (listener is AstroEventListener){
            analyticsListener = listener
        }


    }

    /**
     * Assigns the view model to the binding so layout expressions and click handlers can call it.
     */
    private fun bindViewModel() {
        binding.viewModel = this.viewModel
        onViewReady()
    }

    /**
     * Writes the existing layoutParams in place, so the view must already have layout params, for
     * example from being added to a parent, or this throws.
     */
    fun setImageHeight(height: Int) {
        this.layoutParams.height = height
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }


    /**
     * Stores the profile and type that the later handlers read, then passes both to the view model
     * and the relationship presenter.
     */
    fun setProfile(profile: Profile, profileType: ProfileTypeConstants) {
        this.currentProfile = profile
        this.currentProfileType = profileType
        this.viewModel.onProfileBound(profile)
        this.viewModel.setProfileType(profileType)
        // Reads prinoVan, which is lateinit and only set in bind(); calling setProfile before
        // bind() throws UninitializedPropertyAccessException.
        relationshipViewModel.updateProfile(profile.id, MetaKey(prinoVan))
    }


    /**
     * Shows the bottom sheet only when a live AppCompatActivity is available; menuListener
     * receives whatever action the user picks.
     */
    private fun showOptionsSheet(menus: List<ProfileMenu>) {
        (activityRef?.get() as? AppCompatActivity)?.also { activity ->
            ProfileOptionBottomSheet().showOptions(
                menus,
                activity.supportFragmentManager,
                action = menuListener
            )
        }
    }

    /**
     * A positive choice dispatches ShowReportMisuseScreen with block params, and a negative choice
     * only tracks a "block" event; with no live activity, the dialog is never shown.
     */
    private fun blockProfile() {
        val profile = this.currentProfile

        val listener = object : BooleanClickListener() {
            override fun onChoice(choice: Boolean) {
                if (choice){
                    // Both branches use the profile captured when the dialog was created, even if
                    // setProfile ran in between.
                    dispatchCardAction(ShowReportMisuseScreen(profile.id, BlockReportDialogFactory.blockParams(DialogMessage(profile.basic.displayName))))
                }else{
                    viewModel.trackEvent("block",BlockReportDialogFactory.blockParams(DialogMessage(profile.basic.displayName)),false,"")
                }
            }
        }

        activityRef?.get()?.also { activity ->
            BlockReportDialogFactory.createBlockDialog(activity, null, listener).show()
        }
    }

    /**
     * true makes the options, age/height, verification, name, chat, career and community sections
     * visible; false hides every one of them as GONE. ProfileOptionsVisibilityState and
     * ProfileOptionsHiddenState select the two cases.
     */
    private fun setSectionVisibility(showPlaceholder: Boolean) {
        binding.llOptions.isVisible = showPlaceholder

        // age
        binding.tvAgeHeight.isVisible = showPlaceholder

        // verification
        binding.ivVerification.isVisible = showPlaceholder

        // name
        binding.tvName.isVisible = showPlaceholder

        binding.llChatDetails.isVisible = showPlaceholder

        //Career
        binding.tvCareer.isVisible = showPlaceholder

        binding.llCommunity.visibility = if (showPlaceholder) View.VISIBLE else View.GONE
    }

    /**
     * Fills exactly one of four fixed rows in the balloon, chosen by position. Positions above 3
     * match no branch and are dropped, so a list of six proofs shows only the first four.
     */
    private fun bindTooltipItem(
        rcb: Balloon,
        position: Int,
        list: List<String>
    ) {
        val parent = rcb.getContentView()
        val tvTool1 = parent.findViewById<TextView>(R.id.tv_verification1)
        val tvTool2 = parent.findViewById<TextView>(R.id.tv_verification2)
        val tvTool3 = parent.findViewById<TextView>(R.id.tv_verification3)
        val tvTool4 = parent.findViewById<TextView>(R.id.tv_verification4)

        when (position) {
            0 -> {
                tvTool1.text = list[position]
                tvTool1.isVisible = true
            }
            1 -> {
                tvTool2.text = list[position]
                tvTool2.isVisible = true
            }
            2 -> {
                tvTool3.text = list[position]
                tvTool3.isVisible = true
            }
            3 -> {
                tvTool4.text = list[position]
                tvTool4.isVisible = true
            }
        }
    }

    /**
     * Builds both a top and a bottom balloon and fills both, then shows one depending on where the
     * name sits. Tapping either one launches the nudge with source "profile_verification_badge".
     * An empty list still shows a balloon with no rows filled.
     */
    private fun showVerificationPopup(items: List<String>) {
        val topBalloon = BalloonUtils.getCustomListBalloonForVerificationTop(context) {
            showNudgeOnboarding("profile_verification_badge")
        }
        val bottomBalloon = BalloonUtils.getCustomListBalloonForVerificationBottom(context) {
            showNudgeOnboarding("profile_verification_badge")
        }

        for (position in items.indices) {
            bindTooltipItem(topBalloon, position, items)
            bindTooltipItem(bottomBalloon, position, items)
        }

        val coordinates = BalloonUtils.getViewLocationCoordinates(binding.tvName)
        // Debug log of the name's on-screen position used for the placement decision below; for
        // example, Y 120 against a 168 px app bar takes the bottom balloon.
        Utils.showLog("ProfileCardView2 X " + coordinates[0] + " Y " + coordinates[1])

        // Show the tooltip below the badge when the name sits under the app bar
        if (coordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            bottomBalloon.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, bottomBalloon)
        } else {
            topBalloon.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, topBalloon)
        }
    }

    /**
     * Online creates the pulse animator once and starts it. Any other status, including null,
     * applies a static background, with the offline style only for ChatStatus.Offline, and
     * discards the animator so that the next Online builds a fresh one.
     */
    private fun updateOnlineStatus(chatStatus: ChatStatus?) {
        if (chatStatus == ChatStatus.Online) {
            if (anim==null) {
                anim = OnlineStatusAnimator.createPulseAnimator(binding.tvOnlinestatus, dpToPx(2.0f))
            }
            toggleOnlineAnimation(true)
        } else {
            OnlineStatusAnimator.applyStatusBackground(binding.tvOnlinestatus, chatStatus == ChatStatus.Offline,dpToPx(2.0f))
            toggleOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()

            anim = null

        }
    }

    /**
     * Full bind for a newly set profile. resetGuidelines empties both overlay containers first, so
     * only overlays for this profile remain. A hidden account overrides contactStatus.
     * contactStatus is upper-cased, so "member_declined" matches, and an unknown status leaves no
     * overlay.
     */
    private fun setVariables(profile: Profile) {
        binding.rvFlagEnable = viewModel.isBlocked
        binding.gamificationFlags = isRvGated(profile.profileFlags)
        binding.verification = profile.verification
        binding.basic = profile.basic
        binding.chatDetails = profile.chatDetails
        binding.info = profile.briefInfo
        binding.photoDetails = profile.photoDetails

        // initializing relationship flags
        applyBindingFlags()

        resetGuidelines()

        // Check if it's hidden
        if (isProfileHidden(profile)) {
            showHiddenState(profile.basic.displayName, profile.basic.isMale)
        } else {
            when (profile.relationshipActions.contactStatus.uppercase()) {
                "MEMBER_CANCELLED" -> {
                    showCancelledState()
                }
                "PROFILE_DECLINED" -> {
                    showDeclinedConnection(profile.basic.isMale)
                }
                "PROFILE_CANCELLED" -> {
                    showCancelledInvitation(profile.basic.isMale)
                }
                "PROFILE_HIDDEN" -> {
                    showHiddenState(profile.basic.displayName, profile.basic.isMale)
                }
                "MEMBER_BLOCKED" -> {
                    showReportedOrBlockedState(profile.relationshipActions.is_reported)
                }
                "MEMBER_DECLINED" -> {
                    showDeclinedState(profile.basic.isMale)
                }
            }
        }

        // Scene.enter empties its root before adding the layout, so an ignored overlay in
        // layoutProfile replaces a declined or cancelled text written there just above. The hidden
        // and blocked texts in flexContainer stay visible.
        showIgnoredState(
            profile.relationshipActions.ignored,
            profile.basic.isMale
        )

        updateOnlineStatus(profile.chatDetails.iconStatus())

        bindAstroChip(profile)

    }


    /**
     * Reassigns only the binding variables whose sections differ by equals, and refreshes the
     * online badge only when chatDetails changed. rvFlagEnable, photoDetails, the relationship
     * flags and all overlays are always rebuilt, just as in setVariables.
     */
    private fun applyProfileDiff(oldProfile: Profile, newProfile: Profile) {
        if (oldProfile.profileFlags != newProfile.profileFlags) {
            binding.gamificationFlags = isRvGated(newProfile.profileFlags)
        }

        if (oldProfile.verification != newProfile.verification) {
            binding.verification = newProfile.verification
        }

        if (oldProfile.basic != newProfile.basic) {
            binding.basic = newProfile.basic
        }

        if (oldProfile.chatDetails != newProfile.chatDetails) {
            binding.chatDetails = newProfile.chatDetails
            updateOnlineStatus(newProfile.chatDetails.iconStatus())
        }

        if (oldProfile.briefInfo != newProfile.briefInfo) {
            binding.info = newProfile.briefInfo
        }

        binding.rvFlagEnable = viewModel.isBlocked
        binding.photoDetails = newProfile.photoDetails

        applyBindingFlags()
        resetGuidelines()

        if (isProfileHidden(newProfile)) {
            showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
        } else {
            when (newProfile.relationshipActions.contactStatus.uppercase()) {
                "MEMBER_CANCELLED" -> showCancelledState()
                "PROFILE_DECLINED" -> showDeclinedConnection(newProfile.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledInvitation(newProfile.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
                "MEMBER_BLOCKED" -> showReportedOrBlockedState(newProfile.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> showDeclinedState(newProfile.basic.isMale)
            }
        }

        showIgnoredState(
            newProfile.relationshipActions.ignored,
            newProfile.basic.isMale
        )

        bindAstroChip(newProfile)

    }

    /**
     * The status layout is inflated against layoutPhoto only to resolve layout params, without
     * attaching it; Scene then places it in flexContainer, which is also the container the blocked
     * state uses.
     */
    private fun showHiddenState(name: String, isMale: Boolean) {
        binding.flexContainer.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate(LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isMale) context.getString(R.string.he_has_hidden_profile, name)
            else context.getString(R.string.she_has_hidden_profile, name)

        Scene(binding.flexContainer, lb.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Clears and hides both status containers; each show* method below makes visible again only
     * the container it writes into.
     */
    private fun resetGuidelines() {


        binding.layoutProfile.removeAllViews()
        binding.flexContainer.removeAllViews()

        binding.layoutProfile.isVisible = false
        binding.flexContainer.isVisible = false

        setGuidelineLayoutParams(
            percent = 90
        )
    }

    private fun setGuidelineLayoutParams(percent: Int) {
    }

    /**
     * Shown in layoutProfile with a fixed message that does not depend on gender.
     */
    private fun showCancelledState() {
        binding.layoutProfile.isVisible = true

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text = context.getString(R.string.you_cancelled_your_invitation)


        Scene(
            binding.layoutProfile,
            lb.root
        ).enter()
    }

    /**
     * The profile's gender picks the he or she wording of the declined-invitation text, shown in
     * layoutProfile.
     */
    private fun showDeclinedConnection(isMale: Boolean) {
        binding.layoutProfile.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isMale) context.getString(R.string.he_declined_your_invitation_to_connect)
            else context.getString(R.string.she_declined_your_invitation_to_connect)

        Scene(
            binding.layoutProfile,
            lb.root
        ).enter()

        setGuidelineLayoutParams(28)
    }

    /**
     * The profile's gender picks the he or she wording of the cancelled-invitation text, shown in
     * layoutProfile.
     */
    private fun showCancelledInvitation(isMale: Boolean) {
        binding.layoutProfile.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isMale) context.getString(R.string.he_cancelled_his_invitation)
            else context.getString(R.string.she_cancelled_her_invitation)

        Scene(
            binding.layoutProfile,
            lb.root
        ).enter()

        setGuidelineLayoutParams(28)
    }

    /**
     * is_reported picks the reported wording over the blocked one; the text is shown in
     * flexContainer.
     */
    private fun showReportedOrBlockedState(isReported: Boolean) {
        binding.flexContainer.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isReported) context.getString(R.string.you_reported_this_profile)
            else context.getString(R.string.you_blocked_this_profile)

        Scene(
            binding.flexContainer,
            lb.root
        ).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Gender picks the his or her wording; the text replaces whatever layoutProfile held.
     */
    private fun showDeclinedState(isMale: Boolean) {
        binding.layoutProfile.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isMale) context.getString(R.string.you_declined_his_invitation)
            else context.getString(R.string.you_declined_her_invitation)

        Scene(
            binding.layoutProfile,
            lb.root
        ).enter()
    }


    /**
     * Returns early when the profile is not ignored, so any status overlay written earlier stays
     * in place.
     */
    private fun showIgnoredState(isIgnored: Boolean, isMale: Boolean) {
        if (!isIgnored) return
        binding.layoutProfile.setVisibility(View.VISIBLE)

        val lb = ProfileStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)

        lb.tvStatus.text =
            if (isMale) context.getString(R.string.member_ignored_him)
            else context.getString(R.string.member_ignored_her)

        Scene(
            binding.layoutProfile,
            lb.root
        ).enter()
    }

    private fun isProfileHidden(profile: Profile): Boolean {
        return profile.account.hidden
    }

    /**
     * Places the mask layout in flMaskedLayer with the view model and params bound; tapping its
     * root reveals maskOverlay. ProfileNotBlockedState removes the layer again through
     * clearFlexContainer.
     */
    private fun showMaskedLayer(params: Map<String, String>) {
        binding.flMaskedLayer.isVisible = true

        val lb = ProfileMaskBinding.inflate(LayoutInflater.from(context), binding.flMaskedLayer, false)
        lb.viewModel = viewModel
        lb.maskParams = params
        lb.root.setOnClickListener {
            lb.maskOverlay.isVisible = true
        }

        Scene(
            binding.flMaskedLayer,
            lb.root
        ).enter()
    }

    /**
     * A self profile preview always hides the gated layer, whatever isGated says; otherwise
     * isGated decides. Reads currentProfileType, so it must run after setProfile.
     */
    fun showRvGatedLayer(isGated: Boolean) {
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            binding.rvGatedLayer.setVisibility(View.GONE)
        } else if (isGated) {
            binding.rvGatedLayer.setVisibility(View.VISIBLE)
        } else {
            binding.rvGatedLayer.setVisibility(View.GONE)
        }
    }

    /**
     * Null emissions are ignored; a non-null effect is dispatched first, and only then is the view
     * model asked to clear its state.
     */
    private fun handleProfileCardAction(action: UiEffect?) {
        action?.let {
            dispatchCardAction(action)
            viewModel.clearState()
        }
    }

    /**
     * States equal to the last rendered one are skipped. Unmatched PhotoState kinds render nothing
     * but are still recorded as current, so an equal state that follows is skipped as well.
     */
    private fun handlePhotoRequestState(state: PhotoState?) {
        state?.let {
            if (it != currentPhotoRequestViewState) {
                when (it) {

                    is ShowPhotoRequestState -> {
                        showPhotoNotAdded(it.isMale)

                    }
                    is ShowPhotoVisibleOnAcceptState -> {
                        showPhotoRequestSentToMember(it.displayName, it.isMale)

                    }
                    is ShowPhotoVisibleToPremiumState -> {
                        showVisibleToPremiumMatches(it.displayName, it.isMale, it.data)

                    }
                    is ShowPhotoComingSoonState -> {
                        showPhotoComingSoon(it.isMale)

                    }

                    is ShowPhotoRequestSentState -> {
                        showPhotoRequestSent(it.isMale)

                    }
                    ShowPhotoState -> {
                        showSinglePhoto()
                    }
                    else -> {

                    }
                }

                currentPhotoRequestViewState = it
            }
        }
    }

    /**
     * The generic profile payloads are cast to Profile, so a payload of another type throws
     * ClassCastException; every other state type is ignored.
     */
    private fun handleProfileState2(action: ProfileUiStateBase?) {
        action?.let {
            when (action) {

                is SetNewProfileToUIState<*> -> {
                    setVariables(action.profile as Profile)
                }

                is UpdateProfileToUIState<*> -> {
                    applyProfileDiff(action.oldProfile as Profile, action.profile as Profile)
                }

            }
        }
    }

    /**
     * Removes the mask layout and hides its container, undoing showMaskedLayer.
     */
    private fun clearFlexContainer() {
        binding.flMaskedLayer.removeAllViews()
        binding.flMaskedLayer.isVisible = false
    }

    /**
     * Shows the single photo view and empties and hides the photo overlay container.
     */
    private fun showSinglePhoto() {
        binding.flImageViewSinglePhoto.visibility = View.VISIBLE
        binding.layoutPhoto.removeAllViews()
        binding.layoutPhoto.isVisible = false
    }

    /**
     * isMFVG picks the his or her wording. The map is handed to the binding as requestMFVGParams,
     * together with the view model, for the premium layout's request action.
     */
    private fun showVisibleToPremiumMatches(
        name: String,
        isMFVG: Boolean,
        requestMFVGList: Map<String, String>
    ) {
        binding.layoutPhoto.isVisible = true

        val lb = PremiumPhotoLayoutBinding.inflate(LayoutInflater.from(context), binding.layoutPhoto, false)


        lb.statusText =
            if (isMFVG) context.getString(R.string.visible_to_premium_matches_his, name)
            else context.getString(R.string.visible_to_premium_matches_her, name)
        lb.viewModel = viewModel
        lb.requestMFVGParams = requestMFVGList


        Scene(
            binding.layoutPhoto,
            lb.root
        ).enter()
    }

    /**
     * isMFVG picks between the two sent-request wordings, each formatted with the requester's
     * name.
     */
    private fun showPhotoRequestSentToMember(requester: String, isMFVG: Boolean) {
        binding.layoutPhoto.isVisible = true

        val lb = PhotoRequestSentLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)
        lb.statusText =
            if (isMFVG) context.getString(R.string.you_sent_her_photo_request_his, requester)
            else context.getString(R.string.you_sent_her_photo_request_her, requester)


        Scene(
            binding.layoutPhoto,
            lb.root
        ).enter()
    }

    /**
     * Clears the profile picture before showing the request-sent overlay, so no earlier image
     * shows through it.
     */
    private fun showPhotoRequestSent(isMFVG: Boolean) {
        binding.layoutProfilePicture.setImageDrawable(null)

        binding.layoutPhoto.setVisibility(View.VISIBLE)

        val lb = PhotoStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)
        lb.isMFVG = isMFVG
        lb.statusText = if (isMFVG) context.getString(R.string.you_sent_him_photo_request)
        else context.getString(R.string.you_sent_her_photo_request)

        Scene(binding.layoutPhoto, lb.root).enter()
    }

    /**
     * The profile picture is cleared, while isMFVG is only forwarded to the layout; the
     * coming-soon text is the same for both.
     */
    private fun showPhotoComingSoon(isMFVG: Boolean) {
        binding.layoutProfilePicture.setImageDrawable(null)

        binding.layoutPhoto.setVisibility(View.VISIBLE)

        val lb = PhotoStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)
        lb.isMFVG = isMFVG
        lb.statusText = context.getString(R.string.photo_coming_soon)

        Scene(binding.layoutPhoto, lb.root).enter()
    }

    /**
     * Hides the single photo view, then shows the not-added overlay with its request button
     * visible and bound to the view model.
     */
    private fun showPhotoNotAdded(isMFVG: Boolean) {
        binding.flImageViewSinglePhoto.visibility = View.GONE

        binding.layoutPhoto.setVisibility(View.VISIBLE)

        val lb = PhotoStatusLayoutBinding.inflate( LayoutInflater.from(context), binding.layoutPhoto, false)
        lb.isMFVG = isMFVG

        lb.statusText = context.getString(R.string.photo_not_added)
        lb.tvRequestButton.setVisibility(View.VISIBLE)
        lb.viewModel = viewModel

        Scene(binding.layoutPhoto, lb.root).enter()
    }

    /**
     * Offers the effect to the external listener first and handles it locally only when the
     * listener is null or returns false. Kinds that match no branch here, ShowReportMisuseScreen
     * among them, take effect only through the listener.
     */
    private fun dispatchCardAction(action: UiEffect) {
        val consumed = profileCardActionListener?.onActionStateReceived(action) ?: false
        if (!consumed) {
            when (action) {
                is ShowYouAndThemState -> {
                    showProfileOptionsDialog(action.gender, action.matches)
                }

                is ShowVerificationPopupState -> {
                    showVerificationPopup(action.proofs)
                }

                is ShowFullScreenImageState -> {
                    openPhotoAlbum(action.images)
                }

                is ShowAlbumGamificationState -> {
                    showAlbumGamification(action.images)
                }

                is ShowPopupOptionsState -> {
                    showOptionsSheet(action.options)
                }

                is ShowMaskedLayer -> {
                    showMaskedLayer(action.data)
                }

                is ProfileOptionsHiddenState -> {
                    setSectionVisibility(false)
                }

                is ProfileOptionsVisibilityState -> {
                    setSectionVisibility(true)
                }

                is ShowRvGatedLayer -> {
                    showRvGatedLayer(true)
                }

                is ErrorState -> {
                    // A null title becomes empty, so the dialog shows only the message.
                    showAlertDialog(
                        action.title.orEmpty(),
                        action.msg
                    )
                }

                is ShowPhotoRequestSuccess -> {
                    showConfirmDialog(action.title, action.msg) {
                        showNudgeOnboarding("photo_request")
                    }
                }

                is ProfileNotBlockedState -> {
                    clearFlexContainer()
                }

                is ShowChatScreenState -> {
                    openPrivateChat(action.data)
                }

                is ShowAddPhotoFirstState -> {
                    showAddPhotoDialog(
                        action.title.orEmpty(),
                        action.msg,
                        action.data
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Registers all three observers on each attach. LiveData hands a newly registered observer its
     * current value, so a reattached card re-applies the last state; the photo handler's equality
     * check suppresses a repeated photo state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        viewModel.getUiStateEvents().observeForever(uiStateObserver)
        viewModel.photoLiveData.observeForever(photoStateObserver)
        viewModel.profileStateLiveData.observeForever(cardActionObserver)
    }


    /**
     * Removes the same observer instances that were registered on attach, then releases the
     * animator; any exception is recorded in Crashlytics and printed rather than rethrown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getUiStateEvents().removeObserver(uiStateObserver)
        viewModel.photoLiveData.removeObserver(photoStateObserver)
        viewModel.profileStateLiveData.removeObserver(cardActionObserver)
        try {
            anim?.removeAllUpdateListeners()
            anim?.cancel()

            anim = null
        }catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Only GONE cancels the scope; INVISIBLE keeps it running, and a cancelled scope stays
     * cancelled until the next attach creates a new one.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The view's coroutines stop once its window is gone
        if (visibility == View.GONE) {
            scope.cancel("Custom scope for this view")
        }
    }

    /**
     * A failed image load hides the spinner and, once a profile is set, notifies the view model
     * just as a successful load does.
     */
    override fun onError() {
        binding.progressBar.setVisibility(View.GONE)
        if (this::currentProfile.isInitialized) {
            viewModel.notifyBlockedProfile()
        }
    }

    /**
     * Shows the spinner when an image load begins; onError or onSuccess hides it again.
     */
    override fun onStarted() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    /**
     * The isInitialized guard keeps a load that finishes before setProfile from reaching the view
     * model.
     */
    override fun onSuccess() {
        binding.progressBar.setVisibility(View.GONE)
        if (this::currentProfile.isInitialized) {
            viewModel.notifyBlockedProfile()
        }
    }

    /**
     * Wraps report params in ShowReportMisuseScreen for the current profile; the effect only takes
     * effect through the external listener.
     */
    private fun dispatchMapAction(action: Map<String, String>) {
        dispatchCardAction(ShowReportMisuseScreen(currentProfile.id, action))
    }

    /**
     * Launches the nudge only when a live AppCompatActivity exists and prinoVan has a non-null
     * profileType; otherwise it does nothing. bindId becomes the nudge source, and dismissing the
     * sheet calls profileActionCallback.onNavigateNext when that callback is set.
     */
    private fun showNudgeOnboarding(bindId: String) {
        (activityRef?.get() as? AppCompatActivity)?.also { activity ->
            prinoVan.profileType?.let { profileType ->
                nudgeOnBoardingLauncher.launch(
                    activity.supportFragmentManager,
                    NudgeParams(
                        profileId = currentProfile.id,
                        source = bindId,
                        profileType = profileType,
                        screenType = ScreenType.FullProfileView,
                        prinoVan = prinoVan
                    ),
                    activity as LifecycleOwner,
                    onDismiss = {
                        profileActionCallback?.onNavigateNext()
                    }
                )
            }
        }
    }
}
