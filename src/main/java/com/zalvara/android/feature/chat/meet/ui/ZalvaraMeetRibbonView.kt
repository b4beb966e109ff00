/*
 * A text-view banner that shows an ongoing meet call's state and elapsed time, and opens the call
 * screen when tapped. observeCallState launches two coroutines in a scope from a view-owned
 * lifecycle owner. The first passes meet-context screen events to observeEvents, which shows,
 * hides or ends the ribbon. The second formats elapsed time and writes it through setDuration.
 * Ending a call sets the ended text and fades the background, and the animation's end or cancel
 * hides the view; experiment bucket B switches every text to string resources.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cometchat.pro.core.CometChat
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.getElapsedTime
import com.zalvara.android.feature.chat.meet.getFormattedDuration
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.lifecycle.ObservableLifecycleOwner

class ZalvaraMeetRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Hears VISIBLE or GONE when the ribbon shows or hides; depending on the path, the callback
     * runs before or after the visibility property changes.
     */
    var visibilityChangeListener: OnMeetRibbonVisibilityChangeListener? = null

    private val connectedColour = ContextCompat.getColor(context, R.color.green_10)
    private val endedColour = ContextCompat.getColor(context, R.color.vip_bkground)
    private val callTextPlaceHolder = "Tap to Return to Meet • "
    private val callNewTextPlaceHolder = resources.getString(R.string.meet_ribbon_view_tap_to_return)
    private val callEndedText = "Meet Ended • "
    private val callEndedNewText = resources.getString(R.string.meet_ribbon_view_call_ended)
    /**
     * Last formatted duration, reused by onCallEnded; empty until the first elapsed-time emission.
     */
    private var callDuration = ""
    /**
     * Passed straight to setPadding, so it counts raw pixels.
     */
    val padding = 6

    /**
     * Last handled call state; observeEvents acts only when an event's state differs from it, and
     * it is null before the first event.
     */
    var state: CallState? = null
    /**
     * Created on first use, by observeCallState or isAttachedToWindow.
     */
    private val lifeCycleOwner by lazy { ObservableLifecycleOwner() }

    @Inject lateinit var zalvaraMeetManager: Provider<IZalvaraMeetManager>
    @Inject lateinit var zalvaraMeetRebrandingExperiment: Provider<ExperimentBucket>

    /**
     * Fades the background between the two colours over 250 ms. On end or cancel the ribbon goes
     * GONE and the listener hears GONE, so only the ended transition uses this.
     */
    private fun animateTo(colorFrom: Int, colorTo: Int) {
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFrom, colorTo
        )
        colorAnimation.duration = 250
        colorAnimation.addUpdateListener { animator ->
            setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
        colorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                visibilityChangeListener?.onVisibilityChanged(View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {
                visibility = View.GONE
                visibilityChangeListener?.onVisibilityChanged(View.GONE)
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * A Video call type opens the video screen, and any other type opens the voice screen.
     * NEW_TASK is needed because a view's context need not be an activity.
     */
    private fun goToMigratedCallScreen(details: CallDetails) {
        val intent: Intent = if (details.callType == CallType.Video) {
            Intent(context, VideoCallActivity::class.java)
        } else {
            Intent(context, VoiceCallActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.putExtra("action", "Ongoing")
        intent.putExtra("call_details", details)
        context.startActivity(intent)
    }

    private fun initAttributes() {
        setBackgroundColor(connectedColour)
        textSize = 14f
        setTextColor(Color.WHITE)
        setPadding(padding, 0, padding, padding)
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * The layout editor preview skips injection.
     */
    private fun initDependencies() {
        if (!isInEditMode) {
            InjectorHolder.getInjector().inject(this)
        }
    }

    /**
     * Reached only for events whose call context is ZalvaraMeet.
     */
    private fun Events.MeetCall.observeEvents() {
        // The click target is rebound on every event, even when the state repeats, so a tap always
        // opens the newest call details.
        setOnClickListener {
            goToMigratedCallScreen(callDetails)
        }
        // For two CALL_CONNECTED events in a row, the second matches state and is ignored.
        if (state != callState) {
            state = callState
            when (callState) {
                // All three terminal states take the same ended path.
                CallState.CALL_ENDED, CallState.CALL_TERMINATED, CallState.CALL_DECLINED -> {
                    onCallEnded()
                }
                CallState.CALL_CONNECTED -> {
                    setBackgroundColor(connectedColour)
                    visibilityChangeListener?.onVisibilityChanged(View.VISIBLE)
                    visibility = View.VISIBLE
                }
                CallState.CALL_USER_UPDATED, CallState.CALL_MEMBER_UPDATED -> {
                    // On user or member updates, visibility follows whether CometChat reports an
                    // active call.
                    if (CometChat.getActiveCall() != null) {
                        setBackgroundColor(connectedColour)
                        visibilityChangeListener?.onVisibilityChanged(View.VISIBLE)
                        visibility = View.VISIBLE
                    } else {
                        visibilityChangeListener?.onVisibilityChanged(View.GONE)
                        visibility = View.GONE
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun onCallEnded() {
        // With bucket B and a duration of "05:12", the text is the ended string resource followed
        // by "05:12"; other buckets use the literal prefix.
        val callEndText = if (zalvaraMeetRebrandingExperiment.get() == ExperimentBucket.B) callEndedNewText + callDuration else callEndedText + callDuration
        text = callEndText
        animateTo(connectedColour, endedColour)
    }

    init {
        visibility = View.GONE
        initAttributes()
        initDependencies()
        text = if (zalvaraMeetRebrandingExperiment.get() == ExperimentBucket.B) callNewTextPlaceHolder else callTextPlaceHolder
    }

    /**
     * Keeps the duration for onCallEnded and rewrites the return-to-meet text with it.
     */
    fun setDuration(callDuration: String) {
        this.callDuration = callDuration
        val callText = if (zalvaraMeetRebrandingExperiment.get() == ExperimentBucket.B) callNewTextPlaceHolder + callDuration else callTextPlaceHolder + callDuration
        text = callText
    }

    /**
     * The host must call this to start updates, and in edit mode nothing is launched. Each call
     * launches a new pair of collectors.
     */
    fun observeCallState() {
        if (!isInEditMode) {
            lifeCycleOwner.lifecycleScope().launch {
                zalvaraMeetManager.get().meetScreenEvents.collect {
                    if (it.callDetails.callContext == CallContext.ZalvaraMeet)
                        it.observeEvents()
                }
            }
            lifeCycleOwner.lifecycleScope().launch {
                // mapLatest drops an unfinished formatting step when a newer elapsed value
                // arrives.
                zalvaraMeetManager.get().getElapsedTime()
                    .mapLatest { it.getFormattedDuration() }
                    .collect { time ->
                        setDuration(time)
                    }
            }
        }
    }

    /**
     * Each query of the attached state first dispatches resume to the lifecycle owner.
     */
    override fun isAttachedToWindow(): Boolean {
        lifeCycleOwner.dispatchResume()
        return super.isAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Destroys the lifecycle owner whose scope the collectors from observeCallState run in,
        // before the superclass detaches.
        lifeCycleOwner.dispatchDestroy()
        super.onDetachedFromWindow()
    }
}
