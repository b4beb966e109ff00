/*
 * Dagger factory for BaseSelectionViewModel. Each get() takes one ProjectTracking and one
 * SnowPlowKafkaTracker from the stored providers and passes them, in that order, to newInstance,
 * which constructs a new view model.
 */
package app.tracking;

import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingFactory implements Factory<BaseSelectionViewModel> {
  private final Provider<ProjectTracking> tracking;

  private final Provider<SnowPlowKafkaTracker> tracker;

  public TrackingFactory(Provider<ProjectTracking> tracking,
      Provider<SnowPlowKafkaTracker> tracker) {
    this.tracking = tracking;
    this.tracker = tracker;
  }

  @Override
  public BaseSelectionViewModel get() {
    // No instance is kept between calls, and only the two providers decide whether the trackers
    // are shared.
    return newInstance(tracking.get(), tracker.get());
  }

  public static TrackingFactory create(Provider<ProjectTracking> tracking,
      Provider<SnowPlowKafkaTracker> tracker) {
    return new TrackingFactory(tracking, tracker);
  }

  public static BaseSelectionViewModel newInstance(ProjectTracking tracking,
      SnowPlowKafkaTracker tracker) {
    return new BaseSelectionViewModel(tracking, tracker);
  }
}
