/*
 * Dagger factory for GoogleInAppRatingLauncherTracking. It combines a ProjectTracking with a
 * SnowPlowKafkaTracker. create wraps the two providers. get() resolves them when called and
 * delegates to newInstance, so each call returns a new tracking object.
 */
package app.rating2;

import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoogleRatingLauncherTrackingFactory implements Factory<GoogleInAppRatingLauncherTracking> {
  private final Provider<ProjectTracking> trackingProvider;

  private final Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider;

  public GoogleRatingLauncherTrackingFactory(Provider<ProjectTracking> trackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
    this.trackingProvider = trackingProvider;
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
  }

  public static GoogleRatingLauncherTrackingFactory create(
      Provider<ProjectTracking> trackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowTrackerProvider) {
    return new GoogleRatingLauncherTrackingFactory(trackingProvider, snowPlowTrackerProvider);
  }

  public static GoogleInAppRatingLauncherTracking newInstance(ProjectTracking tracking,
      SnowPlowKafkaTracker snowPlowTracker) {
    // Arguments go in constructor order: the general tracker first, then the SnowPlow tracker.
    return new GoogleInAppRatingLauncherTracking(tracking, snowPlowTracker);
  }

  @Override
  public GoogleInAppRatingLauncherTracking get() {
    // Neither provider's value is kept after the call.
    return newInstance(trackingProvider.get(), snowPlowTrackerProvider.get());
  }
}
