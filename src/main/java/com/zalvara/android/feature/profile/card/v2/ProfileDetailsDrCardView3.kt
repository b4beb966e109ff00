/*
 * Renders one member's profile card as a custom ConstraintLayout driven by ProfileCardViewModel2
 * LiveData. The caller calls attach() with the activity and event context, then setProfile(),
 * which hands the profile to the card view model and the relationship presenter. While the view is
 * attached to a window, three observers run: UI states bind every field or only changed ones,
 * photo states fill the centre slot, and one-shot effects open dialogs, sheets or screens through
 * handleAction. Status messages are inflated bindings entered as transition Scenes into the top,
 * centre, left and right frames, so each new Scene replaces what that frame showed before. Any
 * code that opens a dialog, sheet or screen through the activity does nothing once the weakly held
 * activity is gone.
 */
package com.zalvara.android.feature.profile.card.v2

import javax.inject.Inject
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import app.astro2.AstroLauncher
import callbacks.RelationshipActionCallback as CallbackListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.BaseDRFragment
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import bundles.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import app.inbox.contactfilter.FilteredContactTracker
import app.relationship.binders.CtaViewFactory
import databinding.PhotoRequestSentBinding
import databinding.PremiumVisibilityBinding
import app.databinding.ProfileImageContainerBinding
import app.databinding.ProfileMaskBinding
import databinding.ProfilePhotoStateBinding
import databinding.ProfileStatusBinding
import app.di4.InjectorHolder
import app.gamification.album2.AlbumGamificationLauncher
import app.ui.binding.ImageLoadCallback
import java.lang.ref.WeakReference
import java.util.Locale
import nudge.NudgeParams
import app.preference.NudgeOnBoardingLauncher
import nudge.NudgeListener as OnNavigateNextListener
import app.profile.ui2.OnlineStatusAnimator
import app.profile.card.ActionStateListener
import app.profile.card.ErrorState
import app.profile.card.PhotoState
import app.profile.card.ProfileCardViewModel2
import app.profile.card.ShowYouAndThemState
import app.profile.card.ProfileOptionsHiddenState
import app.profile.card.ProfileOptionsVisibilityState
import app.profile.card.ProfileUiStateBase
import app.profile.card.ShowReportMisuseScreen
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
import app.profile.card.ShowVerificationPopupState
import app.profile.card.UiEffect
import app.profile.card.UpdateProfileToUIState
import relationship.state.ProfileRelationshipPresenter
import relationship.RelationshipRepository
import app.tracking8.EventContext
import youandthem.YouAndThemDialog

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors that XML inflation
 * needs. Property initialisers and init blocks run in declaration order, so the binding and
 * injected fields exist before attach() can be called.
 */
class ProfileDetailsDrCardView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageLoadCallback {

    /**
     * Held weakly so the card does not keep its activity alive; every user of it returns or skips
     * its call when the reference was never set or has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Assigned in inflateBinding() from init, so it is set before any other member can read it.
     */
    lateinit var binding: ProfileImageContainerBinding

    @Inject lateinit var focUsecase: FilteredContactTracker

    /**
     * Set only by attach(). setProfile, openAlbum, showNudgeOnboarding and the astro chip click
     * read it, and any of them throws UninitializedPropertyAccessException if attach() has not
     * run.
     */
    lateinit var prinoVan: EventContext

    /**
     * Filled by injectDependencies() during init; it is the source of all three observed streams
     * and is also handed to several inflated layouts.
     */
    @Inject lateinit var viewModel: ProfileCardViewModel2


    @Inject lateinit var repo: RelationshipRepository

    /**
     * Receives the profile id in setProfile and handles the cancel, remind and decline menu
     * actions.
     */
    @Inject lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject lateinit var preferenceHelper: AppPreferenceHelper

    @Inject lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    /**
     * Set in setProfile. Menu actions, the block dialog, album screens, nudges and the premium and
     * photo-request messages read it, so those paths require setProfile to have run first.
     */
    lateinit var currentProfile: Profile

    /**
     * Stays null unless the fragment passed to attach() implements the callback interface; the
     * astro launcher then receives null.
     */
    private var callbackListener: CallbackListener? = null

    /**
     * Used only for the navigate-next callback from the nudge onboarding flow; a null value makes
     * that callback do nothing.
     */
    private var profileListener: OnNavigateNextListener? = null

    /**
     * Only bucket B shows the astro chip in setupAstroChip.
     */
    @Inject lateinit var astroRevampExperiment: ExperimentBucket

    @Inject lateinit var iAstroLauncher: AstroLauncher

