/*
 * Dagger members injector for MatchesListAdapter. Each static method assigns one @Inject field of
 * the adapter directly. That works only because those fields are package-private and this class
 * shares the adapter's package. The three ExperimentBucket setters write separate fields, and the
 * adapter checks each against bucket B to decide which optional delegates it registers. All of
 * these assignments must happen before the adapter's constructor reads the fields, which is why
 * the adapter calls its injector first.
 */
package app.matches.list;

import app.advertisement.AdBannerController;
import app.matches.redirect.ExperimentProfileFilter;
import app.payment.launch.PaymentFlowLauncher;
import app.fenterio.tracking.SnowPlowCtaTracker;
import app.tracking.cta.AdBannerCtaTracker;
import app.tracking2.TrackerManager;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import members.injection.MembersInjector;

public final class MatchesListAdapterMembersInjector implements MembersInjector<MatchesListAdapter> {
  public static void injectAdHelper(MatchesListAdapter instance,
      AdBannerCtaTracker premiumExperiment) {
    instance.premiumExperiment = premiumExperiment;
  }

  public static void injectTrackingHelper(MatchesListAdapter instance,
      AdBannerController trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectSecondaryBucket(MatchesListAdapter instance,
      ExperimentBucket secondaryBucket) {
    instance.secondaryBucket = secondaryBucket;
  }

  /**
   * Sets the tracker the adapter uses for its one card-type event.
   */
  public static void injectNavigator(MatchesListAdapter instance, TrackerManager navigator) {
    instance.navigator = navigator;
  }

  public static void injectInitialBucket(MatchesListAdapter instance,
      ExperimentBucket initialBucket) {
    instance.initialBucket = initialBucket;
  }

  public static void injectCacheHelper(MatchesListAdapter instance,
      ExperimentProfileFilter cacheHelper) {
    instance.cacheHelper = cacheHelper;
  }

  public static void injectLocationHelper(MatchesListAdapter instance,
      PaymentFlowLauncher locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectTertiaryBucket(MatchesListAdapter instance,
      ExperimentBucket tertiaryBucket) {
    instance.tertiaryBucket = tertiaryBucket;
  }

  public static void injectProfileUpdater(MatchesListAdapter instance,
      SnowPlowCtaTracker profileUpdater) {
    instance.profileUpdater = profileUpdater;
  }
}
