package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * The tracker that batch-style events (listing views, blocked CTAs, toggles) are sent through.
 * It sends like [SnowPlowKafkaTracker]; how events are grouped on the way is the emitter's choice.
 */
open class SnowPlowBatchTracker @Inject constructor(
    preferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(preferenceHelper)
