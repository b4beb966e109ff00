/*
 * Sends app banner events as self-describing Snowplow events under the banner tracking schema.
 * canHandle accepts only events that resolve to app_banner. sendEvent requires stored member data,
 * then merges seven optional banner fields with fixed member and build properties and drops null
 * values. No caching override exists here, so the base class works with the full event map.
 */
package app.tracking2

import android.os.Build
import analytics.TrackerFactory
import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import member.MemberRepository2

class BannerStoppageTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) :
    CachingTracker(executors) {
    override fun trackerName() = "BannerStoppageTracker"

    companion object {
        private val bannerEvents = listOf(TrackableEvent.app_banner)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return bannerEvents.contains(data.toTrackableEvent())
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // Without stored member data nothing is sent, and false is returned before any map or
        // tracker is built.
        val account = memberRepo.getData() ?: return false
        val userInfo = mapOf(
            "memberlogin" to account.account.memberlogin,
            "platform" to "android",
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.51.1",
            "version_code" to 110,
            "build_type" to "release",
            "flavor" to "yadav"
        )

        // Each field is looked up by key and is null when absent. For example, an event without
        // campaign_id simply omits that key after the null filter below.
        val customData = mapOf(
            "state" to data["state"],
            "type" to data["type"],
            "landing" to data["landing"],
            "promo_name" to data["promo_name"],
            "uuid" to data["uuid"],
            "login_count" to data["login_count"],
            "campaign_id" to data["campaign_id"]
        )

        // With the + operator, keys from userInfo would win over equal keys in customData, but the
        // two key sets do not overlap here.
        val final = (customData + userInfo).filter {
            it.value != null
        }
        // A fresh tracker is created on each send, tied to the member's login.
        val tracker = TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(), account.account.memberlogin
        )
        tracker.track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(
                        Schema.app_banner_tracking.mapSchema(),
                        final
                    )
                )
                .build()
        )
        return true
    }
}
