package app.tracking

import androidx.lifecycle.ViewModel
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** A selection screen's view model with the app's trackers (TrackingFactory builds it). */
class BaseSelectionViewModel(
    private val tracking: ProjectTracking,
    private val tracker: SnowPlowKafkaTracker,
) : ViewModel()
