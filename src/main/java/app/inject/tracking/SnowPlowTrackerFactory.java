/*
 * Builds a ProfileDeletionTracker from a TrackingPayloadMapper plus the batch and realtime
 * SnowPlow trackers. The three providers are stored untouched and resolved only when get() runs,
 * in constructor order. newInstance then constructs a new tracker on each call.
 */
package app.inject.tracking;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;

import javax.inject.Provider;

public final class SnowPlowTrackerFactory implements dagger.internal.Factory<ProfileDeletionTracker> {
  /**
   * Named collectorProvider, but it supplies the TrackingPayloadMapper that becomes the tracker's
   * first constructor argument.
   */
  private final Provider<TrackingPayloadMapper> collectorProvider;
  private final Provider<SnowPlowBatchTracker> batchTrackerProvider;
  private final Provider<SnowPlowRealtimeTracker> realtimeTrackerProvider;

  public SnowPlowTrackerFactory(Provider<TrackingPayloadMapper> provider,
      Provider<SnowPlowBatchTracker> provider2,
      Provider<SnowPlowRealtimeTracker> provider3) {
    this.collectorProvider = provider;
    this.batchTrackerProvider = provider2;
    this.realtimeTrackerProvider = provider3;
  }

  public static SnowPlowTrackerFactory create(Provider<TrackingPayloadMapper> provider,
      Provider<SnowPlowBatchTracker> provider2,
      Provider<SnowPlowRealtimeTracker> provider3) {
    return new SnowPlowTrackerFactory(provider, provider2, provider3);
  }

  public static ProfileDeletionTracker newInstance(
      TrackingPayloadMapper trackingPayloadMapper, SnowPlowBatchTracker snowPlowBatchTracker,
      SnowPlowRealtimeTracker snowPlowRealtimeTracker) {
    return new ProfileDeletionTracker(trackingPayloadMapper, snowPlowBatchTracker, snowPlowRealtimeTracker);
  }

  @Override
  public ProfileDeletionTracker get() {
    // Order follows the ProfileDeletionTracker constructor: mapper, then batch tracker, then
    // realtime tracker. All three types differ, so a swapped argument fails to compile.
    return newInstance(collectorProvider.get(), batchTrackerProvider.get(), realtimeTrackerProvider.get());
  }
}
