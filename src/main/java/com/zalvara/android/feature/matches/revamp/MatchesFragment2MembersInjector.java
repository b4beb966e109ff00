/*
 * Static setters that each assign one MatchesFragment2 field from a value the caller already
 * holds. There is no state here. Each method writes straight into the given fragment, so those
 * fields must be reachable from this package, and a second call overwrites the first. The field a
 * method sets is defined by its assignment, not its name: injectMatchesRepo sets swipeTracker, and
 * injectLogger sets appExecutors.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.preference.NudgeOnBoardingLauncher;

import app.tracking2.TrackerManager;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.EmptyAndEndOfSearchEnhancementTracking;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.ads.banner.AdBannerManager;

import app.di6.AppExecutors;

import app.search3.SingleLiveEvent;

import app.ui.lordetor.LordeTorLauncher;

import app.tracking5.SwipeTracker;

import shortlist.ShortlistRepository;

import app.inject.providers.ProfilePagingState;

import app.payment.launch.PaymentFlowLauncher;

import app.profile.actions.ProfileDetailIntentFactory;

import app.search.refine2.RefineIntentFactory;

import app.profile.tabs.ProfileTypeNameMapper;

import d01.p;

import onboarding.MatchesOnBoardingTracking;

public final class MatchesFragment2MembersInjector implements jy0.a_2<MatchesFragment2> {
  /**
   * Stores the ViewedUnviewedBatchTracking in viewedUnviewedTracking with no null check.
   */
  public static void injectViewedUnviewedTracking(MatchesFragment2 instance,
      ViewedUnviewedBatchTracking viewedUnviewedTracking) {
    instance.viewedUnviewedTracking = viewedUnviewedTracking;
  }

  /**
   * Sets adBannerManager from an AdBannerManager.
   */
  public static void injectJourneyRepo(MatchesFragment2 instance, AdBannerManager adBannerManager) {
    instance.adBannerManager = adBannerManager;
  }

  /**
   * Sets appExecutors.
   */
  public static void injectLogger(MatchesFragment2 instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Sets bannerInserter to a MatchesBannerInserter.
   */
  public static void injectNavigator(MatchesFragment2 instance, MatchesBannerInserter bannerInserter) {
    instance.bannerInserter = bannerInserter;
  }

  public static void injectBannerRepo(MatchesFragment2 instance, BannerRepo bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  /**
   * Typed SingleLiveEvent<Boolean>. Its type argument keeps it apart from pairEvents at compile
   * time.
   */
  public static void injectBooleanEvents(MatchesFragment2 instance,
      SingleLiveEvent<Boolean> booleanEvents) {
    instance.booleanEvents = booleanEvents;
  }

  public static void injectCompleteProfileHelper(MatchesFragment2 instance,
      CompleteYourProfileHelper completeProfileHelper) {
    instance.completeProfileHelper = completeProfileHelper;
  }

  public static void injectNotifier(MatchesFragment2 instance, LordeTorLauncher notifier) {
    instance.notifier = notifier;
  }

  public static void injectCrossPlatformTracking(MatchesFragment2 instance,
      CrossPlatformProjectTracking crossPlatformTracking) {
    instance.crossPlatformTracking = crossPlatformTracking;
  }

  /**
   * Sets onBoardingTracking to a MatchesOnBoardingTracking.
   */
  public static void injectSearchHelper(MatchesFragment2 instance,
      MatchesOnBoardingTracking onBoardingTracking) {
    instance.onBoardingTracking = onBoardingTracking;
  }

  /**
   * The first, third and fourth ExperimentBucket share one type and differ only by setter.
   * Swapping two of these calls still compiles but puts the buckets in the wrong fields.
   */
  public static void injectFirstExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket firstExperimentBucket) {
    instance.firstExperimentBucket = firstExperimentBucket;
  }

  /**
   * Holds values typed p<Boolean, Integer>, separate from booleanEvents.
   */
  public static void injectPairEvents(MatchesFragment2 instance,
      SingleLiveEvent<p<Boolean, Integer>> pairEvents) {
    instance.pairEvents = pairEvents;
  }

  /**
   * Sets swipeTracker to a SwipeTracker.
   */
  public static void injectMatchesRepo(MatchesFragment2 instance, SwipeTracker swipeTracker) {
    instance.swipeTracker = swipeTracker;
  }

  /**
   * Sets shortlistRepo to a ShortlistRepository.
   */
  public static void injectShortlistRepo(MatchesFragment2 instance, ShortlistRepository shortlistRepo) {
    instance.shortlistRepo = shortlistRepo;
  }

  /**
   * Sets the similarProfiles field to a NudgeOnBoardingLauncher.
   */
  public static void injectSimilarProfiles(MatchesFragment2 instance,
      NudgeOnBoardingLauncher similarProfiles) {
    instance.similarProfiles = similarProfiles;
  }

  /**
   * Sets userRepo to a ProfilePagingState.
   */
  public static void injectUserRepo(MatchesFragment2 instance, ProfilePagingState userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * Sets contactRepo to a PaymentFlowLauncher.
   */
  public static void injectContactRepo(MatchesFragment2 instance, PaymentFlowLauncher contactRepo) {
    instance.contactRepo = contactRepo;
  }

  public static void injectPreferenceHelper(MatchesFragment2 instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProfileDetailIntentFactory(MatchesFragment2 instance,
      ProfileDetailIntentFactory profileDetailIntentFactory) {
    instance.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  public static void injectRefineIntentFactory(MatchesFragment2 instance,
      RefineIntentFactory refineIntentFactory) {
    instance.refineIntentFactory = refineIntentFactory;
  }

  /**
   * Third of the three ExperimentBucket slots. Only this setter's name marks it as third.
   */
  public static void injectThirdExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket thirdExperimentBucket) {
    instance.thirdExperimentBucket = thirdExperimentBucket;
  }

  public static void injectEmptySearchTracking(MatchesFragment2 instance,
      EmptyAndEndOfSearchEnhancementTracking emptySearchTracking) {
    instance.emptySearchTracking = emptySearchTracking;
  }

  /**
   * Fourth ExperimentBucket slot, with the same type as the first and third.
   */
  public static void injectFourthExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket fourthExperimentBucket) {
    instance.fourthExperimentBucket = fourthExperimentBucket;
  }

  public static void injectProfileTypeNameMapper(MatchesFragment2 instance,
      ProfileTypeNameMapper profileTypeNameMapper) {
    instance.profileTypeNameMapper = profileTypeNameMapper;
  }

  public static void injectTrackerManager(MatchesFragment2 instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectTrueViewTracking(MatchesFragment2 instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * Takes the same ViewModelProvider.Factory type as the viewModelFactory setters for
   * MatchesActivity2 and ProfileListContainerFragment.
   */
  public static void injectViewModelFactory(MatchesFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
