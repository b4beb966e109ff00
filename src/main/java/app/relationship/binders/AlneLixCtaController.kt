/*
 * Builds the not-contacted call-to-action view for a relationship state, then later animates it or
 * adds tooltips to it. find picks one of six layouts by checking vip, then free access, then
 * ignored, then the default path, and for four of them stores the binding in a field and hooks up
 * its buttons. Button clicks set alneLixClicked or freeAccessClicked and call connect on the
 * state. A later animate call plays the tick morph on every stored layout whose flag is set,
 * holding animLock until the morph ends. isWithinDailyLimit and the onboarding end callbacks read
 * the same stored fields to place tooltips.
 */
package app.relationship.binders

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.ContactedFreeAccessBinding as DrStateBinding
import app.databinding.NotContactedDrBinding
import app.databinding.NotContactedFreeAccessBinding
import app.databinding.NotContactedFreeAccessBinding2
import app.databinding.NotContactedAlneLixBinding
import app.databinding.PlainStateBinding
import relationship.state.NotContactedState
import relationship.state.AlneLixCTAState
import app.relationship.binders.DailyLimitChecker
import app.relationship.cta2.ConnectAnimatable
import app.ui.tooltip.TooltipHelper
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

/**
 * Chooses the not-contacted CTA layout for a state, wires its clicks and keeps the inflated
 * binding so animate and isWithinDailyLimit act on it. A find call sets at most one binding
 * field and never clears the others.
 */
