/*
 * Dagger factory that wraps the SnowPlowKafkaTracker from its provider in a new SnowPlowBridge on
 * each get(). No bridge is kept, so every call builds a separate instance.
 */
package app.tracking10;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowBridgeFactory implements Factory<SnowPlowBridge> {
  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  public SnowPlowBridgeFactory(Provider<SnowPlowKafkaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static SnowPlowBridgeFactory create(Provider<SnowPlowKafkaTracker> trackerProvider) {
    return new SnowPlowBridgeFactory(trackerProvider);
  }

  public static SnowPlowBridge newInstance(SnowPlowKafkaTracker tracker) {
    return new SnowPlowBridge(tracker);
  }

  @Override
  public SnowPlowBridge get() {
    // The tracker is fetched on each call, whatever scope its provider has.
    return newInstance(trackerProvider.get());
  }
}
