package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * The tracker for events that are sent as they happen; it sends like [SnowPlowKafkaTracker].
 */
open class SnowPlowRealtimeTracker @Inject constructor(
    preferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(preferenceHelper)
