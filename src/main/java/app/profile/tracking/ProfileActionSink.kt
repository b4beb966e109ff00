package app.profile.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.profile.actions.ViewState2
import app.tracking8.EventContext
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * What a profile page reads from its action model: the profile's details, its section listing and
 * the one-off action events; and what it tells it: which profile and journey it shows, a refresh,
 * an event type to track, and that the last action event was handled.
 */
interface ProfileActionSink {
    val profileDetails: LiveData<Resource<Profile>>
    val sectionListing: LiveData<Resource<Profile>>
    val actionEvents: MediatorLiveData<ViewState2>

    fun initialize(profileId: String, journey: EventContext)

    fun refreshProfile()

    fun clearActionEvents()

    fun onTrackEventType(eventType: String)
}
