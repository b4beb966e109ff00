/*
 * Implements the Most Preferred listener: track converts each payload with toMap and passes the
 * result to the batch Snowplow tracker under the Most Preferred Matches toggle schema. Because the
 * map is sent unchanged, the payload class decides every field that goes out.
 */
package app.tracking8

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

/**
 * Sends the Most Preferred Matches toggle event to Snowplow (batch).
 */
class MostPreferredSender(
    private val preferenceHelper: AppPreferenceHelper,
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker
) : MostPreferredListener {

    override fun track(payload: MostPreferredTracking.Payload) {

        snowPlowBatchTracker.track(
            Schema.most_preferred_matches_toggle_tracking,
            payload.toMap()
        )
    }
}
