/*
 * Static setters that write each supplied dependency directly into a ThankyouStoppageFragment
 * field, one field per method, with no checks. ratingEligibility decides whether openPlayStore
 * uses the in-app review. ratingRepository and ratingTracking are passed to that review launch.
 */
package com.zalvara.android.feature.stoppage;

import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.rating.AppRatingCase;
import app.rating.GoogleInAppRatingPolicy;

public final class ThankyouStoppageFragmentInjector implements jy0.a_2<ThankyouStoppageFragment> {
  /**
   * The AppRatingCase goes into ratingRepository, whose isEligible result is passed to
   * launchInAppReview.
   */
  public static void injectRatingRepository(ThankyouStoppageFragment instance,
      AppRatingCase app_ratingAppRatingCase) {
    instance.ratingRepository = app_ratingAppRatingCase;
  }

  public static void injectExperimentBucket(ThankyouStoppageFragment instance,
      ExperimentBucket experimentBucket) {
    // This writes experimentBucket, which no code shown in the fragment reads.
    instance.experimentBucket = experimentBucket;
  }

  public static void injectRatingEligibility(ThankyouStoppageFragment instance,
      GoogleInAppRatingPolicy app_ratingGoogleInAppRatingPolicy) {
    // This policy's isEligible picks between the in-app review and the Play Store link.
    instance.ratingEligibility = app_ratingGoogleInAppRatingPolicy;
  }

  public static void injectRatingTracking(ThankyouStoppageFragment instance,
      GoogleInAppRatingLauncherTracking ratingLauncherTracking) {
    instance.ratingTracking = ratingLauncherTracking;
  }
}
