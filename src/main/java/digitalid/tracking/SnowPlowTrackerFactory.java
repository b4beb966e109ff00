/*
 * Builds RegIdVerificationTracker from a SnowPlowKafkaTracker and a ProjectTracking. The two
 * providers stay unresolved until get(). get() asks the Kafka tracker provider first and the
 * project tracking provider second, then passes both to newInstance().
 */
package digitalid.tracking;

import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowTrackerFactory implements Factory<RegIdVerificationTracker> {
  private final Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider;

  private final Provider<ProjectTracking> projectTrackingProvider;

  public SnowPlowTrackerFactory(Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider,
      Provider<ProjectTracking> projectTrackingProvider) {
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.projectTrackingProvider = projectTrackingProvider;
  }

  public static SnowPlowTrackerFactory create(
      Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider,
      Provider<ProjectTracking> projectTrackingProvider) {
    return new SnowPlowTrackerFactory(snowPlowTrackerProvider, projectTrackingProvider);
  }

  public static RegIdVerificationTracker newInstance(SnowPlowKafkaTracker snowPlowKafkaTracker,
      ProjectTracking projectTracking) {
    return new RegIdVerificationTracker(snowPlowKafkaTracker, projectTracking);
  }

  /**
   * Makes a new RegIdVerificationTracker per call; the order of the two lookups follows the
   * constructor's parameter order.
   */
  @Override
  public RegIdVerificationTracker get() {
    return newInstance(snowPlowTrackerProvider.get(), projectTrackingProvider.get());
  }
}
