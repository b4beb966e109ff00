/*
 * Dagger factory that builds a new NotificationSnowplowTracker around a SnowPlowKafkaTracker on
 * every get(). Like SnowPlowBridgeFactory in this package, it holds a single provider and nothing
 * else.
 */
package app.tracking10;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowEventFactory implements Factory<NotificationSnowplowTracker> {
  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  public SnowPlowEventFactory(Provider<SnowPlowKafkaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static SnowPlowEventFactory create(Provider<SnowPlowKafkaTracker> trackerProvider) {
    return new SnowPlowEventFactory(trackerProvider);
  }

  public static NotificationSnowplowTracker newInstance(SnowPlowKafkaTracker tracker) {
    return new NotificationSnowplowTracker(tracker);
  }

  @Override
  public NotificationSnowplowTracker get() {
    // A new tracker wrapper is made each time, while the SnowPlowKafkaTracker's sharing is decided
    // by its provider.
    return newInstance(trackerProvider.get());
  }
}
