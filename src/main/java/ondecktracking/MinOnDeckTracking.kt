package ondecktracking

import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

/**
 * The small on-deck tracking the promo page uses: each in-app campaign step (shown, clicked,
 * dismissed, ...) is logged as "ondeck_<event>" with the campaign's tracked property.
 */
class MinOnDeckTracking @Inject constructor() {

    fun track(event: String, property: String?) {
        val data = HashMap<String, Any>()
        if (!property.isNullOrEmpty()) {
            data["property"] = property
        }
        FirebaseTracking.trackEvent2("ondeck_$event", data)
    }
}
