/*
 * Holds one static setter for each of the fourteen @Inject fields of EpoxyMenuFragment. Each
 * setter assigns the given object straight to the fragment's package-private field, which is why
 * this class must stay in the same package. Every field the fragment reads in onCreate and
 * onCreateView is filled through one of these setters.
 */
package com.zalvara.android.feature.dashboard;

import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import gamification.malepa.MalePaStatusManagerImpl;

import javax.inject.Provider;

import app.profile.actions.ProfileDetailIntentFactory;

import app.tracking.cta.AdBannerCtaTracker;

import app.advertisement.AdBannerController;

import app.payment.launch.PaymentFlowLauncher;

import app.di.provider.DorvaNiaPromoBannerStorage;

import app.tracking.events.MenuScreenTracker;

import members.injection.MembersInjector;

public final class EpoxyMenuFragmentMembersInjector implements MembersInjector<EpoxyMenuFragment> {
  public static void injectAnalyticsHelper(EpoxyMenuFragment instance,
      AdBannerCtaTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBannerHelper(EpoxyMenuFragment instance,
      AdBannerController bannerHelper) {
    instance.bannerHelper = bannerHelper;
  }

  public static void injectResourceProvider(EpoxyMenuFragment instance,
      AuthRepository resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPreferenceHelper(EpoxyMenuFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The fragment reads this provider in onResume to decide whether the after-verification reload
   * applies.
   */
  public static void injectExperimentBucket(EpoxyMenuFragment instance,
      Provider<ExperimentBucket> experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectMalePaStatusRepository(EpoxyMenuFragment instance,
      MalePaStatusManagerImpl malePaStatusRepository) {
    instance.malePaStatusRepository = malePaStatusRepository;
  }

  /**
   * The tracker is used by the notification bell click, and the fragment also passes it to the
   * list controller.
   */
  public static void injectEventTracker(EpoxyMenuFragment instance, MenuScreenTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectAdapterInteractor(EpoxyMenuFragment instance,
      DorvaNiaPromoBannerStorage adapterInteractor) {
    instance.adapterInteractor = adapterInteractor;
  }

  public static void injectAdapterDependency(EpoxyMenuFragment instance,
      PaymentFlowLauncher adapterDependency) {
    instance.adapterDependency = adapterDependency;
  }

  public static void injectDataProvider(EpoxyMenuFragment instance,
      ProfileDetailIntentFactory dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * Stores the provider itself rather than a value, so the bucket is read again each time
   * setupRecyclerView builds a controller.
   */
  public static void injectAdapterBucket(EpoxyMenuFragment instance,
      Provider<ExperimentBucket> adapterBucket) {
    instance.adapterBucket = adapterBucket;
  }

  /**
   * The fragment field carries the named qualifier, but this parameter does not; it assigns
   * whatever provider it is given.
   */
  public static void injectDorvaNiaBucket(EpoxyMenuFragment instance,
      Provider<ExperimentBucket> dorvaNiaBucket) {
    instance.dorvaNiaBucket = dorvaNiaBucket;
  }

  public static void injectHomeBucket(EpoxyMenuFragment instance,
      Provider<ExperimentBucket> homeBucket) {
    instance.homeBucket = homeBucket;
  }

  /**
   * onCreate reads this factory right after its inject call to build both view models, so it must
   * be set by then.
   */
  public static void injectViewModelFactory(EpoxyMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