class AlneLixCtaController(
    private val isMale: Boolean,
    val animLock: Lockable,
    private val alneLixCTAState: AlneLixCTAState
) :
    RelationshipCtaBaseView.SceneFinder<NotContactedState>, ConnectAnimatable, DailyLimitChecker {
    // variables for SNC
    private var layoutNotContactedAlnelix: NotContactedAlneLixBinding? = null
    /**
     * The null-safe lets in animate skip whichever of these four fields find has not set.
     */
    private var layoutNotContacted: NotContactedDrBinding? = null

    // variables for free access
    private var layoutNotContactedFreeAccess: NotContactedFreeAccessBinding? = null

    // variables for free access DR SNC
    private var layoutNotContactedFreeAccessDrAlneLix: NotContactedFreeAccessBinding2? = null

    /**
     * Set only by the morph button clicks and never reset here. alneLixClicked drives both
     * the super connect and plain not-contacted layouts. freeAccessClicked drives both free-access
     * layouts.
     */
    private var alneLixClicked: Boolean = false
    private var freeAccessClicked: Boolean = false //for DR free access

    /**
     * Plays the free-access tick morph only when a free-access click has set the flag; otherwise
     * it neither takes nor touches animLock.
     */
    private fun animateFreeAccess(
        shouldAnimate: Boolean,
        layout: NotContactedFreeAccessBinding
    ) {
        if (shouldAnimate) {
            // Locked before the animator starts and released only from onAnimationEnd, so the lock
            // spans the whole morph.
            animLock.lock()
            MorphButtonToTickFreeAccessAnimator(layout.morphButton)
                .also {
                    it.animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            animLock.release()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    }
                }.startAnimation()
        }
    }

    /**
     * Animates the connect button morph flow alone, used in DR branch
     */
    private fun animateDrAlneLix(
        shouldAnimate: Boolean,
        layout: NotContactedFreeAccessBinding2
    ) {
        if (shouldAnimate) {
            animLock.lock()
            MorphButtonToTickAnimator(layout.morphButton)
                .also {
                    it.animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            animLock.release()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    }
                }.startAnimation()
        }
    }

    /**
     * Same lock-and-morph sequence as animateDrAlneLix, applied to the morph button of the plain
     * not-contacted layout.
     */
    private fun animateNotContacted(shouldAnimate: Boolean, layout: NotContactedDrBinding) {
        if (shouldAnimate) {
            animLock.lock()
            MorphButtonToTickAnimator(layout.morphButton)
                .also {
                    it.animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            animLock.release()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    }
                }.startAnimation()
        }
    }

    /**
     * Same sequence for the super connect layout; animate passes alneLixClicked both here and to
     * animateNotContacted.
     */
    private fun animateAlneLixNotContacted(
        shouldAnimate: Boolean,
        layout: NotContactedAlneLixBinding
    ) {
        if (shouldAnimate) {
            animLock.lock()
            MorphButtonToTickAnimator(layout.morphButton)
                .also {
                    it.animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            animLock.release()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    }
                }.startAnimation()
        }
    }

    /**
     * Same effect as onNotContactedClick, so animate plays the morph on whichever of those
     * two layouts exists.
     */
    private fun onAlneLixClick(viewState: NotContactedState, view: View) {
        alneLixClicked = true
        viewState.connect()
    }

    /**
     * Ignores the tap when ZalvaraUtils reports a double click; otherwise calls reset rather than
     * connect and leaves alneLixClicked unchanged, so animate plays no morph for it.
     */
    private fun onAlneLixInfoClick(viewState: NotContactedState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        viewState.reset()
    }

    /**
     * Wired only to the morph button of NotContactedDrBinding in find.
     */
    private fun onNotContactedClick(viewState: NotContactedState, view: View) {
        alneLixClicked = true
        viewState.connect()
    }

    /**
     * Sets the same flag as onFreeAccessClick, so animate plays the morph on whichever free-access
     * layout is stored.
     */
    private fun onDrFreeAccessClick(viewState: NotContactedState, view: View) {
        freeAccessClicked = true
        viewState.connect()
    }

    /**
     * Mirrors onAlneLixInfoClick for the DR free-access layout, with the same double-click guard.
     */
    private fun onDrFreeAccessInfoClick(viewState: NotContactedState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        viewState.reset()
    }

    /**
     * Wired to the morph button of NotContactedFreeAccessBinding.
     */
    private fun onFreeAccessClick(viewState: NotContactedState, view: View) {
        freeAccessClicked = true
        viewState.connect()
    }

    /**
     * Both balloons get the gender-specific text first, and then one is chosen by the checkbox's
     * on-screen y coordinate: at or above the app bar height it shows below the view, otherwise
     * above it. Example: with a 168 px app bar, a checkbox at y 120 gets the bottom balloon and
     * one at y 600 gets the top one. context must be an Activity and view a CheckBox for the casts
     * to hold.
     */
    private fun showFreeAccessTooltips(context: Context, tooltipTop: Balloon, tooltipBottom: Balloon, view: View) {
        setFreeAccessTooltipText(context, tooltipTop)
        setFreeAccessTooltipText(context, tooltipBottom)
        val viewPlacement = BalloonUtils.getViewLocationCoordinates(view)
        val checkBoxVerticallyPlacedAt = viewPlacement[1]
        if (checkBoxVerticallyPlacedAt <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            tooltipBottom.showAlignBottom(view)
            // The verification dialog is given the same balloon that was just shown.
            CtaViewFactory.showVerificationDialog(context, tooltipBottom, view as CheckBox)
        } else {
            tooltipTop.showAlignTop(view)
            CtaViewFactory.showVerificationDialog(context, tooltipTop, view as CheckBox)
        }
    }

    private fun setFreeAccessTooltipText(context: Context, balloon: Balloon) {
        val textView: TextView = balloon.getContentView().findViewById(R.id.tooltip_txt)
        // isMale picks the "her" wording; otherwise the "him" wording is used.
        textView.text = if (isMale) {
            context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }
    }

    /**
     * Uses the screen width to size the morph slide. When the sequence ends, it hides the
     * onboarding view and, if the super connect binding is stored and its button is on screen,
     * shows the 2x response tooltip for three seconds.
     */
    private fun startAlneLixOnboarding(binding: NotContactedAlneLixBinding) {
        val width = binding.root.resources.displayMetrics.widthPixels

        // Start animation with onboarding message
        animateOnboardingSequence(
            width = width,
            onBoardingView = binding.onBoardingButton, // Pass onboarding view
            connectButton = binding.alneLixButton,
            morphButton = binding.morphButton
        ) {
            // Called after animation ends
            binding.onBoardingButton.visibility = View.GONE // Explicitly hide onboarding view
            // Reads the field rather than the parameter; find assigns the field only after this
            // method returns, later in the same apply block.
            if (layoutNotContactedAlnelix != null) {
                if (binding.alneLixButton.isDrawnAndVisibleOnScreen()) {
                    val alneLixTxt = binding.root.context.resources.getString(R.string.get_2x_more_response)
                    TooltipHelper.showTooltip(binding.alneLixButton, alneLixTxt, duration = 3000)
                }
            }
        }
    }

    /**
     * Same onboarding for the DR free-access layout, where rightButton acts as the onboarding view
     * and leftButton as the connect button.
     */
    private fun startDrAlneLixOnboarding(binding: NotContactedFreeAccessBinding2) {
        val width = binding.root.resources.displayMetrics.widthPixels

        // Start animation with onboarding message
        animateOnboardingSequence(
            width = width,
            onBoardingView = binding.rightButton, // Pass onboarding view
            connectButton = binding.leftButton,
            morphButton = binding.morphButton
        ) {
            // Called after animation ends
            binding.rightButton.visibility = View.GONE // Explicitly hide onboarding view
            if (layoutNotContactedFreeAccessDrAlneLix != null) {
                if (binding.leftButton.isDrawnAndVisibleOnScreen()) {
                    val alneLixTxt = binding.root.context.resources.getString(R.string.get_2x_more_response)
                    TooltipHelper.showTooltip(binding.leftButton, alneLixTxt, duration = 3000)
                }
            }
        }
    }


    /**
     * All three views start transparent and fade in together over 100 ms. The morph button then
     * slides over 1000 ms from a tenth of the screen width left of its position to connectButton's
     * current translationX, and the onboarding view fades out over 1500 ms. Example: a width of
     * 1080 gives a start offset of -108 px.
     */
    private fun animateOnboardingSequence(
        width: Int,
        onBoardingView: View,
        connectButton: View,
        morphButton: View,
        onAnimationEnd: () -> Unit,
    ) {
        // Set before the animation is built so the fade-in always begins from fully transparent.
        arrayOf(morphButton, connectButton, onBoardingView).forEach { it.alpha = 0f }

        animator.ViewAnimator.animate(
            onBoardingView, connectButton, morphButton
        ).duration(100).alpha(1f).andAnimate(morphButton).duration(1000)
            .translationX(-(width / 10f), connectButton.translationX)
            .thenAnimate(onBoardingView).duration(1500).fadeOut()
            .start().onStop { // the end listener
                // onStop hides the onboarding view before running the callback, and both callers
                // hide it again inside their own callbacks.
                hideOnboardingAndNotify(onBoardingView, onAnimationEnd)
            }
    }

    private fun hideOnboardingAndNotify(onBoardingView: View, onAnimationEnd: () -> Unit) {
        onBoardingView.visibility = View.GONE
        onAnimationEnd()
    }

    /**
     * Checks all four stored layouts independently; each morph runs only if its layout exists and
     * its click flag is set, so one call may play more than one morph.
     */
    override fun animate() {
        layoutNotContacted?.let { animateNotContacted(alneLixClicked, it) }
        layoutNotContactedAlnelix?.let { animateAlneLixNotContacted(alneLixClicked, it) }
        layoutNotContactedFreeAccess?.let { animateFreeAccess(freeAccessClicked, it) }
        layoutNotContactedFreeAccessDrAlneLix?.let { animateDrAlneLix(freeAccessClicked, it) }
    }

    /**
     * alneLixDailyLimit is only inserted into the message, never compared. Returns true once
     * the replenish tooltip is shown on the first drawn and visible button, trying the super
     * connect layout before the free-access one. Returns false when neither layout exists or is
     * visible.
     */
    override fun isWithinDailyLimit(alneLixDailyLimit: Int): Boolean {
        // The return inside apply exits isWithinDailyLimit itself, so the free-access layout is
        // checked only when the super connect button is absent or not on screen.
        layoutNotContactedAlnelix?.apply{
            if (this.alneLixButton.isDrawnAndVisibleOnScreen()) {
                val alneLixTxt = this.root.context.resources.getString(
                    R.string.super_connect_replenish_message,
                    alneLixDailyLimit
                )
                TooltipHelper.showTooltip(this.alneLixButton, alneLixTxt, duration = 3000)
                return true
            }
        }
        layoutNotContactedFreeAccessDrAlneLix?.apply {
            if (this.leftButton.isDrawnAndVisibleOnScreen()) {
                val alneLixTxt = this.root.context.resources.getString(
                    R.string.super_connect_replenish_message,
                    alneLixDailyLimit
                )
                TooltipHelper.showTooltip(this.leftButton, alneLixTxt, duration = 3000)
                return true
            }
        }
        return false
    }

    /**
     * Every branch inflates a fresh binding with attachToRoot false, so nothing is added to
     * sceneRoot here. Example: vip false, type FREE_ACCESS, feature enabled and select true gives
     * NotContactedFreeAccessBinding with checkbox tooltips.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            // vip takes precedence over every other flag; its two layouts keep no field and wire
            // no clicks, so animate and isWithinDailyLimit ignore them.
            viewState.vip -> {
                if (viewState.ignored) {
                    DrStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply { setState(viewState) }
                } else {
                    PlainStateBinding.inflate(
                        LayoutInflater.from(context), sceneRoot, false
                    )
                        .apply {
                            notContactedState = viewState
                        }
                }
            }
            // Reached only for non-vip states, whether ignored or not.
            viewState.type == AccessType.FREE_ACCESS -> {
                // The super connect variant needs the feature enabled and select false; select
                // true falls back to the checkbox layout.
                if (alneLixCTAState.isAlneLixEnabled && viewState.select.not()) {
                    NotContactedFreeAccessBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            setViewModel(viewState)
                            setSelectedState(alneLixCTAState.canShowOnBoardingCTA)
                            if (alneLixCTAState.canShowOnBoardingCTA) {
                                // Onboarding starts before the click listeners and the field are
                                // set.
                                startDrAlneLixOnboarding(this)
                            }
                            morphButton.setOnClickListener { onDrFreeAccessClick(viewState, it) }
                            leftButton.setOnClickListener { onDrFreeAccessInfoClick(viewState, it) }
                            layoutNotContactedFreeAccessDrAlneLix = this
                        }
                } else {
                    // Both balloons are built once per find call and captured by the checkbox
                    // listener, so repeated taps reuse them.
                    val layoutTipToolFreeAccessTop = BalloonUtils.getCustomBalloonForFreeAccessTop(context)
                    val layoutTipToolFreeAccessBottom = BalloonUtils.getCustomBalloonForFreeAccessBottom(context)
                    NotContactedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            setFreeAccess(viewState)
                            layoutNotContactedFreeAccess = this
                            morphButton.setOnClickListener { onFreeAccessClick(viewState, it) }
                            checkBox.setOnClickListener {
                                onFreeAccessTooltipClick(context, layoutTipToolFreeAccessTop, layoutTipToolFreeAccessBottom, it)
                            }
                        }
                }
            }
            // Ignored states that are neither vip nor free access get the same layout as ignored
            // vip states.
            viewState.ignored -> {
                DrStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply { setState(viewState) }
            }
            else -> {
                // Same feature and select test as the free-access branch, here choosing between
                // super connect and the plain not-contacted layout.
                if (alneLixCTAState.isAlneLixEnabled && viewState.select.not()) {
                    NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            this.viewModel = viewState
                            this.alneLixState = alneLixCTAState.canShowOnBoardingCTA
                            if (alneLixCTAState.canShowOnBoardingCTA) {
                                startAlneLixOnboarding(this)
                            }
                            morphButton.setOnClickListener { onAlneLixClick(viewState, it) }
                            alneLixButton.setOnClickListener { onAlneLixInfoClick(viewState, it) }
                            layoutNotContactedAlnelix = this
                        }
                } else {
                    NotContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            setNotContactedState(viewState)
                            layoutNotContacted = this
                            morphButton.setOnClickListener { onNotContactedClick(viewState, it) }
                        }
                }
            }
        }
    }

    /**
     * Only forwards to showFreeAccessTooltips; the checkbox listener in find calls this.
     */
    private fun onFreeAccessTooltipClick(context: Context, tooltipTop: Balloon, tooltipBottom: Balloon, view: View) {
        showFreeAccessTooltips(context, tooltipTop, tooltipBottom, view)
    }
}
