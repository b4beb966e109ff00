/*
 * Hosts the app rating flow in a bottom sheet, swapping screens inside a single root view as the
 * view model emits ConnectQueue states. Factory arguments carry a PrinoVan and a reason; onCreate
 * reads them back and injects the view model, then onCreateView starts the journey, observes its
 * states and sends the welcome action. Each state leads to the reason screen, the conclusion
 * screen or a dismissal, and the last one is kept so that closing the sheet notifies the view
 * model. Button taps on the reason screen send actions back to the view model, and the satisfied
 * button also opens the store listing.
 */
package com.zalvara.android.feature.app_rating.v2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.ChangeClipBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import apprating.AppRatingAction
import apprating.AppRatingViewModel
import apprating.AppRatingViewState as ConnectQueue
import apprating.FeedbackFormState
import apprating.FeedbackSubmittedState
import apprating.RetryLaterState
import apprating.WelcomeState
import app.databinding.AppRatingConclusionBinding
import databinding.AppRatingReasonBinding
import app.di4.InjectorHolder
import app.tracking8.EventContext as PrinoVan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase.Reasons
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Container for AppRatng flow
 */

class AppRatingBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * One observer instance receives every emitted state and forwards it to handleState.
     */
    private val stateObserver = Observer<ConnectQueue> { state ->
        handleState(state)
    }

    companion object {
        /**
         * The PrinoVan is stored as a Serializable under "event_journey" and the reason as its
         * enum name under "tigger"; onCreate reads these same keys, so both sides must change
         * together.
         */
        fun newInstance(prinoVan: PrinoVan, reason: Reasons): AppRatingBottomSheetDialog {
            val dialog = AppRatingBottomSheetDialog()
            val args = Bundle()
            args.putSerializable("event_journey", prinoVan)
            args.putString("tigger", reason.name)
            dialog.arguments = args
            return dialog

        }
    }

    /**
     * Stays null until onCreate reads the arguments; while null, onCreateView starts no journey
     * and the sheet shows only the blank root.
     */
    private var prinoVan : PrinoVan? = null

    /**
     * Set by handleState after each state; onDismiss notifies the view model only when at least
     * one state has been handled.
     */
    private var lastState : ConnectQueue? = null


    /**
     * The inflated blank layout; each screen replaces its children through a Scene and
     * TransitionManager.go.
     */
    lateinit var sceneRoot: ViewGroup

    @Inject lateinit var mViewModel: AppRatingViewModel
    /**
     * Picks the title, subtitle and top image of the reason screen; a value of None makes
     * onCreateView dismiss at once.
     */
    lateinit var reason: Reasons

    // Duration of the slide-in animation
    private val animationDuration = 400L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        arguments?.let {
            prinoVan = it.get("event_journey") as PrinoVan
            // A missing key falls back to "None"; Enum.valueOf throws if the stored name matches
            // no constant.
            reason = Reasons.valueOf(it.getString("tigger", "None"))
        }
        // Injection has to happen here, because onCreateView uses mViewModel and runs after
        // onCreate.
        InjectorHolder.injector.inject(this)
        // The activity window is switched to resize mode with the keyboard shown; onStop switches
        // it back to always hidden.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.blank_layout, container, false)
        sceneRoot = view as ViewGroup
        prinoVan?.let {
            if (reason == Reasons.None) {
                dismissAllowingStateLoss()
            } else {
                // Observing with viewLifecycleOwner ties delivery to this view's lifetime, and the
                // welcome action is sent only after the observer is attached.
                mViewModel.startJourney(it).observe(viewLifecycleOwner, stateObserver)
                mViewModel.onAction(AppRatingAction.WelcomeAction)
            }
        }


        return sceneRoot
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only whether lastState is null matters here; its value is not read.
        lastState?.apply {
            mViewModel.onDismiss()
        }

    }

    override fun onStop() {
        super.onStop()
        // The activity may already be gone at this point, so the mode reset is skipped when it is
        // null.
        val window = activity?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun handleState(state: ConnectQueue) {

        // Welcome shows the reason screen without the slide-in, and the feedback form shows it
        // with the slide-in. Submitted shows the conclusion screen, and retry-later closes the
        // sheet. A state of any other type changes nothing on screen but is still recorded as
        // lastState.
        when (state) {
            is WelcomeState -> {
                showReasonScreen(false)
            }
            is FeedbackSubmittedState -> {
                showSuccessState()
            }
            is FeedbackFormState -> {
                showReasonScreen(true)
            }
            is RetryLaterState -> {
                dismiss()
            }
        }
        lastState = state

    }

    private fun showSuccessState() {

        // Each call inflates a new conclusion layout and swaps it into sceneRoot, then scales the
        // icon from 0 to 1 on both axes over 200 ms.
        val successBinding = AppRatingConclusionBinding.inflate(LayoutInflater.from(context))
        val scene1 = Scene(sceneRoot, successBinding.root)
        val fade = ChangeClipBounds()
        TransitionManager.go(scene1, fade)

        successBinding.starIcon.setOnClickListener {
            dismiss()
        }

        val animatorSet = AnimatorSet()
        val icon1ScaleX = ObjectAnimator.ofFloat(successBinding.icon, "scaleX", 0f, 1f).apply {
            interpolator = OvershootInterpolator() // Bounce effect
            duration = 200L
        }

        val icon1ScaleY = ObjectAnimator.ofFloat(successBinding.icon, "scaleY", 0f, 1f).apply {
            interpolator = OvershootInterpolator() // Bounce effect
            duration = 200L
        }

        // Play both X and Y scale animations for icon1 at the same time
        animatorSet.playTogether(icon1ScaleX, icon1ScaleY)


        // The tick drawable is started only after the scale-up ends.
        animatorSet.addListener(GreenTickAnimatorListener(successBinding))

        animatorSet.start()
    }

    private fun showReasonScreen(shouldAnimate: Boolean) {
        // Each call builds a new reason layout, so listeners and texts are set again every time
        // the screen is shown.
        val binding = AppRatingReasonBinding.inflate(LayoutInflater.from(context))
        val scene1 = Scene(sceneRoot, binding.root)

        if (shouldAnimate) {
            // The enter action runs when the scene is entered. It slides five views in together,
            // and the close button appears only after all of them finish.
            scene1.setEnterAction {
                val animatorSet = AnimatorSet()
                animatorSet.addListener(ShowCloseButtonListener(binding))
                animatorSet.playTogether(
                    binding.btnNotSatisfied.createSlideInAnimator(),
                    binding.btnSatisfied.createSlideInAnimator(),
                    binding.imgTop.createSlideInAnimator(),
                    binding.txtTitle.createSlideInAnimator(),
                    binding.txtSubtitle.createSlideInAnimator()
                )
                animatorSet.start()
            }
        }
        val fade = ChangeClipBounds()
        fade.setInterpolator(DecelerateInterpolator())
        // The clip-bounds transition skips these views, three of which are also moved by the
        // slide-in.
        fade.excludeTarget(binding.btnNotSatisfied, true)
        fade.excludeTarget(binding.imgTop, true)
        fade.excludeTarget(binding.btnSatisfied, true)
        fade.excludeTarget(binding.layout, true)
        TransitionManager.go(scene1, fade)

        // None yields an empty string, although onCreateView dismisses the sheet on None before
        // any screen is shown.
        binding.txtSubtitle.text = when(reason) {
            Reasons.None -> ""
            Reasons.Accept -> getString(R.string.app_rating_subtitle_accept_sent)
            Reasons.Connect -> getString(R.string.app_rating_subtitle_connect_sent)
            Reasons.AcceptReceived -> getString(R.string.app_rating_subtitle_accept_received)
        }

        binding.txtTitle.text = when(reason) {
            Reasons.None -> ""
            Reasons.Accept -> getString(R.string.apprating_accept_sent_title)
            Reasons.Connect -> getString(R.string.apprating_default_title)
            Reasons.AcceptReceived -> getString(R.string.apprating_accept_received_title)
        }
        binding.imgTop.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                when(reason) {
                    // Only AcceptReceived uses the hug image; every other reason, None included,
                    // uses the heart image.
                    Reasons.AcceptReceived -> R.drawable.apprating_batch_with_hug_emoji
                    else -> R.drawable.apprating_batch_with_heart
                }

            )
        )

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnNotSatisfied.setOnClickListener {
            // The close button is hidden before the not-satisfied action is sent, so it stays
            // hidden for whatever screen follows.
            binding.btnClose.visibility = View.GONE
            mViewModel.onAction(AppRatingAction.NotSatisfiedAction)
        }

        binding.btnSatisfied.setOnClickListener {
            // The store is opened before RateNowAction is sent, whatever state the view model
            // emits next.
            openPlayStore()
            mViewModel.onAction(AppRatingAction.RateNowAction)
        }

    }

    /**
     * Opens app in the play store.
     */
    private fun openPlayStore() {
        // The market: scheme is tried first. If no activity handles it, the exception goes to
        // Crashlytics and the web listing URL is opened instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.app")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(anfe)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        }
    }

    /**
     * Moves the view from 1200 px left of its resting position to 0 over animationDuration (400
     * ms) with no delay; as a member extension it reads that fragment field.
     */
    fun View.createSlideInAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "translationX", -1200f, 0f).apply {
            this.interpolator = AccelerateDecelerateInterpolator()
            this.duration = animationDuration
            this.startDelay = 0L
        }
    }
}
