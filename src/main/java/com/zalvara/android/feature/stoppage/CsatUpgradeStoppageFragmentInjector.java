/*
 * Static setters that write each supplied dependency straight into a package-visible field of a
 * CsatUpgradeStoppageFragment, one field per method, with no null checks or copying. Each call
 * simply overwrites the field, so calling one twice keeps the last value. The fragment only sees
 * these values once the matching setter has run.
 */
package com.zalvara.android.feature.stoppage;

import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.rating.AppRatingCase;
import app.rating.GoogleInAppRatingPolicy;

public final class CsatUpgradeStoppageFragmentInjector implements jy0.a_2<CsatUpgradeStoppageFragment> {
  /**
   * The AppRatingCase lands in the field named ratingRepository.
   */
  public static void injectRatingRepository(CsatUpgradeStoppageFragment instance, AppRatingCase app_ratingAppRatingCase) {
    instance.ratingRepository = app_ratingAppRatingCase;
  }

  public static void injectExperimentBucket(CsatUpgradeStoppageFragment instance, ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * This second ExperimentBucket goes into otherExperimentBucket, not experimentBucket, so callers
   * must not swap these two setters or the fragment reads the wrong bucket.
   */
  public static void injectOtherExperimentBucket(CsatUpgradeStoppageFragment instance, ExperimentBucket experimentBucket) {
    instance.otherExperimentBucket = experimentBucket;
  }

  public static void injectRatingEligibility(CsatUpgradeStoppageFragment instance,
      GoogleInAppRatingPolicy app_ratingGoogleInAppRatingPolicy) {
    instance.ratingEligibility = app_ratingGoogleInAppRatingPolicy;
  }

  public static void injectRatingTracking(CsatUpgradeStoppageFragment instance,
      GoogleInAppRatingLauncherTracking ratingLauncherTracking) {
    instance.ratingTracking = ratingLauncherTracking;
  }
}
