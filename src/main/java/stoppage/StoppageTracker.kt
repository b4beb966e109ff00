package stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * The stoppages shown in this app session (each one also goes to analytics as
 * "stoppage_<item>"); callers name the recording addStoppage, markStoppage, track or show.
 */
object StoppageTracker {
    private val shown = mutableSetOf<StoppageItem>()

    @JvmStatic
    @Synchronized
    fun addStoppage(item: StoppageItem) {
        shown.add(item)
        FirebaseTracking.trackEvent("stoppage_" + item.name.lowercase())
    }

    @JvmStatic
    fun markStoppage(item: StoppageItem) = addStoppage(item)

    @JvmStatic
    fun track(item: StoppageItem) = addStoppage(item)

    @JvmStatic
    fun show(item: StoppageItem) = addStoppage(item)
}

/** The same recorder under the live screens' name. */
typealias LiveStoppageTracker = StoppageTracker
