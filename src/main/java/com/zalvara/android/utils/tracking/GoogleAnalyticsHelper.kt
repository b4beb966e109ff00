/*
 * Keeps one Google Analytics Tracker for each tracker name in a map on the companion object and
 * sends screen views through it. getTracker creates a tracker the first time a name is requested.
 * trackScreen then sets the screen name and sends a ScreenView hit with custom dimension 8 set to
 * "App-Android".
 */
package com.zalvara.android.utils.tracking

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsHelper {

    companion object {
        val TAG = javaClass.simpleName

        /**
         * This code never removes entries, so each name keeps the first tracker created for it.
         */
        val trackers = mutableMapOf<String, com.google.android.gms.analytics.Tracker>()

        /**
         * trackerName is passed to newTracker as its string argument. The return type is nullable
         * only because the map lookup is.
         */
        fun getTracker(context: Context, trackerName: String): com.google.android.gms.analytics.Tracker? {
            TAG + " get tracker + $trackerName"
            if (!trackers.containsKey(trackerName)) {
                trackers.put(trackerName, GoogleAnalytics.getInstance(context).newTracker(trackerName))
            }

            return trackers[trackerName]
        }

        @JvmStatic
        fun trackScreen(context: Context, screen: String, trackerName: String) {
            val tracker = getTracker(context, trackerName)
            // setScreenName is set on the shared tracker, so later hits from this tracker also
            // carry the screen name.
            tracker?.setScreenName(screen)

            val screenParams = HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(8, "App-Android")
                    .build()

            tracker?.send(screenParams)
            TAG+ " "+ screen + " / " + screenParams.toString()
        }
    }
}
