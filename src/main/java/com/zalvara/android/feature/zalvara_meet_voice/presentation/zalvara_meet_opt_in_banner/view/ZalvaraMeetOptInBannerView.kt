/*
 * Shows a banner inside a host screen that asks the user to turn on calling or to grant call
 * permissions, driven by OptInBannerState values passed to onState. onState records the state and
 * either builds one of four banner layouts or fades the view out for Idle. The click handlers work
 * through the nullable action listener, parent actions and permission helper stored by
 * attachListeners, so taps before that call do little beyond tracking. Permission requests pass
 * this view as the callback, so results come back to onPermissionGranted or
 * onPermissionRejectedManyTimes, and both call onOptedIn on the action listener.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import databinding.ActivateBannerBinding
import databinding.DeniedPermissionBannerBinding
import databinding.ShaadiMeetOptInBannerBinding
import databinding.ShaadiMeetReceiverPermissionBinding
import databinding.ShaadiVariantReceiverPermissionBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import meetpermission.requestPermission
import app.belledex.actions.OptInBannerActions
import app.belledex.actions.OptInBannerEvent
import app.belledex.actions.OptInBannerState
import optinbannerparent.ParentActions
import meet.voip.banner.MeetOptInBannerActions
import permissions.PermissionHelper
import app.state2.StateListener
import timber.log.Timber
import app.voip.tracking.VoipCallTracker

/**
 * Renders one of several calling opt-in or permission banners, chosen by OptInBannerState. Starts
 * GONE. Each show call clears bannerContainer, then inflates a fresh layout and attaches it.
 */
class ZalvaraMeetOptInBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ShaadiMeetOptInBannerBinding>(context, attrs, defStyleAttr),
    StateListener<OptInBannerState, OptInBannerEvent>,
    PermissionHelper.PermissionCallback,
    MeetOptInBannerActions {

    /**
     * Receives onOptedIn from every close tap and permission result. It is null after
     * clearListeners, which turns those calls into no-ops.
     */
    private var actionListener: OptInBannerActions? = null
    /**
     * clearListeners does not clear this, so settings and launch-banner calls still reach the
     * parent after listeners are cleared.
     */
    private var parentActions: ParentActions? = null
    private var permissionHelper: PermissionHelper? = null
    private var viewState: OptInBannerState? = null
    /**
     * Read only when a banner is inflated, so a change made through attachListeners affects only
     * banners shown afterwards. When false, the close control is hidden and the card is flattened
     * to zero elevation and zero corner radius.
     */
    private var closeButtonVisible = true

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var meetTrackerVOIP: VoipCallTracker

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    override fun getTAG(): String = "ZalvaraMeetOptInBannerView"

    /**
     * Injection runs first so the lateinit fields are ready before any state arrives. Setting GONE
     * goes through the overridden setVisibility, whose fade is skipped because there is no parent
     * yet.
     */
    init {
        registerWithDependencies()
        visibility = GONE
    }

    private fun registerWithDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.view_zalvara_meet_opt_in_banner

    override fun onEvent(event: OptInBannerEvent) {}

    fun attachListeners(
        parentActions: ParentActions,
        listener: OptInBannerActions,
        permissionHelper: PermissionHelper,
        closeButtonVisible: Boolean = true
    ) {
        this.closeButtonVisible = closeButtonVisible
        this.actionListener = listener
        this.parentActions = parentActions
        this.permissionHelper = permissionHelper
    }

    fun clearListeners() {
        actionListener = null
        permissionHelper = null
    }

    /**
     * For example, ActivateCalling with Voice shows the activate banner with its activate group
     * visible, while ActivateCalling with any other call type shows the denied-permission banner.
     * Hidden also uses the activate banner, but with that group hidden.
     */
    override fun onState(state: OptInBannerState) {
        viewState = state
        Timber.tag(getTAG()).d("render: $state")

        when (state) {
            is OptInBannerState.ActivateCalling -> {
                if (state.callType == CallType.Voice) showActivateBanner(state)
                else showDeniedBanner(state)
            }
            OptInBannerState.Hidden -> showActivateBanner(state)
            is OptInBannerState.ShowPermissionsBanner -> if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) {
                showVariantPermissionBanner(state.callType)
            } else {
                showPermissionBanner(state.callType)
            }
            OptInBannerState.Idle -> {
                // A transition is started on the parent, and the hide is posted to run after the
                // current frame, where setVisibility starts its own fade.
                TransitionManager.beginDelayedTransition(parent as ViewGroup)
                post { hideView() }
            }
        }
    }

    // Fades the banner in or out whenever its visibility changes
    override fun setVisibility(visibility: Int) {
        // With no parent there is nothing to animate, so the change applies at once. Otherwise the
        // parent's next layout change fades over 300 ms.
        if (parent != null) {
            val group = parent as ViewGroup
            val transition: Transition = Fade()
            transition.setDuration(300L)
            TransitionManager.beginDelayedTransition(group, transition)
        }
        super.setVisibility(visibility)
    }

    private fun hideView() {
        visibility = View.GONE
    }

    private fun showPermissionBanner(callType: CallType) {
        visibility = VISIBLE
        // Old banner views are removed first so the container holds a single banner at a time.
        binding.bannerContainer.removeAllViews()
        with(
            ShaadiMeetReceiverPermissionBinding.inflate(
                LayoutInflater.from(context),
                binding.bannerContainer,
                true
            )
        ) {
            icon.visibility = if (closeButtonVisible) VISIBLE else GONE
            if (!closeButtonVisible) {
                bannerCard.elevation = 0f
                bannerCard.radius = 0f
            }
            // Binds the call type into the layout as a data-binding variable.
            this.callType = callType

            permissionButton.setOnClickListener {
                handlePermissionAllowClick(callType, it)
            }
            icon.setOnClickListener {
                handlePermissionCancelClick(callType, it)
            }
        }
    }

    /**
     * Handles the variant banner's close icon: it tracks a close and reports opt-in, without
     * requesting any permission.
     */
    private fun ShaadiVariantReceiverPermissionBinding.handleAllowClick(
        callType: CallType,
        it: View
    ) {
        trackPermissionBannerClose(callType)
        dismissBanner()
    }

    /**
     * Does not change this view's visibility. It only calls onOptedIn, which does nothing when no
     * listener is attached.
     */
    private fun dismissBanner() {
        actionListener?.onOptedIn()
    }

    private fun ShaadiMeetReceiverPermissionBinding.handlePermissionAllowClick(
        callType: CallType,
        it: View
    ) {
        trackPermissionBannerCta(callType)
        // The launch banner is marked as shown before the permission request, whatever the user
        // then answers.
        parentActions?.setHasShownLaunchBanner()
        // With no permission helper attached, the tap only records tracking and the launch-banner
        // flag.
        permissionHelper?.let {
            requestPermission(it, this@ZalvaraMeetOptInBannerView, callType)
        }
    }

    private fun ShaadiMeetReceiverPermissionBinding.handlePermissionCancelClick(
        callType: CallType,
        it: View
    ) {
        trackPermissionBannerClose(callType)
        dismissBanner()
    }

    /**
     * The calls session is brought up before the listener is told, and the granted flag is set last.
     */
    override fun onPermissionGranted(requestCode: Int) {
        zalvaraMeetManager.updateSession()
        dismissBanner()
        meetPermissionState.setPermissionGranted(true)
    }

    /**
     * Repeated rejection is handled like a close: the listener is told the user opted in, with no
     * tracking, no session update and no granted flag.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        actionListener?.onOptedIn()
    }

    private fun showDeniedBanner(state: OptInBannerState.ActivateCalling) {
        visibility = VISIBLE
        binding.bannerContainer.removeAllViews()
        with(
            DeniedPermissionBannerBinding.inflate(
                LayoutInflater.from(context),
                binding.bannerContainer,
                true
            )
        ) {
            closeButton.visibility = if (closeButtonVisible) VISIBLE else GONE
            if (!closeButtonVisible) {
                bannerCard.elevation = 0f
                bannerCard.radius = 0f
            }
            // Binds the gender from preferences into the layout.
            this.gender = appPreferenceHelper.getGender()

            closeButton.setOnClickListener {
                handleDeniedCloseClick(state, it)
            }
            settingsButton.setOnClickListener {
                handleDeniedSettingsClick(state, it)
            }
        }
    }

    private fun DeniedPermissionBannerBinding.handleDeniedCloseClick(
        state: OptInBannerState.ActivateCalling,
        view: View
    ) {
        // Passes false, whereas the activate banner passes whether its state is Hidden.
        trackCallInfoBannerClose(state.callType, false)
        dismissBanner()
    }

    private fun DeniedPermissionBannerBinding.handleDeniedSettingsClick(
        state: OptInBannerState.ActivateCalling,
        view: View
    ) {
        trackOptInBannerCta(state.callType)
        // Opens settings for the state's call type and leaves the banner showing, since
        // dismissBanner is not called here.
        parentActions?.openSettingsBottomSheet(state.callType)
    }

    private fun showActivateBanner(state: OptInBannerState) {
        visibility = VISIBLE
        binding.bannerContainer.removeAllViews()
        with(
            ActivateBannerBinding.inflate(
                LayoutInflater.from(context),
                binding.bannerContainer,
                true
            )
        ) {
            // Only Hidden marks the launch banner as shown, and it does so when the banner is
            // displayed rather than on a tap.
            if (state is OptInBannerState.Hidden) {
                parentActions?.setHasShownLaunchBanner()
            }

            closeButton.visibility = if (closeButtonVisible) VISIBLE else GONE
            if (!closeButtonVisible) {
                bannerCard.elevation = 0f
                bannerCard.radius = 0f
            }
            closeButton.setOnClickListener {
                handleActivateClick(state, it)
            }
            activateButton.setOnClickListener {
                handleActivateSettingsClick(state, it)
            }
            // The activate group only makes sense when there is a call type to enable, so it is
            // shown only for ActivateCalling.
            this.activateGroup.visibility =
                if (state is OptInBannerState.ActivateCalling) VISIBLE else GONE
        }
    }

    private fun ActivateBannerBinding.handleActivateClick(
        state: OptInBannerState,
        view: View
    ) {
        // Always tracked as a Voice banner close. The second argument is true only for the Hidden
        // state.
        trackCallInfoBannerClose(CallType.Voice, state is OptInBannerState.Hidden)
        dismissBanner()
    }

    private fun ActivateBannerBinding.handleActivateSettingsClick(
        state: OptInBannerState,
        it: View
    ) {
        // For Hidden the activate button does nothing, because only ActivateCalling carries a call
        // type to open settings for.
        if (state !is OptInBannerState.ActivateCalling) return
        trackOptInBannerCta(state.callType)
        parentActions?.openSettingsBottomSheet(state.callType)
    }

    // region : Variant
    private fun showVariantPermissionBanner(callType: CallType) {
        // Follows the same clear, inflate and close-button rules as showPermissionBanner, but with
        // the variant layout.
        visibility = VISIBLE
        binding.bannerContainer.removeAllViews()
        ShaadiVariantReceiverPermissionBinding.inflate(
            LayoutInflater.from(context),
            binding.bannerContainer,
            true
        ).apply {
            closeIcon.visibility = if (closeButtonVisible) VISIBLE else GONE
            if (!closeButtonVisible) {
                bannerCard.elevation = 0f
                bannerCard.radius = 0f
            }
            this.callType = callType
            permissionButton.setOnClickListener {
                handleVariantAllowClick(callType,it)
            }
            closeIcon.setOnClickListener {
                // The variant close icon tracks a close and reports opt-in, like the standard
                // banner's cancel icon.
                handleAllowClick(callType, it)
            }
        }
    }

    /**
     * Same steps as handlePermissionAllowClick, applied to the variant layout's permission button.
     */
    private fun ShaadiVariantReceiverPermissionBinding.handleVariantAllowClick(
        callType: CallType,
        it: View
    ) {
        trackPermissionBannerCta(callType)
        parentActions?.setHasShownLaunchBanner()
        permissionHelper?.let {
            requestPermission(it, this@ZalvaraMeetOptInBannerView, callType)
        }
    }
}
// endregion