    private var initialized = false

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Created on demand when the profile is online and released (listeners removed, cancelled,
     * nulled) when the status changes or the view leaves the window.
     */
    var anim: ValueAnimator? = null

    /**
     * Casts the generic payload to Profile without checking, so a payload of another type throws
     * ClassCastException. Every other state type is ignored. It is registered only between
     * onAttachedToWindow and onDetachedFromWindow.
     */
    private val cardStateObserver = Observer<ProfileUiStateBase> { state ->
        when (state) {
            is SetNewProfileToUIState<*> -> setVariables(state.profile as Profile)
            is UpdateProfileToUIState<*> -> updateChangedFields(state.oldProfile as Profile, state.profile as Profile)
            else -> {}
        }
    }

    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * The last photo state handed to photoRequestObserver, compared with equals. Because it is
     * public, setting it to null forces the next identical state to render again.
     */
    var currentPhotoRequestViewState: PhotoState? = null
    // Photo request observer
    private val photoRequestObserver = Observer<PhotoState> { state ->
        state ?: return@Observer

        //  Prevent duplicate rendering
        if (state == currentPhotoRequestViewState) return@Observer

        // Each handled branch inflates a fresh layout and enters it as a Scene in frameCenter,
        // which replaces the previous centre content. The state is recorded afterwards even when
        // it falls into the else branch, so an unhandled state still blocks its own duplicates.
        when (state) {

            is ShowPhotoRequestState -> {
                showPhotoNotAdded(state.isMale)
            }

            is ShowPhotoVisibleOnAcceptState -> {
                showPhotoRequestMessage(state.isMale)
            }

            is ShowPhotoVisibleToPremiumState -> {
                showPremiumVisibility(
                    state.isMale,
                    state.data
                )
            }

            is ShowPhotoComingSoonState -> {
                showPhotoComingSoon(state.isMale)
            }

            is ShowPhotoRequestSentState -> {
                showPhotoRequestSent(state.isMale)
            }

            // ShowPhotoState has no is check because it is matched as a single object by equality.
            ShowPhotoState -> {
                // photo mode → remove status slot
               hideStatusSlot()
            }

            else -> {}
        }

        // update current state
        currentPhotoRequestViewState = state
    }
    /**
     * Null values are skipped. clearState() runs after handleAction returns, including when
     * profileCardActionListener consumed the effect.
     */
    private val actionObserver = Observer<UiEffect?> { state ->
        state?.let {
            handleAction(it)
            viewModel.clearState()
        }
    }


    /**
     * Keys are matched exactly and are case-sensitive. Any other string, for example "Block", is
     * passed to viewModel.openUrl as is. It is handed to the options sheet in
     * showProfileOptionsSheet.
     */
    val menuListener: (String) -> Unit = { action ->
        when (action) {

            "block" -> showBlockConfirmation()

            "report" -> sendAction(
                params = BlockReportDialogFactory
                    .reportParams(DialogMessage(currentProfile.basic.displayName))
            )

            // ✅ Relationship actions
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "decline" -> relationshipViewModel.decline()

            // ✅ fallback
            else -> viewModel.openUrl(action)
        }

    }

    private fun handleAction(state: UiEffect) {
        // The external listener gets each effect first. Only an explicit true stops local
        // handling; false or a missing listener falls through to the when below.
        if (profileCardActionListener?.onActionStateReceived(state) == true) return

        // Effects without a branch, including ShowReportMisuseScreen built by sendAction and the
        // block dialog, are dropped here. They only take effect when profileCardActionListener
        // consumes them.
        when (state) {

            is ShowYouAndThemState -> showViewerDialog(state.gender, state.matches)

            is ShowVerificationPopupState -> showVerificationBalloons(state.proofs)

            is ShowFullScreenImageState -> openAlbum(state.images)

            is ShowAlbumGamificationState -> showAlbumGamification(state.images)

            is ShowPopupOptionsState -> showProfileOptionsSheet(state.options)

            is ShowMaskedLayer -> showQuickChatCard(state.data)

            is ProfileOptionsVisibilityState -> setPhotoLayoutVisible(state.isAvailable)

            is ErrorState -> showOkDialog(state.title.orEmpty(), state.msg)
            is ShowPhotoRequestSuccess -> showOkDialogWithCallback(state.title ,state.msg) {
                // Runs only when the user taps OK, and then opens nudge onboarding with source
                // "photo_request".
                showNudgeOnboarding("photo_request")
            }

            is ProfileOptionsHiddenState -> hideAlbumSlot()

            is ShowChatScreenState -> openPrivateChat(state.data)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(state.title.orEmpty(), state.msg ,state.data)

            else -> {

            }
        }
    }

