/*
 * Picks the not-contacted call-to-action layout from a NotContactedState by branching on vip,
 * ignored and access type. Only the free access layout gets click listeners. Those listeners set
 * connectClicked and call connect() on the state. After that, animate takes the optional lock and
 * runs the pre-connect animation on the stored binding. The tooltip button fills two balloons with
 * gendered text and shows one of them above or below the tapped view.
 */
package app.relationship.binders

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.ContactedFreeAccessBinding
import app.databinding.FreeAccessBinding
import app.databinding.RecentlyJoinedBinding
import app.databinding.RequestFreeAccessBinding
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import relationship.state.NotContactedState

class FreeAccessViewFactory(private val isMale: Boolean, private val animLock: Lockable?) : RelationshipCtaBaseView.SceneFinder<NotContactedState>, ConnectAnimatable {

    /**
     * Set by either the connect or the request click and never cleared here. Once set, every later
     * animate call also animates.
     */
    private var connectClicked = false
    /**
     * Assigned only on the non-VIP, not recently joined, not ignored path. connectClicked is only
     * set by listeners on that same binding, so animate only reaches this after it is
     * initialised.
     */
    lateinit var animatorBinding: FreeAccessBinding
    /**
     * Assigned only on the FreeAccessBinding path of find. Because it is lateinit, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewState: NotContactedState

    /**
     * Does nothing until a connect or request click has happened. After that, each call locks
     * first, then starts the animation and passes the same lock along. A null animLock skips the
     * lock and is passed as null.
     */
    override fun animate() {
        if (connectClicked) {
            animLock?.lock()
            CtaAnimations.startPreConnectAnimation(animatorBinding, animLock)
        }
    }

    private fun onConnectClick(viewState: NotContactedState, view: View) {
        // The button is disabled now and re-enabled 1000 milliseconds later through postDelayed,
        // so taps within that second do nothing and a double tap does not call connect() twice.
        animatorBinding.connectButton.isEnabled = false
        animatorBinding.connectButton.postDelayed({ reEnableConnectButton() }, 1000)
        // The flag is set before connect(), so it already reads true for any animate call that
        // follows.
        connectClicked = true
        viewState.connect()
    }

    private fun reEnableConnectButton() {
        animatorBinding.connectButton.setEnabled(true)
    }

    /**
     * Works like onConnectClick but without the one-second disable, so every tap on the request
     * button calls connect().
     */
    private fun onRequestClick(viewState: NotContactedState, view: View) {
        connectClicked = true
        viewState.connect()
    }

    private fun onTooltipClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View
    ) {
        showTooltip(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view)
    }

    /**
     * Both balloons get their text on every tap, and then the tapped view's vertical position
     * decides which one is shown.
     */
    private fun showTooltip(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
        //setting text
        setTooltipText(context, layoutTipToolDefaultTop)
        setTooltipText(context, layoutTipToolDefaultBottom)

        val viewLocation = BalloonUtils.getViewLocationCoordinates(view)
        val tooltipY = viewLocation[1]
        when {
            // The second element of the view's coordinates is compared with the app bar size. For
            // example, with a bar size of 150, a Y of 120 shows the bottom-aligned balloon and a Y
            // of 400 shows the top-aligned one. context must be an Activity, or the cast throws
            // ClassCastException.
            tooltipY <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity) -> {
                layoutTipToolDefaultBottom.showAlignBottom(view)
                // The tapped view is cast to CheckBox, so this listener only works on a CheckBox.
                // The dialog receives the balloon that was just shown.
                LegacyCtaViewFactory.showVerificationDialog(context, layoutTipToolDefaultBottom, view as CheckBox)
            }
            else -> {
                layoutTipToolDefaultTop.showAlignTop(view)
                LegacyCtaViewFactory.showVerificationDialog(context, layoutTipToolDefaultTop, view as CheckBox)
            }
        }
    }

    /**
     * Called for both balloons, despite the parameter name. The balloon's content must contain a
     * TextView with id tooltip_txt. isMale true selects the "her" string and false selects the
     * "him" string.
     */
    private fun setTooltipText(context: Context, layoutTipToolDefaultTop: Balloon) {
        val tooltipText = layoutTipToolDefaultTop.getContentView().findViewById<View>(R.id.tooltip_txt) as TextView

        val value = if (isMale) {
            context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }

        tooltipText.text = value
    }

    /**
     * VIP and ignored gives ContactedFreeAccessBinding, and VIP and not ignored gives
     * RequestFreeAccessBinding. Non-VIP, recently joined and not ignored gives
     * RecentlyJoinedBinding. Any other non-VIP state gives FreeAccessBinding when not ignored and
     * ContactedFreeAccessBinding when ignored. All layouts are inflated with attachToRoot set to
     * false.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        var binding: ViewDataBinding?

        when (viewState.vip) {
            true -> {
                when (viewState.ignored) {
                    true -> {
                        binding = ContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setState(viewState)
                        }
                    }
                    false -> {
                        binding = RequestFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setState(viewState)
                        }
                    }
                }
            }
            false -> {
                when (viewState.type == AccessType.RECENTLY_JOINED && !viewState.ignored) {
                    true -> {
                        binding = RecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setState(viewState)
                        }
                    }
                    false -> {
                        when (viewState.ignored) {
                            false -> {
                                this.viewState = viewState

                                //Tooltip Related code
                                val layoutTipToolDefaultTop: Balloon = BalloonUtils.getCustomBalloonForFreeAccessTop(context)
                                // A new pair of balloons is created on each find call that reaches
                                // this branch, and the tooltip listener captures that pair.
                                val layoutTipToolDefaultBottom: Balloon = BalloonUtils.getCustomBalloonForFreeAccessBottom(context)

                                binding = FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                    setState(viewState)
                                    // ignored is always false in this branch. setFreeAccess is
                                    // true only for AccessType.FREE_ACCESS.
                                    setIgnored(viewState.ignored)
                                    setFreeAccess(viewState.type == AccessType.FREE_ACCESS)
                                    animatorBinding = this
                                    animatorBinding.connectButton.setOnClickListener { view -> onConnectClick(viewState, view) }
                                    animatorBinding.requestButton.setOnClickListener { view -> onRequestClick(viewState, view) }
                                    animatorBinding.tooltipButton.setOnClickListener { view -> onTooltipClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                                }
                            }
                            true -> {
                                binding = ContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                        .apply {
                                            setState(viewState)
                                        }
                            }
                        }
                    }
                }
            }
        }
        return binding
    }

}
