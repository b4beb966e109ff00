/*
 * Hosts a live event screen whose event data comes from the launching intent's "event_params"
 * extra. onCreate injects dependencies, places one of two container fragments chosen by an
 * experiment flag, schedules a delayed snackbar, and logs a notification click on a fresh launch.
 * Lifecycle callbacks keep the screen on while resumed and set the meet manager's in-event flag in
 * onStart, clearing it in onDestroy. Hosted screens call back through ScreenRouter and
 * EndStateNavigator to open feedback or report video state, which is stored in videoOff and read
 * back by isEndStateVisible.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerNewFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import app.databinding.FragmentContainerBinding
import app.di4.InjectorHolder
import app.fenterio.feedback.FeedbackLauncher
import app.fenterio.navigation.ScreenRouter
import app.contracts.EndStateNavigator
import app.eventdetails.RefreshGate
import app.tracking.fenterio.FenteRioTracker
import experiments.ExperimentsProvider
import experiments.ProvideBackDispatcher
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.ShaadiLiveEventViewModel

class FenteRioEventActivity : BaseActivity<FragmentContainerBinding>(), ScreenRouter, EndStateNavigator {

    @Inject
    lateinit var tracking: FenteRioTracker

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var membershipTagEnum: MembershipTagEnum

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper


    @Inject
    lateinit var vipAdWaitingScreen: ExperimentBucket

    /**
     * Read on first access from the intent the activity was created with; because onNewIntent does
     * not call setIntent, later intents never change this value, and it is null when the extra is
     * absent.
     */
    private val eventParams: FenteRioEventData? by lazy {
        intent.getParcelableExtra<FenteRioEventData>("event_params")
    }

    /**
     * True only when all three hold, for example trial available, FREE tag and MALE gender; if
     * eventParams is null or any check fails it is false, and the result is fixed after the first
     * read.
     */
    val isFreeTrialEligible: Boolean by lazy {
        eventParams?.freeTrialAvailable == true
                && membershipTagEnum == MembershipTagEnum.FREE
                && appPreferenceHelper.getGender() == GenderEnum.MALE
    }

    private val viewModel: ShaadiLiveEventViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var provideExperiments: ExperimentsProvider

    override fun getLayoutId(): Int {
        return R.layout.activity_zalvara_live_event
    }

    private var videoOff = false // default: visible
    /**
     * Injection must run before the other steps, because they read injected fields such as
     * vipAdWaitingScreen, provideExperiments and tracking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        ProvideBackDispatcher(this)
        showContainerFragment()
        showSnackBarIfEligible()
        // Skipped on recreation so a notification click is tracked once per launch rather than
        // again after a configuration change.
        if (savedInstanceState == null) handleNotificationIntent(intent)


    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * If eventParams is null no fragment is added and the container stays empty.
     */
    private fun showContainerFragment() {
        // Only bucket B turns on the video ad for the waiting screen; every other bucket passes
        // false.
        val showWaitingScreenVideoAd = vipAdWaitingScreen == ExperimentBucket.B
        eventParams?.let { eventData ->
            val glimpsesRaw = eventData.onboardingData.glimpses
            // Converts each glimpse into an OnboardingVideoData and wraps the list in an ArrayList
            // so that bundleOf can store it.
            val glimpseOfPastEvents = ArrayList(glimpsesRaw.map {
                OnboardingVideoData(
                    imageUrl = it.thumbnail,
                    videoUrl = it.video,
                    title = it.title,
                    description = it.description
                )
            })
            // Both branches receive an identical bundle; the experiment only decides which
            // fragment class reads it.
            val fragment = if (provideExperiments.isNewFenteRioContainerEnabled()){
                FenteRioContainerNewFragment.create(
                    bundleOf(
                        "event_id" to eventData.eventId,
                        "onboarding_data" to eventData.onboardingData,
                        "glimpse_of_past_events" to glimpseOfPastEvents,
                        "vip_ad_on_waiting_screen" to showWaitingScreenVideoAd
                    )
                )

            }
            else FenteRioContainerFragment.newInstance(
                bundleOf(
                    "event_id" to eventData.eventId,
                    "onboarding_data" to eventData.onboardingData,
                    "glimpse_of_past_events" to glimpseOfPastEvents,
                    "vip_ad_on_waiting_screen" to showWaitingScreenVideoAd
                )
            )
            supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }
    }

    /**
     * Runs in lifecycleScope, so if the activity is destroyed during the one-second wait the
     * coroutine is cancelled and no snackbar appears.
     */
    private fun showSnackBarIfEligible() {
        lifecycleScope.launch {
            delay(1000)
            // The passes-deducted message takes priority, and the free-trial message is only
            // considered when passes were not deducted.
            if (eventParams?.passesDeducted == true) {
                Snackbar.make(
                    binding.root,
                    R.string.zalvara_live_passes_deduction_message,
                    Snackbar.LENGTH_LONG
                ).setDuration(5000).apply {
                    view.background = AppCompatResources.getDrawable(
                        this@FenteRioEventActivity,
                        R.drawable.snackbar_round_background
                    )
                }.show()
            } else if (isFreeTrialEligible) {
                val snackBar = Snackbar.make(
                    binding.root,
                    R.string.zalvara_live_free_trial_avail_message,
                    Snackbar.LENGTH_LONG
                )
                // Allows up to three lines of text at 14sp so that the longer free-trial message
                // fits.
                snackBar.view.findViewById<TextView>(com.cometchat.pro.R.id.snackbar_text).apply {
                    maxLines = 3
                    textSize = 14f
                }
                snackBar.setDuration(5000).apply {
                    view.background = AppCompatResources.getDrawable(
                        this@FenteRioEventActivity,
                        R.drawable.snackbar_round_background
                    )
                }.show()
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Checks the new intent for the notification marker, but the event id still comes from
        // eventParams, which was read from the original intent.
        handleNotificationIntent(intent)
    }

    /**
     * Opens the feedback screen for the event, then finishes this activity and removes its task,
     * so returning does not show the finished event.
     */
    override fun openUrl(eventId: String) {
        FeedbackLauncher.launchFeedback(this, eventId)
            finishAndRemoveTask()

    }

    private fun handleNotificationIntent(intent: Intent?) {
        eventParams?.let {
            // Only the presence of the key matters; its value is never read.
            if (intent?.hasExtra("is_from_notification") == true) {
                tracking.track(
                    FenteRioTracker.RequestDTO(
                        FenteRioTrackingEvents.CALL_PUSH_NOTIFICATION_CLICKED,
                        it.eventId,
                        null,
                        null
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onStart, which sets the flag to true; the flag stays true while the activity
        // is stopped and is cleared only here.
        zalvaraMeetManager.isInFenteRioEvent = false
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including each return from the background, using eventParams' id
        // converted with toInt, or null when there are no params.
        viewModel.startEvent(isFromFindMatches = true, isFromNotification = true, eventParams?.eventId?.toInt())
        zalvaraMeetManager.isInFenteRioEvent = true
    }

    override fun onPause() {
        super.onPause()
        // Enables RefreshGate whenever the activity leaves the foreground, if it is not already
        // enabled.
        if(!RefreshGate.isEnabled()){
            RefreshGate.updateEnabledSafely(true)
        }
        // Paired with onResume, so the screen may sleep while the event is not in the foreground.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Keep the screen on while the event is in the foreground
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun navigateToEndState(
        videoOff: Boolean,
        referrer: FenteRioEndStateReferrer?
    ) {
        // Tracking needs both a referrer and event data; when either is null nothing is logged,
        // but the new videoOff value is still stored below.
        referrer?.let {
            eventParams?.let {
                if (videoOff) {
                    tracking.track(
                        FenteRioTracker.RequestDTO(
                            FenteRioTrackingEvents.SL_VIDEO_TURN_OFF,
                            it.eventId,
                            null,
                            referrer
                        )
                    )
                } else {
                    tracking.track(
                        FenteRioTracker.RequestDTO(
                            FenteRioTrackingEvents.SL_VIDEO_TURN_ON,
                            it.eventId,
                            null,
                            referrer
                        )
                    )
                }
            }
        }

        // Kept so that isEndStateVisible reports the most recent call; it stays false until
        // navigateToEndState is first called.
        this.videoOff = videoOff
    }

    override fun isEndStateVisible(): Boolean {
        return this.videoOff
    }

}
