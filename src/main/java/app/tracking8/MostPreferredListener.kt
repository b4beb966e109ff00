/*
 * Callback that accepts a Most Preferred tracking payload for reporting.
 */
package app.tracking8

import com.zalvara.android.tracking.MostPreferredTracking

interface MostPreferredListener {
    fun track(payload: MostPreferredTracking.Payload)
}
