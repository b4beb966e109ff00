/*
 * Decides when to show app rating UI and shows it: a rating bottom sheet, Google's in-app review,
 * or a congratulation dialog after an accept. Each decision is left to AppRatingLaunchUseCase, and
 * the bottom sheet and Google paths call its prepare before asking it anything.
 * showCongratulationDialog dispatches an Accept event first, so the use case hears of the accept
 * before its counters and schedule are checked.
 */
package app.rating

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.live.stoppage.StoppageTracker
import app.rating2.launchInAppReview
import app.rating2.toTrackingReason
import app.tracking8.EventContext
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.feature.app_rating.congratulation_dialog.CongratulationAppRatingDialog
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem

class AppRatingLauncher @javax.inject.Inject constructor(
    val useCase: AppRatingLaunchUseCase,
    private val appRatingCase: AppRatingCase,
    private val googleInAppRatingLauncherTracking: GoogleInAppRatingLauncherTracking,
    private val googleAppRatingUseCase: GoogleInAppRatingPolicy
) {
    // region Private Properties
    private val tag = "AppRatingLauncher"
    // endregion Private Properties

    // region Public Functions
    fun tryShowBottomSheet(fragmentManager: FragmentManager, prinoVan: EventContext): Boolean {
        useCase.prepare()
        val reasons = useCase.getReasons(prinoVan)
        // Returns false without showing anything when the reasons do not allow a launch or are
        // suppressed; either condition alone stops it.
        if (useCase.canLaunch(reasons).not() || useCase.isSuppressed(reasons)) return false

        val source = useCase.getEventSource()
        // The dialog gets a copy of the context whose eventSource is the use case's source, or an
        // empty string when that source is null.
        val ratingBottomSheet = AppRatingBottomSheetDialog.newInstance(
                prinoVan.copy(eventSource = source.orEmpty()),
                reasons
        )
        // The local stoppage is recorded only when the commit call does not throw; the method
        // returns true in both cases.
        try {
            fragmentManager.beginTransaction().add(ratingBottomSheet, "apprating_dialog").commit()
            StoppageTracker.addStoppage(StoppageItem.LOCAL_STOPPAGES)
        } catch (e: IllegalStateException) {
        }
        return true
    }

    fun launchGoogleInAppRating(activity: Activity): Boolean {
        useCase.prepare()
        // The Accept reason is tracked on every call, before and regardless of eligibility.
        googleInAppRatingLauncherTracking.trackReason(AppRatingLaunchUseCase.Reasons.Accept.toTrackingReason())
        // The review starts only if appRatingCase allows it. The trailing lambda stamps the
        // last-launch time in GoogleInAppRatingPolicy and notifies the use case. The method
        // returns true either way.
        if (appRatingCase.isEligible()) launchInAppReview(
            activity,
            false,
            googleInAppRatingLauncherTracking
        ) {
            googleAppRatingUseCase.updateTimestamp()
            useCase.onGoogleRatingLaunched()
        }
        return true
    }

    fun showCongratulationDialog(fragmentManager: FragmentManager, id: String, journey: EventContext) {
        // Runs the use case's onAccept before any threshold or counter check below.
        dispatchEvent(AppRatingEvent.Accept)
        if (useCase.isEnabled()) {
            // If the threshold is already reached and a reminder is due, the rating is scheduled
            // without updating counters. Otherwise counters are updated first and the threshold is
            // checked again, so a threshold reached by this update also schedules the rating.
            if (useCase.isThresholdReached() && useCase.isReminderDue()) {
                useCase.scheduleRating()
                useCase.recordAccept()
            } else {
                useCase.updateCounters()
                useCase.recordAccept()
                if (useCase.isThresholdReached()) {
                    useCase.scheduleRating()
                }
            }
        }

        // Showing the dialog depends only on this check, not on isEnabled above; the dialog is
        // added under the class's simple name as tag.
        if (useCase.shouldShowCongratulation()) {
            val dialog = CongratulationAppRatingDialog()
            dialog.partnerProfileId = id
            dialog.trackingData = journey
            fragmentManager.beginTransaction()
                .add(dialog, CongratulationAppRatingDialog::class.java.simpleName)
                .commit()
        }
    }

    /**
     * Forwards Accept, AcceptReceived and Connect to the use case; any other event is ignored.
     */
    fun dispatchEvent(event: AppRatingEvent) {
        when (event) {
            AppRatingEvent.Accept -> handleAccept()
            AppRatingEvent.AcceptReceived -> handleAcceptReceived()
            AppRatingEvent.Connect -> handleConnect()
            else -> {}
        }
    }
    // endregion Public Functions

    // region Private Functions

    private fun handleAccept() {
        useCase.onAccept()
    }

    private fun handleAcceptReceived() {
        useCase.onAcceptReceived()
    }

    private fun handleConnect() {
        useCase.onConnect()
    }
    // endregion Private Functions
}
