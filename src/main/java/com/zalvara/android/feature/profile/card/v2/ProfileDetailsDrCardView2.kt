/*
 * Renders one profile as a ConstraintLayout card and keeps it in step with three LiveData streams
 * from the injected card view model. The init block inflates the binding and then injects
 * dependencies; attach must then supply the activity, event context and listener before setProfile
 * hands the profile to both view models. While the card is attached to a window, profile states
 * become data-binding variables and status messages, photo states fill the photo frame, and UI
 * effects open dialogs, tooltips, sheets or activities. Each effect goes first to
 * profileCardActionListener, and the card handles it only when that listener does not return true.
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
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Scene
import app.profile.ui2.OnlineStatusAnimator
import app.ui.binding.ImageLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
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
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import app.relationship.binders.CtaViewFactory
import databinding.PhotoRequestSentBinding
import databinding.PhotoStatusBinding
import databinding.PremiumVisibilityBinding
import databinding.ProfileDetailsDrBinding
import app.databinding.ProfileMaskBinding
import databinding.StatusMessageBinding
import app.di4.InjectorHolder
import app.gamification.album2.AlbumGamificationLauncher
import nudge.NudgeListener as ActivityListener
import nudge.NudgeParams
import app.preference.NudgeOnBoardingLauncher
import app.profile.card.ActionStateListener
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
import app.profile.card.ShowYouAndThemState
import app.profile.card.ShowVerificationPopupState
import app.profile.card.UiEffect
import app.profile.card.UpdateProfileToUIState
import relationship.state.ProfileRelationshipPresenter
import relationship.RelationshipRepository
import app.tracking8.EventContext
import app.inbox.contactfilter.FilteredContactTracker
import java.lang.ref.WeakReference
import java.util.Locale

class ProfileDetailsDrCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),ImageLoadCallback{

    /**
     * Receives the profile id in setProfile and carries out the "cancel", "remind" and "decline"
     * menu actions.
     */
    @Inject lateinit var relationshipViewModel: ProfileRelationshipPresenter
    /**
     * Supplies the three streams observed in onAttachedToWindow, plus free-access,
     * recommendation-flag and description values read during binding.
     */
    @Inject lateinit var viewModel: ProfileCardViewModel2
    lateinit var binding: ProfileDetailsDrBinding
    @Inject lateinit var repo: RelationshipRepository
    /**
     * Pulse animator for the online badge. It is created only when the status is Online, reused
     * while it stays Online, and set back to null when the status changes or the card is detached.
     */
    var anim: ValueAnimator? = null
    /**
     * Set only by setProfile. The album, block, report, nudge, gamification and photo-request
     * paths all read it, so any of them throws before setProfile has run.
     */
    lateinit var currentProfile: Profile
    var initialized = false
    /**
     * Stays null until attach receives a non-null activity. Every launch that goes through it is
     * skipped when the reference is null or its activity has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Set only when the listener given to attach implements the nudge listener. Its onNavigateNext
     * runs when a nudge launched from this card completes.
     */
    private var activityListener: ActivityListener? = null
    /**
     * Gets the first chance at every UI effect. Returning true stops the card's own handling,
     * while false or a null listener lets the card act.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null
    lateinit var prinoVan: EventContext
    @Inject lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @Inject lateinit var focUsecase: FilteredContactTracker
    @Inject lateinit var preferenceHelper: AppPreferenceHelper
    @Inject lateinit var albumGamificationFragmentSelector: AlbumGamificationLauncher
    /**
     * The last photo state drawn. An incoming state equal to this one is skipped, so a
     * re-delivered value does not rebuild the photo frame.
     */
    var currentPhotoRequestViewState : PhotoState ?= null


    /**
     * Passed to the options bottom sheet so that a chosen menu entry comes back to handleAction as
     * its action string.
     */
    val menuListener: (action: String) -> Unit = { action: String ->
        handleAction(action)
    }

    /**
     * Kept as fields because observeForever is not tied to a lifecycle. onDetachedFromWindow must
     * remove these exact instances, or the view model would keep the card alive.
     */
    private val profileObserver = Observer<ProfileUiStateBase> {
        onProfileStateChanged(it)
    }

    private val photoRequestObserver = Observer<PhotoState> {
        onPhotoRequestStateChanged(it)
    }

    private val actionObserver = Observer<UiEffect?> {
        onProfileCardAction(it)
    }

    init {
        inflateBinding()
        injectDependencies()

    }

    /**
     * Null states and states equal to the last one drawn are ignored. Each branch draws into
     * cvPhotoNoOfPhotosFrame through Scene.enter, which swaps out the frame's current content, so
     * a new state replaces the old drawing instead of stacking on it.
     */
    private fun onPhotoRequestStateChanged(
        it: PhotoState?
    ) {
        if (it != null) {
            if(it != currentPhotoRequestViewState)
            {
                when {
                    it is ShowPhotoRequestState -> {
                        showPhotoNotAdded(it.isMale)
                    }
                    it is ShowPhotoVisibleOnAcceptState -> {
                        showPhotoRequestWithName(it.isMale)
                    }
                    it is ShowPhotoVisibleToPremiumState -> {
                        showPremiumVisibility(it.isMale,it.data)
                    }
                    it is ShowPhotoComingSoonState -> {
                        showPhotoComingSoon(it.isMale)
                    }
                    it is ShowPhotoRequestSentState -> {
                        showPhotoRequestSent(it.isMale)
                    }
                    // ShowPhotoState is matched by equality rather than a type check. When photos
                    // can be shown, the request section is emptied.
                    it == ShowPhotoState -> {
                        clearPhotoSection()
                    }
                }
                // The state is recorded even when no branch matched, so repeats of an unhandled
                // state are also suppressed.
                currentPhotoRequestViewState=it
            }
        }
    }


    /**
     * Null effects are ignored. A non-null effect is dispatched first and viewModel.clearState()
     * runs after it, so listeners and handlers see the effect before the view model resets.
     */
    private fun onProfileCardAction(uiEffect: UiEffect?) {
        if (uiEffect != null) {
            dispatchCardAction(uiEffect)
            viewModel.clearState()
        }
    }

    /**
     * SetNewProfileToUIState binds every section. UpdateProfileToUIState compares the old and new
     * profiles. The payloads are star-projected, and the casts throw ClassCastException if they
     * are not Profile instances.
     */
    private fun onProfileStateChanged(profileUiState: ProfileUiStateBase?) {
        if (profileUiState != null)
            when (profileUiState) {
                is SetNewProfileToUIState<*> ->
                    setVariables(profileUiState.profile as Profile)
                is UpdateProfileToUIState<*> -> {
                    updateProfileChanges(profileUiState.oldProfile as Profile, profileUiState.profile as Profile)
                }
            }
    }

    /**
     * Runs for ProfileOptionsHiddenState. It removes the masked layer that showTooltipCard put
     * into chatLayoutFrame.
     */
    private fun clearChatView() {
        with(binding) {
            chatLayoutFrame.removeAllViews()
            chatLayoutFrame.visibility = GONE
        }
    }

    private fun onBindingReady() {
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes this card's child and
        // binding.root is already in the hierarchy.
        binding = ProfileDetailsDrBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Runs at the start of every profile render. It empties the status and photo frames so
     * messages from an earlier profile or update do not remain. chatLayoutFrame and
     * cvPhotoNoOfPhotosFrame are not touched here.
     */
    private fun resetSections() {
        with(binding) {
            statusFrame.removeAllViews()
            photoFrame.removeAllViews()
            statusFrame.visibility = GONE
            photoFrame.visibility = GONE
            setGuidelineLayoutParams(90)
        }
    }

    private fun clearPhotoSection() {
        binding.cvPhotoNoOfPhotosFrame.removeAllViews()
        binding.cvPhotoNoOfPhotosFrame.visibility = GONE
    }

    private fun setGuidelineLayoutParams(percent: Int) {
    }

    /**
     * The text is filled in before the balloon is shown. The anchor is cast to CheckBox for the
     * verification dialog, so a non-CheckBox anchor throws ClassCastException. btnFreeAccess is
     * the only caller shown.
     */
    private fun showFreeAccessBalloon(context: Context, anchor: View) {
        val balloon = BalloonUtils.getCustomBalloonForFreeAccessTop(context)
        setFreeAccessText(context, balloon)
        balloon.showAlignTop(anchor)
        CtaViewFactory.showVerificationDialog(context, balloon, anchor as CheckBox)
    }

    /**
     * The click listener is attached only when free access is granted. The isFreeAccess binding
     * variable is updated in both cases.
     */
    private fun setupFreeAccess() {
        val hasFreeAccess = viewModel.hasFreeAccess()
        with(binding) {
            binding.isFreeAccess = hasFreeAccess
            if(hasFreeAccess)
            {
                binding.btnFreeAccess.setOnClickListener {
                    showFreeAccessBalloon(context,binding.btnFreeAccess)
                }
            }
        }
    }

    private fun updateRecommendationFlags() {
        // The view model returns a pair of values for the daily_recommendations type, unpacked in
        // order into hasRreasons and hasPercentage.
        val (reason, percentage) = viewModel.getRelationshipFlags(ProfileTypeConstants.daily_recommendations)
        with(binding) {
            hasRreasons = reason
            hasPercentage = percentage
        }
    }

    /**
     * Builds both a top and a bottom balloon and fills each with up to four proofs. It then picks
     * one based on the on-screen y of tvName. If that y is at or above the app bar height (for
     * example y=100 with a 168 px bar), the balloon is shown below the badge; otherwise it is
     * shown above. context is cast to Activity, so a non-Activity context throws.
     */
    private fun showVerificationTooltip(proofs: List<String>) {
        val topTooltip = BalloonUtils.getCustomListBalloonForVerificationTop(context) {
            onTopBadgeTooltipShown()
        }

        val bottomTooltip = BalloonUtils.getCustomListBalloonForVerificationBottom(context) {
            onBottomBadgeTooltipShown()
        }
        for (pos in proofs.indices) {
            setVerificationText(topTooltip,pos,proofs)
            setVerificationText(bottomTooltip,pos,proofs)
        }
        val coordinates = BalloonUtils.getViewLocationCoordinates(binding.tvName)
        Utils.showLog("ProfileCardView2 X ${coordinates[0]} Y ${coordinates[1]}")
        if (coordinates[1] <= BalloonUtils
                .getAppBarSizeAsPerDisplay(context as Activity)
        ) {
            bottomTooltip.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, bottomTooltip)
        } else {
            topTooltip.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, topTooltip)
        }

    }

    /**
     * Maps proof positions 0 to 3 onto four fixed text views and makes each filled view visible.
     * Positions 4 and higher match no branch, so at most four proofs appear.
     */
    private fun setVerificationText(tooltip: Balloon, pos: Int, proofs: List<String>) {
        val view = tooltip.getContentView()
        val textView1 = view.findViewById<TextView>(R.id.tv_verification1)
        val textView2 = view.findViewById<TextView>(R.id.tv_verification2)
        val textView3 = view.findViewById<TextView>(R.id.tv_verification3)
        val textView4 = view.findViewById<TextView>(R.id.tv_verification4)
        when(pos)
        {
            0-> {
                textView1.text=proofs[pos]
                textView1.visibility=View.VISIBLE
            }
            1-> {
                textView2.text=proofs[pos]
                textView2.visibility=View.VISIBLE
            }
            2-> {
                textView3.text=proofs[pos]
                textView3.visibility=View.VISIBLE
            }
            3-> {
                textView4.text=proofs[pos]
                textView4.visibility=View.VISIBLE
            }
        }

    }


    /**
     * The wording depends on the viewer's own gender. A male viewer gets the "her" string and
     * every other viewer gets the "him" string.
     */
    private fun setFreeAccessText(context: Context, tooltip: Balloon) {
        val view = tooltip.getContentView()
        val textView = view.findViewById<TextView>(R.id.tooltip_txt)
        val freeAccessText = when (gender) {
            GenderEnum.MALE -> {
                context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
            }
            else -> {
                context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
            }
        }
        textView.text = freeAccessText
    }

    /**
     * Compares the stored member gender with GenderEnum.MALE's name, ignoring case. Any value that
     * does not match maps to FEMALE.
     */
    private val gender: GenderEnum
        get() = if (preferenceHelper.memberInfo.gender.equals(
                GenderEnum.MALE.toString(),
                true
            )
        ) {
            GenderEnum.MALE
        } else {
            GenderEnum.FEMALE
        }



    /**
     * Cancel only closes the dialog. Add Photo turns each map entry into a Bundle pair through
     * bundleOf, which throws IllegalArgumentException for a value type a Bundle cannot hold.
     */
    private fun showAddPhotoDialog(title: String, msg: String, data: Map<String,Any?>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(
                context.getString(R.string.cta_event_add_photo)
            ) { _, _ ->
                openMemberPhoto(bundleOf(*data.toList().toTypedArray()))
            }.show()
    }


    /**
     * Does nothing when there is no live activity. The bundle is copied into the intent extras
     * unchanged.
     */
    private fun openMemberPhoto(bundle: Bundle) {
        activityRef?.get()?.apply {
            val intent = Intent(this, MemberPhotoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Passes the image list, the mini profile data and the profile type, which falls back to
     * daily_recommendations when the event context has none. The activity is started for result
     * with request code 2026, so the result arrives at the hosting activity. The transition
     * override is applied after the start call so it covers this launch.
     */
    private fun openAlbum(imageResources: List<String>) {
        val mData = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("Image_array", imageResources.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("cardMiniData", mData)
        intent.putExtra("tabSelectedCount", 0)
        intent.putExtra(
            "profile_type",
            (prinoVan.profileType ?: ProfileTypeConstants.daily_recommendations).toString()
        )
        BaseFragment.addPrinoVan(intent, prinoVan)
        activityRef?.get()?.apply {
            startActivityForResult(intent,2026)
        }
        activityRef?.get()?.apply {
            overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * The callback runs only when OK is pressed. Closing the dialog any other way does not call
     * it.
     */
    private fun showCallbackDialog(title:String, msg: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK") { _, _ ->
                callback()
            }.show()
    }

    private fun showInfoDialog(title:String, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }





    /**
     * The title comes from the state's gender field. Choosing any item, whatever its index, starts
     * the "you_her_view" nudge.
     */
    private fun showSelectionDialog(title:String, options: List<String>) {
        AlertDialog.Builder(context).setTitle(title).setItems(options.toTypedArray()) { _, _ ->
            showNudgeOnBoarding("you_her_view")
        }.show()
    }

    private fun showCancelledState() {
        with(binding) {
            statusFrame.visibility = VISIBLE
            // Every status message follows the same pattern. It is inflated with
            // cvPhotoNoOfPhotosFrame as the parent for layout params but not attached, and then
            // Scene.enter places it into statusFrame, replacing whatever was there.
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.message.text =
                context!!.getString(R.string.you_cancelled_your_invitation)
            val scene = Scene(statusFrame, innerBinding.root)
            scene.enter()
        }
    }

    private fun showProfileCancelledState(isMale: Boolean) {
        with(binding) {
            statusFrame.visibility = VISIBLE
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            // isMale belongs to the viewed profile and picks the he/his or she/her wording.
            innerBinding.message.text = if (isMale)
                context!!.getString(R.string.he_cancelled_his_invitation)
            else
                context!!.getString(R.string.she_cancelled_her_invitation)
            val scene = Scene(statusFrame, innerBinding.root)
            scene.enter()
            setGuidelineLayoutParams(28)
        }
    }

    private fun showDeclinedState(isMale: Boolean) {
        with(binding) {
            statusFrame.visibility = VISIBLE
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.message.text = if (isMale)
                context!!.getString(R.string.he_declined_your_invitation_to_connect)
            else
                context!!.getString(R.string.she_declined_your_invitation_to_connect)
            val scene = Scene(statusFrame, innerBinding.root)
            scene.enter()
            setGuidelineLayoutParams(28)
        }
    }

    private fun showBlockConfirmation() {
        // The block target is captured here, so both branches act on this profile even if
        // currentProfile changes while the dialog is open.
        val profile=currentProfile
        // Choosing to block does not call the repository directly. It goes through
        // dispatchCardAction as a report-misuse effect, so profileCardActionListener can take it
        // over. Choosing not to block only tracks a "block" event with the same parameters.
        val listener = object : BooleanClickListener() {
            override fun onChoice(isChecked: Boolean) {
                val toBlock = isChecked
                if (toBlock)
                    dispatchCardAction(ShowReportMisuseScreen(profile.id,
                        BlockReportDialogFactory.blockParams(
                            DialogMessage(
                                profile.basic.displayName
                            )
                        )
                    ))

                else {
                    viewModel.trackEvent("block", BlockReportDialogFactory.blockParams(
                        DialogMessage(
                            profile.basic.displayName
                        )
                    ),false,"")
                }
            }
        }
        // The dialog is shown only while the activity reference is still alive.
        activityRef?.get()?.let { activity ->
            BlockReportDialogFactory.createBlockDialog(
                activity,
                null,
                listener
            ).show()
        }

    }

    private fun sendReport(data: Map<String,String>) {
        // Sends the report as the same report-misuse effect the block path uses, but with report
        // parameters built from the display name.
        dispatchCardAction(ShowReportMisuseScreen(currentProfile.id,data))
    }

    /**
     * Unlike the other relationship messages, this one is drawn into photoFrame. is_reported picks
     * the reported text, and otherwise the blocked text is used.
     */
    private fun showReportedState(reported: Boolean) {
        with(binding) {
            photoFrame.visibility = VISIBLE
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.message.text =
                if (reported) context!!.getString(R.string.you_reported_this_profile)
                else context!!.getString(R.string.you_blocked_this_profile)
            val scene = Scene(photoFrame, innerBinding.root)
            scene.enter()

            setGuidelineLayoutParams(28)


        }
    }

    /**
     * Places the masked layer into chatLayoutFrame and binds the view model and the data map into
     * it. A tap anywhere on the layer makes maskedImage visible. The layer stays until
     * clearChatView removes it.
     */
    private fun showTooltipCard(data: Map<String, String>) {

        with(binding) {
            chatLayoutFrame.visibility = VISIBLE
            val innerBinding = ProfileMaskBinding.inflate(
                LayoutInflater.from(context),
                chatLayoutFrame,
                false
            )
            innerBinding.sl=viewModel
            innerBinding.pl=data
            innerBinding.root.setOnClickListener {
                innerBinding.maskedImage.visibility=View.VISIBLE
            }

            val scene = Scene(chatLayoutFrame, innerBinding.root)
            scene.enter()
        }
    }

    /**
     * The sheet is shown only for a live AppCompatActivity, because it needs
     * supportFragmentManager. Selections come back through menuListener.
     */
    private fun showOptionsSheet(menuList: List<ProfileMenu>) {
        activityRef?.get()?.apply {
            if(this is AppCompatActivity) {
                val bottomSheet=ProfileOptionBottomSheet()
                bottomSheet.showOptions(menuList,this.supportFragmentManager,action = menuListener)
            }
        }

    }

    private fun showDeclinedByMeState(isMale: Boolean) {
        with(binding) {
            statusFrame.visibility = VISIBLE
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.message.text = if (isMale)
                context!!.getString(R.string.you_declined_his_invitation)
            else
                context!!.getString(R.string.you_declined_her_invitation)
            val scene = Scene(statusFrame, innerBinding.root)
            scene.enter()
        }
    }

    /**
     * Also used for the PROFILE_HIDDEN contact status. The display name is formatted into the
     * message, which goes into photoFrame.
     */
    private fun showHiddenState(name: String,isMale:Boolean) {
        with(binding) {
            photoFrame.visibility = VISIBLE
            val innerBinding = StatusMessageBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.message.text =
                if (isMale) context!!.getString(R.string.he_has_hidden_profile, name)
                else context!!.getString(R.string.she_has_hidden_profile, name)
            val scene = Scene(photoFrame, innerBinding.root)
            scene.enter()
           setGuidelineLayoutParams(28)
        }
    }

    /**
     * Draws nothing when ignored is false. It runs after the contact-status message and also uses
     * statusFrame, so for a profile that is both PROFILE_DECLINED and ignored, the declined
     * message is replaced by the ignored one.
     */
    private fun showIgnoredState(ignored: Boolean,isMale: Boolean) {
       if(ignored) {
           with(binding) {
               statusFrame.visibility = VISIBLE
               val innerBinding = StatusMessageBinding.inflate(
                   LayoutInflater.from(context),
                   cvPhotoNoOfPhotosFrame,
                   false
               )
               innerBinding.message.text =
                   if (isMale) context!!.getString(R.string.member_ignored_him)
                   else context!!.getString(R.string.member_ignored_her)
               val scene = Scene(statusFrame, innerBinding.root)
               scene.enter()
           }
       }

    }

    /**
     * The photo-state views below all draw into cvPhotoNoOfPhotosFrame and are only ever called
     * from onPhotoRequestStateChanged.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        with(binding) {
            cvPhotoNoOfPhotosFrame.visibility = VISIBLE
            val innerBinding = PhotoStatusBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.isMale=isMale
            innerBinding.statusMessage=context!!.getString(R.string.photo_coming_soon)
            val scene = Scene(cvPhotoNoOfPhotosFrame, innerBinding.root)
            scene.enter()
        }
    }
    private fun showPhotoNotAdded(isMale: Boolean) {
        with(binding) {
            cvPhotoNoOfPhotosFrame.visibility = VISIBLE
            val innerBinding = PhotoStatusBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.isMale=isMale
            innerBinding.statusMessage=context!!.getString(R.string.photo_not_added)
            // This is the only photo state that shows the add-photo button, and it binds the view
            // model into the layout's al variable.
            innerBinding.btAddPhoto.visibility=View.VISIBLE
            innerBinding.al=viewModel
            val scene = Scene(cvPhotoNoOfPhotosFrame, innerBinding.root)
            scene.enter()
        }
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        with(binding) {
            cvPhotoNoOfPhotosFrame.visibility = VISIBLE
            val innerBinding = PhotoStatusBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            innerBinding.isMale=isMale
            innerBinding.statusMessage=if (isMale)
                context!!.getString(R.string.you_sent_him_photo_request)
            else
                context!!.getString(R.string.you_sent_her_photo_request)
            val scene = Scene(cvPhotoNoOfPhotosFrame, innerBinding.root)
            scene.enter()
        }
    }

    private fun showPhotoRequestWithName(isMale: Boolean) {
        with(binding) {
            cvPhotoNoOfPhotosFrame.visibility = VISIBLE
            val innerBinding = PhotoRequestSentBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            // isMale true picks the "_his" string and false picks the "_her" string. Both take the
            // current profile's display name, so setProfile must have run.
            innerBinding.photoRequestSentText=
                if (isMale)
                context!!.getString(R.string.you_sent_her_photo_request_his,currentProfile.basic.displayName)
                else context!!.getString(R.string.you_sent_her_photo_request_her,currentProfile.basic.displayName)
            val scene = Scene(cvPhotoNoOfPhotosFrame, innerBinding.root)
            scene.enter()
        }
    }

    private fun showPremiumVisibility(isMale: Boolean,data:Map<String,String>) {
        with(binding) {
            cvPhotoNoOfPhotosFrame.visibility = VISIBLE
            val innerBinding = PremiumVisibilityBinding.inflate(
                LayoutInflater.from(context),
                cvPhotoNoOfPhotosFrame,
                false
            )
            // Uses the same gender and display-name choice as above. The view model and the
            // state's data map are bound into the layout.
            innerBinding.paymentMessage=
                if (isMale)
                    context!!.getString(R.string.visible_to_premium_matches_his,currentProfile.basic.displayName)
                else context!!.getString(R.string.visible_to_premium_matches_her,currentProfile.basic.displayName)
            innerBinding.al=viewModel
            innerBinding.pl=data
            val scene = Scene(cvPhotoNoOfPhotosFrame, innerBinding.root)
            scene.enter()
        }
    }

    /**
     * Online creates the pulse animator once and starts it. Any other status, including null,
     * applies a static background whose offline flag is true only for Offline, then stops the
     * animator, detaches its listeners and drops it. The 2f is converted from dp to pixels for
     * both calls.
     */
    private fun updateOnlineStatus(status: ChatStatus?) {
        if (status == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(
                    binding.tvOnlinestatus, dpToPx(2f)
                )
            }
            toggleAnimator(true)
        } else {
            OnlineStatusAnimator.applyStatusBackground(
                binding.tvOnlinestatus,
                status == ChatStatus.Offline,
                dpToPx(2f)
            )
            toggleAnimator(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    private fun toggleAnimator(start: Boolean) {
        // Null-safe in both directions: if no animator exists, neither start nor cancel does
        // anything.
        if (start) anim?.start() else anim?.cancel()
    }

    /**
     * Runs only for a live AppCompatActivity, which is also a LifecycleOwner, so the cast holds.
     * The params carry the profile id, the nudge type, the profile type (falling back to
     * daily_recommendations) and the event context. On completion it forwards to activityListener
     * when one is set.
     */
    private fun showNudgeOnBoarding(type:String) {
        activityRef?.get()?.apply {
            if(this is AppCompatActivity)
            {
                nudgeOnBoardingLauncher.launch(this.supportFragmentManager,
                    NudgeParams(currentProfile.id,type,prinoVan.profileType?: ProfileTypeConstants.daily_recommendations,
                        ScreenType.FullProfileView,prinoVan),
                    this as LifecycleOwner,
                    { activityListener?.onNavigateNext() })
            }

        }
    }


    /**
     * The action strings come from the options sheet. Any string not listed is tracked as an event
     * with no parameters.
     */
    private fun handleAction(action: String) {
        when (action) {
            "cancel"-> relationshipViewModel.cancel()
            "remind"-> relationshipViewModel.remind()
            "decline"-> relationshipViewModel.decline()
            "report"-> sendReport(
                BlockReportDialogFactory.reportParams(
                    DialogMessage(
                        currentProfile.basic.displayName
                    )
                )
            )
            "block"-> showBlockConfirmation()
            else-> viewModel.trackEvent(action, null, false, "")

        }
    }


    /**
     * The listener is asked first. Only a true result stops the local handling below, so a null
     * listener or a false result lets the card act. Effect types not listed are ignored, and a
     * null ErrorState title becomes an empty string.
     */
    private fun dispatchCardAction(state: UiEffect) {
        if (!(profileCardActionListener?.onActionStateReceived(state) == true))
        when(state)
        {
            is ErrorState -> showInfoDialog(title=state.title.orEmpty(),msg = state.msg)
            is ShowChatScreenState -> openPrivateChat(state.data)
            is ProfileOptionsHiddenState -> clearChatView()
            is ProfileOptionsVisibilityState -> setBadgeVisibility(state.isAvailable)
            is ShowFullScreenImageState -> openAlbum(state.images)
            is ShowYouAndThemState -> showSelectionDialog(title = state.gender,options = state.matches)
            is ShowVerificationPopupState -> showVerificationTooltip(proofs=state.proofs)
            is ShowPopupOptionsState -> showOptionsSheet(state.options)
            is ShowPhotoRequestSuccess -> showCallbackDialog(title=state.title, msg = state.msg , callback = {showNudgeOnBoarding("photo_request")})
            is ShowMaskedLayer -> showTooltipCard(state.data)
            is ShowAddPhotoFirstState ->
                showAddPhotoDialog(title=state.title.orEmpty(),msg = state.msg, data = state.data)
            is ShowAlbumGamificationState -> showAlbumGamification(state.images)

            else -> {}
        }
    }

    private fun openPrivateChat(data: Map<String, Any>) {
        // Starts the chat through the view's context rather than activityRef, so it runs even
        // after attach has been given no activity. Every map entry is converted by bundleOf.
        data.let {
            val intent = Intent(context, PrivateChatActivity::class.java)
            intent.putExtras(bundleOf(*data.toList().toTypedArray()))
            context.startActivity(intent)
        }
    }

    /**
     * Public so callers outside the effect stream can show or hide the full-view icon. It uses
     * GONE, so the icon takes no space when hidden.
     */
    fun setBadgeVisibility(badgeVisible: Boolean) {
        binding.ivFullIcon.visibility=if(badgeVisible) VISIBLE else GONE
    }

    /**
     * Uses the first name when it is non-null and falls back to the display name. It is shown only
     * for a live AppCompatActivity.
     */
    private fun showAlbumGamification(images: List<String>) {
        activityRef?.get()?.apply {
            if(this is AppCompatActivity)
                albumGamificationFragmentSelector
                    .show(this.supportFragmentManager,
                        currentProfile.basic.firstName?:currentProfile.basic.displayName,images)
        }
    }

    /**
     * Both verification balloons lead to the same "profile_verification_badge" nudge, whichever
     * position was chosen.
     */
    private fun onTopBadgeTooltipShown() {
        showNudgeOnBoarding("profile_verification_badge")
    }
    private fun onBottomBadgeTooltipShown() {
        showNudgeOnBoarding("profile_verification_badge")
    }

    /**
     * Image-load callbacks for the card: the progress bar appears on start and is hidden on both
     * success and error.
     */
    override fun onStarted() {
        binding.progressBar.visibility= VISIBLE
    }
    override fun onSuccess() {
        binding.progressBar.visibility= GONE
    }

    override fun onError() {
        binding.progressBar.visibility= GONE
    }

    private fun bindViewModel() {
        // Binds the view model into the layout before the ready hook runs.
        binding.sl=viewModel
        onBindingReady()
    }

    /**
     * Registration here pairs with removal in onDetachedFromWindow, so repeated attach and detach
     * cycles stay balanced. LiveData delivers its current value to a newly added observer, so
     * re-attaching replays the last states. The photo-state equality check keeps such a replay
     * from redrawing the photo frame.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.getUiStateEvents().observeForever(profileObserver)
        viewModel.photoLiveData.observeForever(photoRequestObserver)
        viewModel.profileStateLiveData.observeForever(actionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getUiStateEvents().removeObserver(profileObserver)
        viewModel.photoLiveData.removeObserver(photoRequestObserver)
        viewModel.profileStateLiveData.removeObserver(actionObserver)
        // Stops and drops the pulse animator. Any exception is recorded to Crashlytics and printed
        // rather than rethrown, so detaching always finishes.
        try {
            anim?.apply {
                removeAllUpdateListeners()
                cancel()
                anim = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

    }

    /**
     * Reassigns verification, basic, chatDetails and briefInfo only when they differ by equality.
     * The description and photo details are always reassigned. The status sections are then reset
     * and fully redrawn, as in setVariables, but the online status is not refreshed on this path.
     */
    private fun updateProfileChanges(oldProfile: Profile, newProfile: Profile) {
        with (binding) {
            if (oldProfile.verification != newProfile.verification) {
                verification = newProfile.verification
            }

            if (oldProfile.basic != newProfile.basic) {
                memberInfo = newProfile.basic
            }

            if (oldProfile.chatDetails != newProfile.chatDetails) {
                chatMaskDetails = newProfile.chatDetails
            }

            if (oldProfile.briefInfo != newProfile.briefInfo) {
                briefInfo = newProfile.briefInfo
            }
            dailyDescription = viewModel.dailyDescription()
            photoDetails = newProfile.photoDetails
            updateRecommendationFlags()
            setupFreeAccess()
            resetSections()

            val isProfileHidden = isProfileHidden(newProfile)
            if (isProfileHidden) {
                showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
            } else {
                when (newProfile.relationshipActions.contactStatus.uppercase(Locale.getDefault())) {
                    "PROFILE_CANCELLED" -> showProfileCancelledState(newProfile.basic.isMale)
                    "PROFILE_DECLINED" -> showDeclinedState(newProfile.basic.isMale)
                    "MEMBER_CANCELLED" -> showCancelledState()
                    "MEMBER_BLOCKED" -> showReportedState(newProfile.relationshipActions.is_reported)
                    "MEMBER_DECLINED" -> showDeclinedByMeState(newProfile.basic.isMale)
                    "PROFILE_HIDDEN" -> showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
                }
            }

            showIgnoredState(newProfile.relationshipActions.ignored, newProfile.basic.isMale)
        }
    }
    /**
     * Binds every section of a newly set profile. The order is: binding variables, free access and
     * flags, section reset, the status message, the ignored overlay, and finally the online badge.
     */
    private fun setVariables(newProfile: Profile) {
        with (binding) {
            verification = newProfile.verification
            memberInfo = newProfile.basic
            chatMaskDetails = newProfile.chatDetails
            briefInfo = newProfile.briefInfo
            dailyDescription = viewModel.dailyDescription()
            photoDetails = newProfile.photoDetails
            setupFreeAccess()
            updateRecommendationFlags()
            resetSections()

            // The hidden-account check comes before the contact status, so a hidden account shows
            // only the hidden message plus the ignored overlay. contactStatus is uppercased with
            // the default locale before matching, and an unlisted status draws no message.
            val isProfileHidden = isProfileHidden(newProfile)
            if (isProfileHidden) {
                showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
            } else {
                when (newProfile.relationshipActions.contactStatus.uppercase(Locale.getDefault())) {
                    "PROFILE_CANCELLED" -> showProfileCancelledState(newProfile.basic.isMale)
                    "PROFILE_DECLINED" -> showDeclinedState(newProfile.basic.isMale)
                    "MEMBER_CANCELLED" -> showCancelledState()
                    "MEMBER_BLOCKED" -> showReportedState(newProfile.relationshipActions.is_reported)
                    "MEMBER_DECLINED" -> showDeclinedByMeState(newProfile.basic.isMale)
                    "PROFILE_HIDDEN" -> showHiddenState(newProfile.basic.displayName, newProfile.basic.isMale)
                }
            }
            showIgnoredState(newProfile.relationshipActions.ignored, newProfile.basic.isMale)
            updateOnlineStatus(newProfile.chatDetails.iconStatus())
        }

    }

    /**
     * Reads only the account's hidden flag. The PROFILE_HIDDEN contact status is handled
     * separately in the when blocks.
     */
    private fun isProfileHidden(newProfile: Profile): Boolean {
        return newProfile.account.hidden
    }

    /**
     * Changes the height on the existing layout params object. It needs the view to already have
     * layout params, or the property access throws.
     */
    fun setImageHeight(height:Int){
        val layoutParams=this.layoutParams
        layoutParams.height=height
    }

    /**
     * Stores the profile, then notifies the card view model and the relationship presenter. The
     * presenter gets a MetaKey built from prinoVan, so attach must already have set it.
     */
    fun setProfile(profile: Profile) {
        currentProfile=profile
        viewModel.onProfileBound(profile)
        relationshipViewModel.updateProfile(
            profile.id,MetaKey(
                prinoVan
            )
        )
    }

    /**
     * This must run before setProfile, because setProfile reads the lateinit prinoVan and
     * would throw if it were not yet set.
     */
    fun attach(
        activity: Activity?,
        prinoVan: EventContext,
        listener: BaseDRFragment
    ) {
        // The card itself is bound as the layout's callback variable, which pairs with the
        // onStarted, onSuccess and onError overrides.
        binding.callback=this
        // A null activity leaves any earlier reference in place.
        activity?.apply {
            activityRef = WeakReference(this)
        }
        bindViewModel()
        // The view model and the card receive the same event context. The card's copy is what
        // openAlbum, showNudgeOnBoarding and setProfile read.
        viewModel.prinoVan = prinoVan
        this.prinoVan=prinoVan
        // Only a listener that also implements the nudge listener is kept. Any other
        // BaseDRFragment is not stored.
        if(listener is ActivityListener)
        {
            activityListener=listener
        }
    }
}