    /**
     * The text depends on the logged-in member's gender from preferences. The anchor is cast to
     * CheckBox, so callers must pass a CheckBox; the only caller passes selectCheckBox.
     */
    private fun showFreeAccessTooltip(context: Context, view: View) {
        val freeAccessTooltip = BalloonUtils.getCustomBalloonForFreeAccessTopWithAnchor(context)
        setFreeAccessTooltipText(context, freeAccessTooltip)
        freeAccessTooltip.showAlignTop(view)
        CtaViewFactory.showVerificationDialog(context, freeAccessTooltip, view as CheckBox)
    }

    /**
     * Fills one of four fixed TextViews per index: 0 to tv_verification1 up to 3 to
     * tv_verification4. Higher indexes match no branch, so in a list of five proofs the fifth is
     * never shown. All four views are looked up again on each call.
     */
    private fun setVerificationTip(
        verificationTooltip: Balloon,
        i: Int,
        verifications: List<String>
    ) {
        val txtView1: TextView =
            verificationTooltip.getContentView().findViewById(R.id.tv_verification1)
        val txtView2: TextView =
            verificationTooltip.getContentView().findViewById(R.id.tv_verification2)
        val txtView3: TextView =
            verificationTooltip.getContentView().findViewById(R.id.tv_verification3)
        val txtView4: TextView =
            verificationTooltip.getContentView().findViewById(R.id.tv_verification4)
        when (i) {
            0 -> {
                txtView1.text = verifications[i]
                txtView1.visibility = View.VISIBLE
            }

            1 -> {
                txtView2.text = verifications[i]
                txtView2.visibility = View.VISIBLE
            }

            2 -> {
                txtView3.text = verifications[i]
                txtView3.visibility = View.VISIBLE
            }

            3 -> {
                txtView4.text = verifications[i]
                txtView4.visibility = View.VISIBLE
            }
        }
    }


    private fun setFreeAccessTooltipText(context: Context, toolTip: Balloon) {
        val textView: TextView = toolTip.getContentView().findViewById(R.id.tooltip_txt)
        val gender = getGender()

        // A member whose stored gender is male gets the "contact her" text and everyone else the
        // "contact him" text, following getGender's fallback to FEMALE.
        val message = if (gender == GenderEnum.MALE) {
            context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }

        textView.text = message
    }

    /**
     * Starts the screen from the held activity rather than the view context, and does nothing if
     * the activity is gone.
     */
    private fun openMemberPhotoActivity(bundle: Bundle) {
        val activity = activityRef?.get() ?: return
        val intent = Intent(activity, MemberPhotoActivity::class.java).apply {
            putExtras(bundle)
        }
        activity.startActivity(intent)
    }

