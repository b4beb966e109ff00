/*
 * Starts the Play in-app review flow and maps rating reasons to tracking reasons.
 * launchInAppReview first requests a ReviewInfo, and only when that request succeeds does it track
 * the success and launch the review flow with that ReviewInfo. The launch cannot come first
 * because it needs the result of the request. Tracking events therefore arrive in the order
 * TASK_SUCCESS, then LAUNCH_COMPLETE, and onComplete runs last.
 */
package app.rating2

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking

fun launchInAppReview(
    activity: Activity,
    canFakeGooglePlayReview: Boolean,
    tracking: GoogleInAppRatingLauncherTracking,
    onComplete: () -> Unit
) {
    // canFakeGooglePlayReview switches to Play's FakeReviewManager instead of the Play review
    // manager.
    val reviewManager = if (canFakeGooglePlayReview) FakeReviewManager(activity) else ReviewManagerFactory.create(activity)
    // The request is asynchronous, so this function returns before either listener runs.
    val request = reviewManager.requestReviewFlow()
    request.addOnCompleteListener {
        // When the request failed, no event is tracked and onComplete is never called.
        if (it.isSuccessful) {
            tracking.trackEvent(GoogleInAppRatingLauncherTracking.TrackEvents.TASK_SUCCESS)
            val info: ReviewInfo = it.result
            // This listener ignores the outcome of the launch task, so LAUNCH_COMPLETE and
            // onComplete run whether the launch succeeded or failed.
            reviewManager.launchReviewFlow(activity, info).addOnCompleteListener { _ ->
                tracking.trackEvent(GoogleInAppRatingLauncherTracking.TrackEvents.LAUNCH_COMPLETE)
                onComplete()
            }
        }
    }
}

/**
 * One-to-one mapping written as an exhaustive when expression, so a new Reasons value fails to
 * compile here until it is mapped.
 */
fun AppRatingLaunchUseCase.Reasons.toTrackingReason(): GoogleInAppRatingLauncherTracking.Reasons {
    return when (this) {
        AppRatingLaunchUseCase.Reasons.None -> GoogleInAppRatingLauncherTracking.Reasons.None
        AppRatingLaunchUseCase.Reasons.Accept -> GoogleInAppRatingLauncherTracking.Reasons.Accept
        AppRatingLaunchUseCase.Reasons.Connect -> GoogleInAppRatingLauncherTracking.Reasons.Connect
        AppRatingLaunchUseCase.Reasons.AcceptReceived -> {
            GoogleInAppRatingLauncherTracking.Reasons.AcceptReceived
        }
    }
}
