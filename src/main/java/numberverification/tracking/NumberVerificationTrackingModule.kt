package numberverification.tracking

import dagger.Module
import dagger.Provides

/** The number-verification screen's tracker: its events go to Snowplow. */
@Module
object NumberVerificationTrackingModule {

    @Provides
    fun provideNumberVerificationTracker(tracker: SnowplowNumberVerificationTracker): NumberVerificationTracker = tracker
}
