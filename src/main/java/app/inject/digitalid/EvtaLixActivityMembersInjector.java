/*
 * Three static setters place a preference helper, an ExperimentBucket provider and a verification
 * tracker into an EvtaLixActivity. Each only assigns one field and none reads another, so they can
 * run in any order.
 */
package app.inject.digitalid;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import digitalid.tracking.RegIdVerificationTracker;

import members.injection.a_2;

/**
 * Writes dependencies straight into EvtaLixActivity fields, so those fields must stay visible
 * here and non-final.
 */
public final class EvtaLixActivityMembersInjector implements a_2<EvtaLixActivity> {
  public static void injectPreferenceHelper(EvtaLixActivity instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The activity receives the Provider itself rather than a bucket, so the bucket is read only
   * when the activity calls get on it.
   */
  public static void injectExperimentBucket(EvtaLixActivity instance,
      Provider<ExperimentBucket> experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectTracker(EvtaLixActivity instance,
      RegIdVerificationTracker tracker) {
    instance.tracker = tracker;
  }
}
