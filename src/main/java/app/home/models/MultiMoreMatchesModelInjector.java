/*
 * Static field injectors for MultiMoreMatchesModel. Each method writes one argument into one field
 * of the given instance and does nothing else, with no null check. Calls may come in any order,
 * and a repeat overwrites. Parameter names do not describe what is stored, so trace by field:
 * injectEventTracker fills appRatingLauncher, injectAnalyticsLogger fills prinoVanCompat,
 * injectFeatureFlags fills nudgeOnBoardingLauncher and injectBucketTracker fills
 * paymentsFlowLauncher.
 */
package app.home.models;

import app.prinovan.PrinoVanProvider;
import members.injection.MembersInjector;
import moreMatches.ProfileTypeMapper;
import app.preference.NudgeOnBoardingLauncher;
import app.payment.launch.PaymentFlowLauncher;
import app.profile.actions.ProfileDetailIntentFactory;
import app.profile.actions.ProfileRepository;
import rating.AppRatingLauncher;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class MultiMoreMatchesModelInjector implements MembersInjector<MultiMoreMatchesModel> {
  public static void injectEventTracker(MultiMoreMatchesModel instance, AppRatingLauncher eventTracker) {
    instance.appRatingLauncher = eventTracker;
  }

  public static void injectAnalyticsLogger(MultiMoreMatchesModel instance, PrinoVanProvider analyticsLogger) {
    instance.prinoVanCompat = analyticsLogger;
  }

  public static void injectFeatureFlags(MultiMoreMatchesModel instance, NudgeOnBoardingLauncher featureFlags) {
    instance.nudgeOnBoardingLauncher = featureFlags;
  }

  public static void injectBucketTracker(MultiMoreMatchesModel instance, PaymentFlowLauncher bucketTracker) {
    instance.paymentsFlowLauncher = bucketTracker;
  }

  public static void injectPreferences(MultiMoreMatchesModel instance, AppPreferenceHelper preferences) {
    instance.preferenceHelper = preferences;
  }

  /**
   * injectImageLoader fills profileDetailsIntentHandler, not an image loader field.
   */
  public static void injectImageLoader(MultiMoreMatchesModel instance,
      ProfileDetailIntentFactory imageLoader) {
    instance.profileDetailsIntentHandler = imageLoader;
  }

  /**
   * injectNavigator stores a ProfileRepository in repo, and injectRouter below stores a
   * ProfileTypeMapper in typeFinder.
   */
  public static void injectNavigator(MultiMoreMatchesModel instance, ProfileRepository navigator) {
    instance.repo = navigator;
  }

  public static void injectTrueViewTracking(MultiMoreMatchesModel instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  public static void injectRouter(MultiMoreMatchesModel instance, ProfileTypeMapper router) {
    instance.typeFinder = router;
  }
}
