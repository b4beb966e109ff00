/*
 * Static setters that each assign one ProfileListContainerFragment field from a value the caller
 * already holds. Each method writes straight into the fragment, so the fields must be visible from
 * this package. Calling a setter again overwrites the earlier value. The type a field receives is
 * set by the parameter, not by its name, so check the parameter type before rewiring.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.inbox.mapping.ExperimentBucketGate;

import app.matches.list.InboxTabsFactory;

import emailverification4.EmailVerificationLauncher;

import digitalid.verification.presentation.BecomeVerifiedMemberLayerLauncher;

import matches.onboarding.ProfileTypeOnBoardingStore;

import verification.status.VerificationResolver;

import gamification.malepa.MalePaStatusManager;

import coordinator.ProfileListCoordinator;

public final class ProfileListContainerFragmentMembersInjector implements jy0.a_2<ProfileListContainerFragment> {
  /**
   * Sets profileTracker to a BecomeVerifiedMemberLayerLauncher.
   */
  public static void injectProfileTracker(ProfileListContainerFragment instance,
      BecomeVerifiedMemberLayerLauncher profileTracker) {
    instance.profileTracker = profileTracker;
  }

  /**
   * Sets router to an EmailVerificationLauncher.
   */
  public static void injectRouter(ProfileListContainerFragment instance,
      EmailVerificationLauncher router) {
    instance.router = router;
  }

  public static void injectPreferenceHelper(ProfileListContainerFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The first and second ExperimentBucket share a type and differ only by setter. Swapping the
   * calls compiles but swaps the buckets.
   */
  public static void injectFirstExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket firstExperimentBucket) {
    instance.firstExperimentBucket = firstExperimentBucket;
  }

  public static void injectInboxEndStateTracking(ProfileListContainerFragment instance,
      InboxEndStateTracking inboxEndStateTracking) {
    instance.inboxEndStateTracking = inboxEndStateTracking;
  }

  /**
   * Sets searchTracker to a VerificationResolver.
   */
  public static void injectSearchTracker(ProfileListContainerFragment instance,
      VerificationResolver searchTracker) {
    instance.searchTracker = searchTracker;
  }

  public static void injectLocationNearMeTracking(ProfileListContainerFragment instance,
      LocationBasedNearMeTracking locationNearMeTracking) {
    instance.locationNearMeTracking = locationNearMeTracking;
  }

  /**
   * Sets resourceProvider to a MalePaStatusManager.
   */
  public static void injectResourceProvider(ProfileListContainerFragment instance,
      MalePaStatusManager resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Sets dataSource to an ExperimentBucketGate.
   */
  public static void injectDataSource(ProfileListContainerFragment instance,
      ExperimentBucketGate dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectSecondExperimentBucket(ProfileListContainerFragment instance,
      ExperimentBucket secondExperimentBucket) {
    instance.secondExperimentBucket = secondExperimentBucket;
  }

  public static void injectInboxTabsFactory(ProfileListContainerFragment instance,
      InboxTabsFactory inboxTabsFactory) {
    instance.inboxTabsFactory = inboxTabsFactory;
  }

  /**
   * Sets coordinator to a ProfileListCoordinator.
   */
  public static void injectCoordinator(ProfileListContainerFragment instance,
      ProfileListCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Sets filterSource to a ProfileTypeOnBoardingStore, the same type MatchesViewModelFactory
   * passes on as filterUseCase.
   */
  public static void injectFilterSource(ProfileListContainerFragment instance,
      ProfileTypeOnBoardingStore filterSource) {
    instance.filterSource = filterSource;
  }

  /**
   * Sets viewModelFactory, the same setter shape as in the MatchesActivity2 and MatchesFragment2
   * injectors.
   */
  public static void injectViewModelFactory(ProfileListContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
