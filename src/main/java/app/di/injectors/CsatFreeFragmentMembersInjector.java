/*
 * Writes dependencies straight into fields of a CustomerSatifactionFreeFragment. Each static
 * inject method assigns its one argument to one field of the given instance and returns nothing.
 * The class holds no state of its own, so the caller decides which methods run and in what order.
 * Any field whose method is not called stays as the fragment already had it.
 */
package app.di.injectors;

import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking;
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.rating.AppRatingCase;
import app.rating.GoogleInAppRatingPolicy;

import members.injection.a_2;

public final class CsatFreeFragmentMembersInjector implements
    a_2<CustomerSatifactionFreeFragment> {
  public static void injectPreferenceHelper(CustomerSatifactionFreeFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.appPreferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(CustomerSatifactionFreeFragment instance,
      AppRatingCase appRatingCase) {
    instance.appRatingCase = appRatingCase;
  }

  public static void injectExperimentBucket(CustomerSatifactionFreeFragment instance,
      ExperimentBucket experimentBucketForCsat) {
    instance.experimentBucketForCsat = experimentBucketForCsat;
  }

  /**
   * This method and injectExperimentBucket both take an ExperimentBucket, so the types do not stop
   * a caller from passing a bucket to the wrong one. The method chosen alone decides whether the
   * value lands in experimentBucketForCsat or experimentBucketForCsatRAT.
   */
  public static void injectSecondaryExperimentBucket(
      CustomerSatifactionFreeFragment instance,
      ExperimentBucket experimentBucketForCsatRAT) {
    instance.experimentBucketForCsatRAT = experimentBucketForCsatRAT;
  }

  public static void injectAnalytics(CustomerSatifactionFreeFragment instance,
      GoogleInAppRatingPolicy googleAppRatingUseCase) {
    instance.googleAppRatingUseCase = googleAppRatingUseCase;
  }

  public static void injectRatingTracking(CustomerSatifactionFreeFragment instance,
      GoogleInAppRatingLauncherTracking googleInAppRatingLauncherTracking) {
    instance.googleInAppRatingLauncherTracking = googleInAppRatingLauncherTracking;
  }

  public static void injectStopPageApi(CustomerSatifactionFreeFragment instance,
      StopPageAPI stopPageAPI) {
    instance.stopPageAPI = stopPageAPI;
  }
}
