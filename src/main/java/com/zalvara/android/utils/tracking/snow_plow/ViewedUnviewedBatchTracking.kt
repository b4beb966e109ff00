package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject

/**
 * Batch events of profiles the member has or has not yet viewed (write message, view contact ...).
 */
open class ViewedUnviewedBatchTracking @Inject constructor(
    preferenceHelper: IPreferenceHelper
) : SnowPlowBatchTracker(preferenceHelper) {

    fun track(prefUtils: PreferenceUtil, evtLoc: String, profileId: String, eventType: String) {
        track(
            Schema.viewed_unviewed_tracking,
            mapOf(
                "memberlogin" to prefUtils.memberLogin,
                "evt_loc" to evtLoc,
                "profile_id" to profileId,
                "event_type" to eventType
            )
        )
    }
}