    /**
     * The map is converted to extras by the toBundle extension, and the screen is started from the
     * view's own context.
     */
    private fun openPrivateChat(params: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java).apply {
            this.putExtras(params.toBundle())
        }
        context.startActivity(intent)
    }


    /**
     * Clears the top frame, which holds the quick chat mask from showQuickChatCard.
     */
    private fun hideAlbumSlot() {
        binding.frameTop.removeAllViews()
        binding.frameTop.visibility = View.GONE
    }

    /**
     * Runs on every bind before a status is chosen, so left and right status messages from an
     * earlier profile or state do not remain.
     */
    private fun hideGuidelineSections() {
        binding.frameRight.removeAllViews()
        binding.frameLeft.removeAllViews()

        binding.frameRight.visibility = GONE
        binding.frameLeft.visibility = GONE

        setGuidelineLayoutParams(90)
    }

    /**
     * Clears the centre frame where the photo state layouts live; it is used when the photo itself
     * is shown.
     */
    private fun hideStatusSlot() {
        binding.frameCenter.removeAllViews()
        binding.frameCenter.visibility = GONE
    }

    /**
     * Changes the height on the existing LayoutParams, so the view must already have them, as it
     * does once added to a parent. It takes effect on the next layout pass.
     */
    fun setImageHeight(height:Int) {
        layoutParams.height = height
    }

    /**
     * Must run before setProfile, which reads prinoVan, a lateinit set here. A null activity
     * keeps any earlier activityRef. The listener is stored only for the interfaces it implements.
     */
    fun attach(activity: Activity?, prinoVan: EventContext, listener: BaseDRFragment) {
        // Gives data-binding expressions in the layout access to this view.
        binding.cardView = this

        activity?.let { activityRef = WeakReference(it) }

        // Runs on each attach(); the binding receives the injected view model.
        bindViewModel()

        // The same event context is stored in the view model and in this view, and both copies are
        // read later.
        viewModel.prinoVan = prinoVan
        this.prinoVan = prinoVan

        // The two interfaces are checked separately, so one listener can fill both fields. A
        // listener that implements neither leaves any earlier value in place.
        if (listener is OnNavigateNextListener) {
            profileListener = listener
        }

        if (listener is CallbackListener) {
            callbackListener = listener
        }
    }

    /**
     * Does nothing while anim is null.
     */
    private fun toggleOnlineAnimation(start: Boolean) {
        if (start) anim?.start() else anim?.cancel()
    }

    private fun injectDependencies() {
        // Field injection through the shared injector holder; this must run before any injected
        // field is read.
        InjectorHolder.injector.inject(this)
    }

    /**
     * attachToParent is true, so the inflated layout becomes this ConstraintLayout's child.
     */
    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ProfileImageContainerBinding.inflate(inflater, this, true)
    }


    /**
     * Eligibility is pushed into the binding for the layout to use. The click listener that shows
     * the free access tooltip is attached only when the member is eligible.
     */
    private fun setupFreeAccessButton() {
        val alneLixEligible = viewModel.isAlneLixEligible()
        binding.alneLixEligible = alneLixEligible
        if (alneLixEligible) {
            binding.selectCheckBox.setOnClickListener {
                showFreeAccessTooltip(context, binding.selectCheckBox)
            }
        }
    }

    /**
     * Returns a pair that is destructured into the verified and premium flags of the binding.
     */
    private fun bindDailyRecommendationFlags() {
        // Flags are always read for daily_recommendations, whatever prinoVan.profileType
        // holds.
        val (verified, premium) = viewModel.getRelationshipFlags(ProfileTypeConstants.daily_recommendations)
        binding.verifiedFlag = verified
        binding.premiumFlag = premium
    }

    /**
     * The chip is visible only when horoscope exists with show_astro true and the bucket is B; in
     * every other case it is GONE. The click ignores rapid repeat taps and casts the view context
     * to AppCompatActivity, so that context must be one.
     */
    private fun setupAstroChip(profile: Profile) {
        if (profile.horoscope?.show_astro == true) {
            if (astroRevampExperiment == ExperimentBucket.B) {
                binding.premiumText.visibility = View.VISIBLE
                binding.premiumText.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    iAstroLauncher.launch(
                        prinoVan,
                        profile.id,
                        AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                        callbackListener,
                        (context as AppCompatActivity).supportFragmentManager
                    )
                }

            } else {
                binding.premiumText.visibility = View.GONE
            }
        } else {
            binding.premiumText.visibility = View.GONE
        }
    }

    /**
     * The positive button opens the member photo screen with the effect's data as extras; the
     * negative button only dismisses.
     */
    private fun showAddPhotoDialog(title: String ,msg: String ,data: Map<String, Any>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel),null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { dialog,which ->
                openMemberPhotoActivity(data.toBundle())
            }
            .show()
    }

    /**
     * profile_type falls back to daily_recommendations when the event context has none. The album
     * receives the image list, the mini profile data and a starting tab of 0.
     */
    private fun openAlbum(images: List<String>) {
        val mini = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java).apply {
            putExtra("Image_array", images.toTypedArray())
            putExtra("event_loc", "photo-profile")
            putExtra("cardMiniData", mini)
            putExtra("tabSelectedCount", 0)
            val profileType =
                (prinoVan.profileType ?: ProfileTypeConstants.daily_recommendations).toString()
            putExtra("profile_type", profileType)
            // Inside apply, this is the Intent, so the event context is added to the intent
            // extras.
            BaseFragment.addPrinoVan(this, prinoVan)
        }

        // The result goes to the activity's onActivityResult, not to this view. Both this call and
        // the transition override are skipped if the activity is gone.
        activityRef?.get()?.startActivityForResult(intent, 2026)

        activityRef?.get()?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in,
            android.R.anim.fade_out
        )
    }

    @Inject lateinit var albumGamificationFragmentSelector: AlbumGamificationLauncher

    /**
     * Shown only when the held activity is an AppCompatActivity; the name falls back to
     * displayName when firstName is null.
     */
    private fun showAlbumGamification(images: List<String>) {

        val activity = activityRef?.get() ?: return

        if (activity is AppCompatActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            val displayName = currentProfile.basic.firstName ?: currentProfile.basic.displayName

            albumGamificationFragmentSelector.show(
                supportFragmentManager,
                displayName,
                images
            )
        }

    }

    /**
     * A single OK button placed in the negative slot, which only dismisses.
     */
    private fun showOkDialog(title: String, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * The callback runs only on tapping OK; closing the dialog another way skips it.
     */
    private fun showOkDialogWithCallback(title : String , message: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK") { _, _ -> callback() }
            .show()
    }

    /**
     * Checked sends the block request through handleAction for the profile captured when the
     * dialog was built; unchecked only tracks the event, using that same profile.
     */
    private fun showBlockConfirmation() {
        val profile = currentProfile
        val params: BooleanClickListener =
            object : BooleanClickListener() {
                override fun onChoice(isChecked: Boolean) {
                    if (isChecked) handleAction(ShowReportMisuseScreen(
                        profile.id,
                        BlockReportDialogFactory
                            .blockParams(DialogMessage(profile.basic.displayName))
                    ))
                    else viewModel.trackEvent(
                        "block",
                        BlockReportDialogFactory
                            .blockParams(DialogMessage(profile.basic.displayName)),
                        false,
                        ""
                    )
                }
            }
        // Shown only while the held activity still exists; the second argument is passed as null.
        activityRef?.get()?.let { BlockReportDialogFactory.createBlockDialog(it, null, params).show() }
    }

    /**
     * The status layout is created but not attached, then entered as a Scene in frameLeft, which
     * replaces that frame's children.
     */
    private fun showBlockedStatus(isReported: Boolean) {
        binding.frameLeft.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        // A reported profile shows the reported text; otherwise the blocked text is shown.
        bindingStatus.statusText.text = if (isReported) {
            context.getString(R.string.you_reported_this_profile)
        } else {
            context.getString(R.string.you_blocked_this_profile)
        }
        val scene = Scene(binding.frameLeft, bindingStatus.root)
        scene.enter()
        setGuidelineLayoutParams(28)
    }


    /**
     * Shows the member's own cancellation in frameRight, with the same text for either gender.
     */
    private fun showCancelledStatus() {
        binding.frameRight.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        bindingStatus.statusText.text = context.getString(R.string.you_cancelled_your_invitation)
        val scene = Scene(binding.frameRight, bindingStatus.root)
        scene.enter()
    }

    /**
     * Compares case-insensitively with MALE's string form. For example "Male" gives MALE, while
     * null (read as empty) or any other value gives FEMALE.
     */
    private fun getGender(): GenderEnum {
        val gender = preferenceHelper.getMemberInfo().gender.orEmpty().lowercase(Locale.getDefault())
        return if (gender == GenderEnum.MALE.toString().lowercase(Locale.getDefault())) {
            GenderEnum.MALE
        } else {
            GenderEnum.FEMALE
        }
    }

    /**
     * isMale describes the viewed profile and selects the his or her wording of the member's own
     * decline.
     */
    private fun showDeclinedStatus(isMale: Boolean) {
        binding.frameRight.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )

        val statusTextRes = if (isMale) {
            R.string.you_declined_his_invitation
        } else {
            R.string.you_declined_her_invitation
        }

        bindingStatus.statusText.text = context.getString(statusTextRes)
        val scene = Scene(binding.frameRight, bindingStatus.root)
        scene.enter()
    }


    /**
     * The profile's name is formatted into the he or she string. This is used both for a hidden
     * account and for the PROFILE_HIDDEN contact status.
     */
    private fun showHiddenStatus(name: String, isMale: Boolean) {
        binding.frameLeft.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )

        if (isMale)
            bindingStatus.statusText.text = context.getString(R.string.he_has_hidden_profile, name)
        else
            bindingStatus.statusText.text = context.getString(R.string.she_has_hidden_profile, name)

        val scene = Scene(binding.frameLeft, bindingStatus.root)
        scene.enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * The mask gets the view model and the effect's data. A tap on it reveals quickChat, which
     * then stays visible until the top frame is replaced or cleared by hideAlbumSlot.
     */
    private fun showQuickChatCard(data: Map<String, String>) {
        binding.frameTop.visibility = VISIBLE
        val bindingMask = ProfileMaskBinding.inflate(
            LayoutInflater.from(context),
            binding.frameTop,
            false
        )
        bindingMask.viewModel = viewModel
        bindingMask.data = data
        bindingMask.root.setOnClickListener {
            bindingMask.quickChat.visibility = VISIBLE
        }
        val scene = Scene(binding.frameTop, bindingMask.root)
        scene.enter()
    }

    /**
     * When the dialog invokes its callback, nudge onboarding opens with source "you_her_view".
     */
    private fun showViewerDialog(viewerName: String, viewers: List<String>) {
        YouAndThemDialog(context, viewerName, viewers) {
            showNudgeOnboarding("you_her_view")
        }.show()
    }

    /**
     * Uses the shared photo-state layout with the coming-soon text and no action button.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.frameCenter.visibility = VISIBLE

        val bindingPhoto = ProfilePhotoStateBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        bindingPhoto.isMale = isMale
        bindingPhoto.message = context.getString(R.string.photo_coming_soon)

        val scene = Scene(binding.frameCenter, bindingPhoto.root)
        scene.enter()
    }

    /**
     * The message names the current profile, so setProfile must have run. The view model and data
     * are handed to the layout's bindings.
     */
    private fun showPremiumVisibility(isMale: Boolean, data: Map<String, String>) {
        binding.frameCenter.visibility = VISIBLE

        val bindingPhoto = PremiumVisibilityBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        if (isMale)
            bindingPhoto.message = context.getString(R.string.visible_to_premium_matches_his, currentProfile.basic.displayName)
        else
            bindingPhoto.message = context.getString(R.string.visible_to_premium_matches_her, currentProfile.basic.displayName)
        bindingPhoto.viewModel = viewModel
        bindingPhoto.data = data
        val scene = Scene(binding.frameCenter, bindingPhoto.root)
        scene.enter()
    }

    /**
     * This is the only photo-state layout that shows the action button and receives the view
     * model.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.frameCenter.visibility = VISIBLE

        val bindingPhoto = ProfilePhotoStateBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        bindingPhoto.isMale = isMale
        bindingPhoto.message = context.getString(R.string.photo_not_added)
        bindingPhoto.actionButton.visibility = VISIBLE
        bindingPhoto.viewModel = viewModel
        val scene = Scene(binding.frameCenter, bindingPhoto.root)
        scene.enter()
    }

    /**
     * Used for ShowPhotoVisibleOnAcceptState; the message includes the profile's displayName.
     */
    private fun showPhotoRequestMessage(isMale: Boolean) {
        binding.frameCenter.visibility = VISIBLE

        val bindingPhoto = PhotoRequestSentBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        if (isMale)
            bindingPhoto.message = context.getString(R.string.you_sent_her_photo_request_his, currentProfile.basic.displayName)
        else
            bindingPhoto.message = context.getString(R.string.you_sent_her_photo_request_her, currentProfile.basic.displayName)

        val scene = Scene(binding.frameCenter, bindingPhoto.root)
        scene.enter()
    }

    /**
     * Same layout as coming soon, with the request-sent text.
     */
    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.frameCenter.visibility = VISIBLE

        val bindingPhoto = ProfilePhotoStateBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        bindingPhoto.isMale = isMale
        bindingPhoto.message = context.getString(R.string.photo_request_sent)

        val scene = Scene(binding.frameCenter, bindingPhoto.root)
        scene.enter()
    }

    /**
     * A new bottom sheet is built on each call; the chosen action string is routed through
     * menuListener. Nothing happens unless the activity is an AppCompatActivity.
     */
    private fun showProfileOptionsSheet(menus: List<ProfileMenu>) {

        val activity = activityRef?.get() ?: return

        if (activity is AppCompatActivity) {
            val dialog = ProfileOptionBottomSheet()
            val supportFragmentManager = activity.supportFragmentManager
            dialog.showOptions(menus, supportFragmentManager, action = menuListener)
        }
    }


    /**
     * currentProfile is assigned first so code reached from the view model calls sees the new
     * profile. Requires attach() to have run, because prinoVan is read here.
     */
    fun setProfile(profile: Profile) {
        this.currentProfile = profile
        // The view model gets the profile before the relationship presenter, which is keyed by the
        // profile id and a MetaKey built from the event context.
        viewModel.onProfileBound(profile)
        relationshipViewModel.updateProfile(profile.id , MetaKey(prinoVan))
    }

    /**
     * The profile type falls back to daily_recommendations. When the launcher invokes its last
     * argument, profileListener is told to navigate to the next profile.
     */
    private fun showNudgeOnboarding(from: String) {
        val activity = activityRef?.get() ?: return
        if (activity is AppCompatActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            nudgeOnBoardingLauncher.show(
                supportFragmentManager, NudgeParams(currentProfile.id, from,
                    prinoVan.profileType ?: ProfileTypeConstants.daily_recommendations,
                    ScreenType.FullProfileView, prinoVan), activity,
                {
                    profileListener?.onNavigateNext()
                }
            )
        }
    }

    // Intentionally empty
    private fun setupRelationshipTooltip() {
    }


    /**
     * Only called from attach().
     */
    private fun bindViewModel() {
        binding.viewModel = viewModel
        setupRelationshipTooltip()
    }

    /**
     * Both balloons are filled with the same proofs. The anchor height is measured on
     * religionText: if its Y is at or above the app bar height, the balloon goes below
     * borderImage. For example, Y 100 against an app bar of 168 gives the bottom balloon; Y 400
     * gives the top one. The context must be an Activity.
     */
    private fun showVerificationBalloons(list: List<String>) {
        val verificationTooltip =
            BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
                showNudgeOnboarding("profile_verification_badge")
            }

        val verificationTooltip_bottom = BalloonUtils
            .getCustomListBalloonForVerificationBottomWithAnchor(context) {
                showNudgeOnboarding("profile_verification_badge")
            }

        for (i in list.indices) {
            setVerificationTip(verificationTooltip, i, list)
            setVerificationTip(verificationTooltip_bottom, i, list)
        }
        val point = BalloonUtils.getViewLocationCoordinates(binding.religionText)
        Utils.showLog("ProfileCardView2 X " + point[0] + " Y " + point[1])
        if (point[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            verificationTooltip_bottom.showAlignBottom(binding.borderImage)
            BalloonUtils.handleToolTipDismiss(context, verificationTooltip_bottom)
        } else {
            verificationTooltip.showAlignTop(binding.borderImage)
            BalloonUtils.handleToolTipDismiss(context, verificationTooltip)
        }
    }

    // Update only changed fields
    private fun updateChangedFields(oldProfile: Profile, newProfile: Profile) {
        // Each block compares with equals and rebinds only a changed part. The online indicator is
        // refreshed only when chatDetails changed.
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
            binding.briefInfo = newProfile.briefInfo
        }

        // These two values are rewritten on every update, changed or not.
        binding.photoRequestActive = viewModel.isPhotoRequestActive

        binding.photoDetails = newProfile.photoDetails

        // From here on, flags, the free access button and the status frames are rebuilt on every
        // update, the same way setVariables does.
        bindDailyRecommendationFlags()

        setupFreeAccessButton()
        hideGuidelineSections()

        // A hidden account takes precedence over every contact status.
        if (isAccountHidden(newProfile)) {
            showHiddenStatus(newProfile.basic.displayName, newProfile.basic.isMale)
        } else {
            // Upper-casing lets "member_blocked" match MEMBER_BLOCKED. An unknown status leaves
            // the left and right frames empty after hideGuidelineSections.
            when (newProfile.relationshipActions.contactStatus.uppercase(Locale.getDefault())) {
                "MEMBER_CANCELLED" -> showCancelledStatus()
                "PROFILE_DECLINED" -> showDeclinedByProfile(newProfile.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledByProfile(newProfile.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenStatus(
                    newProfile.basic.displayName,
                    newProfile.basic.isMale
                )

                "MEMBER_BLOCKED" -> showBlockedStatus(newProfile.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> showDeclinedStatus(newProfile.basic.isMale)
                else -> {/* Do nothing */
                }
            }
        }

        // Runs after the contact status and enters into frameRight. With MEMBER_DECLINED and
        // ignored true, the ignored message replaces the declined message.
        showIgnoredStatus(newProfile.relationshipActions.ignored, newProfile.basic.isMale)

        setupAstroChip(newProfile)
    }

    /**
     * Only the account's hidden flag is checked.
     */
    private fun isAccountHidden(profile: Profile) = profile.account.hidden

    /**
     * When the profile is not ignored, frameRight keeps whatever contact status was just entered.
     */
    private fun showIgnoredStatus(ignored: Boolean, isMale: Boolean) {
        if (ignored) {
            binding.frameRight.visibility = VISIBLE
            val bindingStatus = ProfileStatusBinding.inflate(
                LayoutInflater.from(context),
                binding.frameCenter,
                false
            )
            val statusTextRes = if (isMale) {
                R.string.member_ignored_him
            } else {
                R.string.member_ignored_her
            }
            bindingStatus.statusText.text = context.getString(statusTextRes)
            val scene = Scene(binding.frameRight, bindingStatus.root)
            scene.enter()
        }
    }


    /**
     * The profile's own decline of the member's invitation, worded by its gender, shown in
     * frameRight.
     */
    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.frameRight.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )
        val declinedTextRes = if (isMale) {
            R.string.he_declined_your_invitation_to_connect
        } else {
            R.string.she_declined_your_invitation_to_connect
        }
        bindingStatus.statusText.text = context.getString(declinedTextRes)
        val scene = Scene(binding.frameRight, bindingStatus.root)
        scene.enter()
        setGuidelineLayoutParams(28)
    }


    /**
     * The profile's cancellation of its invitation, worded by its gender, shown in frameRight.
     */
    private fun showCancelledByProfile(isMale: Boolean) {
        binding.frameRight.visibility = VISIBLE
        val bindingStatus = ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.frameCenter,
            false
        )

        val cancelledTextRes = if (isMale) {
            R.string.he_cancelled_his_invitation
        } else {
            R.string.she_cancelled_her_invitation
        }

        bindingStatus.statusText.text = context.getString(cancelledTextRes)

        val scene = Scene(binding.frameRight, bindingStatus.root)
        scene.enter()

        setGuidelineLayoutParams(28)
    }

    /**
     * Public hook consulted first by handleAction; it is also the only receiver of report and
     * block requests.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null

    /**
     * Wraps the report parameters with the current profile id so they pass through the same route
     * as other effects.
     */
    private fun sendAction(params: Map<String, String>) {

         handleAction(ShowReportMisuseScreen(
            currentProfile.id,
            params
        ))

    }


    private fun setGuidelineLayoutParams(verticalGuideline: Int) {
    }

    /**
     * Binds every field without comparison. Unlike updateChangedFields, it always refreshes the
     * online indicator.
     */
    private fun setVariables(item: Profile) {
        binding.verification = item.verification
        binding.basic = item.basic
        binding.chatDetails = item.chatDetails
        binding.briefInfo = item.briefInfo
        binding.photoRequestActive = viewModel.isPhotoRequestActive
        binding.photoDetails = item.photoDetails

        setupFreeAccessButton()
        bindDailyRecommendationFlags()
        hideGuidelineSections()

        if (isAccountHidden(item)) {
            showHiddenStatus(item.basic.displayName, item.basic.isMale)
        } else {
            when (item.relationshipActions.contactStatus.uppercase(Locale.getDefault())) {
                "MEMBER_CANCELLED" -> showCancelledStatus()
                "PROFILE_DECLINED" -> showDeclinedByProfile(item.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledByProfile(item.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenStatus(item.basic.displayName, item.basic.isMale)
                "MEMBER_BLOCKED" -> showBlockedStatus(item.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> showDeclinedStatus(item.basic.isMale)
                else -> {/* Do nothing */
                }
            }
        }

        showIgnoredStatus(item.relationshipActions.ignored, item.basic.isMale)

        // Update online animation
        val iconStatus = item.chatDetails.iconStatus()
        updateOnlineStatus(iconStatus)


        setupAstroChip(item)
    }

    /**
     * Online creates the pulse animator once and restarts that same one. Any other status sets a
     * static background, with the offline flag true only for Offline, and releases the animator.
     * For example, Online then Away then Online builds a new animator the second time.
     */
    private fun updateOnlineStatus(iconStatus: ChatStatus) {
        if (iconStatus == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(
                    binding.dividerTop,
                    dpToPx(2f)
                )
            }
            toggleOnlineAnimation(true)
        } else {
            OnlineStatusAnimator.applyStatusBackground(
                binding.dividerTop,
                iconStatus == ChatStatus.Offline,
                dpToPx(2f)
            )
            toggleOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }


    /**
     * observeForever is used because this view passes no LifecycleOwner, so each observer must be
     * removed in onDetachedFromWindow. A new observer receives the current LiveData value, so
     * reattaching replays the latest state; the equality check in photoRequestObserver skips a
     * replayed photo state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.getUiStateEvents().observeForever(cardStateObserver)
        viewModel.photoLiveData.observeForever(photoRequestObserver)
        viewModel.profileStateLiveData.observeForever(actionObserver)
    }

    /**
     * Removes the same three observers, then releases the animator. Any exception there is
     * recorded to Crashlytics and printed, not rethrown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getUiStateEvents().removeObserver(cardStateObserver)
        viewModel.photoLiveData.removeObserver(photoRequestObserver)
        viewModel.profileStateLiveData.removeObserver(actionObserver)
        try{
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * A failed image load hides the loading bar.
     */
    override fun onError() {
        binding.loadingBar.visibility = GONE
    }

    /**
     * The loading bar shows while the image loads.
     */
    override fun onStarted() {
        binding.loadingBar.visibility = VISIBLE
    }

    /**
     * A finished load hides the loading bar, just as an error does.
     */
    override fun onSuccess() {
        binding.loadingBar.visibility = GONE
    }

    /**
     * Despite the name, this toggles verificationContainer. It is also reached through
     * ProfileOptionsVisibilityState.
     */
    fun setPhotoLayoutVisible(isAvailable: Boolean) {
        binding.verificationContainer.visibility = if (isAvailable) VISIBLE else GONE
    }
}
