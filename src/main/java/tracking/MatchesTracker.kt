package tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.LiveViewModel
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import redirect.RedirectPresenterEvent
import redirect.RedirectPresenterState
import javax.inject.Inject

/**
 * Sends the matches lists' events as CTA events, and is the view model that the new-matches
 * redirect row binds to: the row shows the link to My Matches until told otherwise.
 */
class MatchesTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker
) : LiveViewModel<RedirectPresenterState, RedirectPresenterEvent> {

    private val stateData = MutableLiveData<RedirectPresenterState?>(RedirectPresenterState.MyMatchesRedirect)
    private val eventData = MutableLiveData<RedirectPresenterEvent?>()

    override val state: LiveData<RedirectPresenterState?>
        get() = stateData

    override val event: LiveData<RedirectPresenterEvent?>
        get() = eventData

    override fun reset() {
        eventData.value = null
    }

    fun track(event: MatchesTrackingEvents) {
        kafkaTracker.track(
            Schema.app_cta_tracking,
            mapOf("event_type" to "matches", "event_name" to event.eventName)
        )
    }
}
