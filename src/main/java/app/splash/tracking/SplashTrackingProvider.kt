package app.splash.tracking

import app.splash.GenericSplashTracker
import app.splash.SplashTrackingListener

class SplashTrackingProvider {

    /**
     * Returns the same tracker instance, exposed through its SplashTrackingListener type.
     */
    fun provideSplashTracking(splashTracking: GenericSplashTracker): SplashTrackingListener {
        return splashTracking
    }
}
