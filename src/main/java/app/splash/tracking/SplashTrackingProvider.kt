/*
 * Dagger module that binds SplashTrackingListener to the injected GenericSplashTracker, so
 * anything requesting the listener receives that tracker.
 */
package app.splash.tracking

import app.splash.GenericSplashTracker
import app.splash.SplashTrackingListener
import dagger.Module
import dagger.Provides

@Module
class SplashTrackingProvider {

    @Provides
    fun provideSplashTracking(splashTracking: GenericSplashTracker): SplashTrackingListener {
        return splashTracking
    }
}
