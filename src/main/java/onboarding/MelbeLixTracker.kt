/*
 * Turns onboarding tracking calls into interest-tracking events and hands each one to the batch
 * Snowplow tracker under the bulk interest schema. The track method picks the path: an empty
 * profile list yields a single event with an empty profile id, and otherwise buildEvents makes one
 * event per id. Every event carries the member id, read once from preferences on first use, and a
 * fixed platform string. Events are sent as key-value maps whose keys match the JSON names used by
 * toString.
 */
package onboarding

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.on_boarding.OnBoardingTrackingEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

class MelbeLixTracker @javax.inject.Inject constructor(
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    val appPreferenceHelper: AppPreferenceHelper
) {

    /**
     * Read from preferences on first access and then cached for this tracker's lifetime, so a
     * later change of member id is not seen here.
     */
    val memberLogin: String by lazy {
        appPreferenceHelper.getMemberId()
    }

    val platform: String by lazy {
        "native-android"
    }


    private fun sendEvents(list: List<InterestTrackingEvent>) {
        list.forEach {
            list.toString()
            // Each event goes out as its own batch track call, and the tracker receives the map
            // form rather than the JSON string.
            snowPlowBatchTracker.track(Schema.bulk_interest_tracking, it.toMap())
        }
    }

    fun buildEvents(
        event: String,
        eventReferrer: String,
        profileIds: List<String>,
    ): List<InterestTrackingEvent> {
        return profileIds.map {
            InterestTrackingEvent(
                memberlogin = memberLogin,
                eventName = event,
                eventReferrer = eventReferrer,
                platform = platform,
                profileid = it,
            )
        }
    }

    fun buildEvent(
        event: String,
        eventReferrer: String,
    ): InterestTrackingEvent {
        return InterestTrackingEvent(
            memberlogin = memberLogin,
            eventName = event,
            eventReferrer = eventReferrer,
            platform = platform,
            profileid = "",
        )
    }

    /**
     * Example: profileIds [a, b, c] sends three events that differ only in profileid, while an
     * empty list still sends one event, so the action is recorded either way.
     */
    fun track(event: OnBoardingTrackingEvent, eventReferrer:  String, profileIds: List<String>){
        if (profileIds.isEmpty()){
            sendEvents(
                listOf(buildEvent(event.name, eventReferrer))
            )
        }else{
            sendEvents(
                buildEvents(event.name, eventReferrer, profileIds)
            )
        }

    }



    data class InterestTrackingEvent(
        @SerializedName("memberlogin")
        private val memberlogin: String,
        @SerializedName("event_name")
        private val eventName: String,
        @SerializedName("event_referrer")
        private val eventReferrer: String,
        @SerializedName("platform")
        private val platform: String,
        @SerializedName("profileid")
        private val profileid: String,
    ) {
        companion object

        /**
         * These keys are written by hand and have to stay in step with the SerializedName values
         * above, which only shape the Gson output of toString.
         */
        fun toMap(): HashMap<String, Any> {
            return hashMapOf(
                "memberlogin" to memberlogin,
                "event_name" to eventName,
                "event_referrer" to eventReferrer,
                "platform" to platform,
                "profileid" to profileid,
            )
        }

        override fun toString(): String = Gson().toJson(this)

    }


}
