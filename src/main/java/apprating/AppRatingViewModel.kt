/*
 * Runs an app rating prompt. startJourney stores the tracking context and hands back a state
 * stream. onAction turns each user action into a posted view state plus tracking calls, and
 * onDismiss either postpones the prompt or ends it. startJourney must be called first, because
 * every other path reads the context it sets, and an unset lateinit property throws.
 */
package apprating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rating.AppRatingController
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import apprating.AppRatingAction.NotSatisfiedAction
import apprating.AppRatingAction.RateNowAction
import apprating.AppRatingAction.WelcomeAction
import com.zalvara.android.feature.app_rating.v2.AppRatingFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import javax.inject.Inject

class AppRatingViewModel @Inject constructor(
    private val repo: AppRatingController,
    private val tracker: TrackerManager
) {

    /**
     * Created on first use, and startJourney returns this same instance on every call; postValue
     * lets states be set from any thread.
     */
    private val stateLiveData: MutableLiveData<AppRatingViewState> by lazy { MutableLiveData<AppRatingViewState>() }

    private lateinit var evenJourney: EventContext

    /**
     * Logs to the controller, sends the feedback without waiting, reports the analytics event and
     * posts the submitted state, and only then concludes the prompt.
     */
    private fun submitFeedback(map: Map<String, String>) {
        repo.trackEvent("apprating_submit_feedback", evenJourney)
        repo.sendFeedbackAsync(map)
        trackEvent(AppRatingFirebaseEvent.SubmittedFeedback)
        stateLiveData.postValue(FeedbackSubmittedState)
        repo.markConcluded()
    }

    private fun trackEvent(event: AppRatingFirebaseEvent) {
        val eventMap: MutableMap<String, String> = mutableMapOf()
        eventMap["event_type"] = TrackableEvent.app_rating.toString()
        eventMap["action"] = event.toString()
        // Map plus gives the right-hand map priority, so context keys overwrite event_type or
        // action if the context map holds the same keys.
        tracker.dispatch(eventMap + evenJourney.toTrackingMap())
    }

    fun onDismiss() {
        if (!repo.isConcluded()) {
            //check if postponed max count is reached
            if (repo.getPostponeCount() >= repo.getPostponeAllowed2() - 1) {
                repo.markConcluded()
                repo.trackEvent("apprating_closed", evenJourney)
            } else {
                repo.postpone()
                repo.trackEvent("apprating_closed", evenJourney)
            }
            // Counters are reset on both branches, but only while the prompt has not been
            // concluded.
            repo.resetCounters()
        }
    }

    fun onAction(action: AppRatingAction) {
        when (action) {
            WelcomeAction -> {
                stateLiveData.postValue(WelcomeState)
                trackEvent(AppRatingFirebaseEvent.WelcomeScreen)
            }

            NotSatisfiedAction -> {
                repo.trackEvent("apprating_not_yet", evenJourney)
                stateLiveData.postValue(RetryLaterState)
                trackEvent(AppRatingFirebaseEvent.NotSatisfiedScreen)
            }

            // Rate now concludes the prompt, as feedback does, while not satisfied leaves it open
            // for onDismiss to handle.
            RateNowAction -> {
                repo.trackEvent("apprating_rate_now", evenJourney)
                trackEvent(AppRatingFirebaseEvent.RateNow)
                stateLiveData.postValue(RetryLaterState)
                repo.markConcluded()
            }

            is AppRatingAction.Feedback -> submitFeedback(action.feedback)
        }
    }

    fun startJourney(prinoVan: EventContext): LiveData<AppRatingViewState> {
        evenJourney = prinoVan
        return stateLiveData
    }

}
