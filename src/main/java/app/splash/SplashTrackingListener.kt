/*
 * Callback for splash screen events; GenericSplashTracker implements it by forwarding them to
 * tracking.
 */
package app.splash

import com.zalvara.android.feature.splash.SplashTrackingEvents

interface SplashTrackingListener {

    fun onSplashEvent(event: SplashTrackingEvents)

}
