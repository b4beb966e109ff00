/*
 * Adapts the profile-detail view model to a card in the swipeable stack, reusing the parent's
 * currentProfile, menuList, isMale and stateLiveData. Swipe gestures go to SwipeActionPredictor
 * with a positive or negative intention, and the returned Prediction is mapped to a
 * CardActionEvent for the current profile. Explicit relationship actions are mapped the same way
 * through mapAction. On dismiss, the menu is cut down to the report, block and share options, each
 * relabelled through resolveAction, then posted as a popup state. Every event reads currentProfile
 * at call time, so it must already hold the card's profile.
 */
package app.stack

import app.callbacks2.CardActionEvent
import app.photorequest.PhotoRequestUseCase2
import app.profile.card.ProfileDetailViewModel
import app.profile.card.ShowPopupOptionsState
import app.profile.card.ColorTokens
import app.tracking2.TrackerManager
import feature.alnelix.AlneLixUseCase
import share.tracking.ProfileShareTracker
import gamification.AlbumGamificationCase
import swipe.SwipeActionPredictor
import swipe.SwipeActionRequest

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.stringloader.IStringLoader

/**
 * Most dependencies are passed straight to the parent. Only the string loader, token source,
 * predictor, preference helper and AlneLix use case are also kept here.
 */
class StackProfileCardViewModel @javax.inject.Inject constructor(
    photoRequestUseCase: PhotoRequestUseCase2,
    profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: ColorTokens,
    tracker: TrackerManager,
    preferenceUtil: PreferenceUtil,
    albumGamificationCase: AlbumGamificationCase,
    private val swipeActionPredictor: SwipeActionPredictor,
    private val iPreferenceHelper: IPreferenceHelper,
    private val alneLixUseCase: AlneLixUseCase,
    profileOptionRepo: IProfileOption.Repo,
    iShareProfileTracking: ProfileShareTracker,
) : ProfileDetailViewModel(
    photoRequestUseCase,
    profileOptionsUseCase,
    stringLoader,
    stringConstants,
    tracker,
    preferenceUtil,
    albumGamificationCase,
    iPreferenceHelper,
    alneLixUseCase,
    profileOptionRepo,
    iShareProfileTracking
) {

    override val tag: String = "StackProfileCardViewModel"

    /**
     * Keeps menu entries whose action is exactly "report", "block" or "share_profile", in their
     * original order; for example, [shortlist, report, share_profile] becomes [report,
     * share_profile].
     */
    private fun List<ProfileMenu>.keepReportBlockShare(): List<ProfileMenu> {
        return filter {
            it.action == "report" || it.action == "block" || it.action == "share_profile"
        }
    }

    /**
     * Wraps the profile with a Negative intention and returns only the prediction from the
     * predictor's model.
     */
    private fun predictNegativeIntention(profile: Profile): Prediction {
        val request = SwipeActionRequest(profile, Intention.Negative)
        val swipeActionModel = swipeActionPredictor.predict(request)
        return swipeActionModel.prediction
    }

    /**
     * Same as the negative variant but asks the predictor about a Positive intention.
     */
    private fun predictPositiveIntention(profile: Profile): Prediction {
        val request = SwipeActionRequest(profile, Intention.Positive)
        val swipeActionModel = swipeActionPredictor.predict(request)
        return swipeActionModel.prediction
    }

    override fun onDismiss() {
        // When menuList is null, the whole chain yields null and neither the popup state nor
        // tracking happens. A list left empty after filtering is still posted.
        menuList.run {
            this?.keepReportBlockShare()?.map {
                it.copy(displayText = resolveAction(it.action))
            }
        }?.apply {
            // postValue makes the popup state safe to emit from a background thread. The tracking
            // event is sent only after the state is posted.
            stateLiveData.postValue(ShowPopupOptionsState(this))
            trackProfileEvent("profile_list_down")
        }
    }

    /**
     * How the stack card lays out its option rows: by the member's membership ("free" or
     * "premium") and the profile's border.
     */
    fun getCardConfig(): StackCardConfig = StackCardConfig(
        if (iPreferenceHelper.isMemberPremium()) "premium" else "free",
        currentProfile.other.borderType
    )

    /**
     * Turns an action key into its localized display text. Any key not listed, including an empty
     * one, yields an empty string.
     */
    override fun resolveAction(profileAction: String): String {

        return when (profileAction) {
            "dont_show_again" -> stringLoader.getStringResource(stringConstants.dontShowAgainLabel())
            "shortlist" -> stringLoader.getStringResource(stringConstants.shortlistLabel())
            "un_shortlist" -> stringLoader.getStringResource(stringConstants.unShortlistLabel())
            "cancel" -> stringLoader.getStringResource(stringConstants.cancelLabel())
            "remind" -> stringLoader.getStringResource(stringConstants.remindLabel())
            "report" -> stringLoader.getStringResource(stringConstants.reportLabel())
            "unblock" -> {
                // Unblock is the only label that varies with the isMale flag inherited from the
                // parent.
                if (isMale) stringLoader.getStringResource(stringConstants.unblockLabelForMale())
                else stringLoader.getStringResource(stringConstants.unblockLabel())
            }
            "block" -> stringLoader.getStringResource(stringConstants.blockLabel())
            "decline" -> stringLoader.getStringResource(stringConstants.declineLabel())
            "share_profile" -> stringLoader.getStringResource(stringConstants.shareProfileLabel())
            else -> ""
        }
    }

    /**
     * Only CONNECT, ACCEPT and DECLINE produce their own events. Every other ACTIONS value falls
     * back to Ignore, always for the current profile's id.
     */
    fun mapAction(action: ACTIONS): CardActionEvent {
        return when (action) {
            ACTIONS.CONNECT -> {
                CardActionEvent.Connect(ProfileId(currentProfile.id))
            }
            ACTIONS.ACCEPT -> {
                CardActionEvent.Accept(ProfileId(currentProfile.id))
            }
            ACTIONS.DECLINE -> {
                CardActionEvent.Decline(ProfileId(currentProfile.id))
            }
            else -> CardActionEvent.Ignore(ProfileId(currentProfile.id))
        }
    }

    /**
     * Handles a positive swipe. Predictions of Ignore, Connect, Accept and
     * JustJoinUpgradeToConnect map to matching events, and any other prediction becomes Ignore.
     */
    fun predictPositiveAction(): CardActionEvent {
        val prediction = predictPositiveIntention(currentProfile)
        return when (prediction) {
            Prediction.Ignore -> CardActionEvent.Ignore(ProfileId(currentProfile.id))
            Prediction.Connect -> CardActionEvent.Connect(ProfileId(currentProfile.id))
            Prediction.Accept -> CardActionEvent.Accept(ProfileId(currentProfile.id))
            Prediction.JustJoinUpgradeToConnect -> CardActionEvent.JustJoinUpgradeToConnect(ProfileId(currentProfile.id))
            else -> CardActionEvent.Ignore(ProfileId(currentProfile.id))
        }
    }

    /**
     * Handles a negative swipe. Only a Decline prediction yields a Decline event; anything else,
     * Ignore included, gives Ignore.
     */
    fun predictNegativeAction(): CardActionEvent {
        val prediction = predictNegativeIntention(currentProfile)
        return when (prediction) {
            Prediction.Ignore -> CardActionEvent.Ignore(ProfileId(currentProfile.id))
            Prediction.Decline -> CardActionEvent.Decline(ProfileId(currentProfile.id))
            else -> CardActionEvent.Ignore(ProfileId(currentProfile.id))
        }
    }

}
