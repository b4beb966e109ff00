package ratingtracking

import app.belledex.analytics.TrackerData
import app.belledex.callTypeKey
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.MeetFeedbackFragment

/**
 * The rating a member gave a finished call, sent once through the feedback sheet's VOIP tracker
 * with the reasons picked and the other member's profile id.
 */
interface RatingSubmissionTracker {

    fun trackRatingSubmission(
        fragment: MeetFeedbackFragment,
        callType: CallType,
        reasons: List<String>,
        profileId: String,
        rating: Int,
    ) {
        fragment.meetTrackerVOIP.trackEvent(
            TrackerData.CallRatingTrackerData(
                event = "${callTypeKey(callType)}call_rating_submit",
                problems = reasons.toList(),
                profileId = profileId,
                stars = rating,
            )
        )
    }
}
