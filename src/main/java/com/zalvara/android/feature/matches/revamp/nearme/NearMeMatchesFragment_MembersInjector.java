/*
 * Static setters that write injected dependencies straight into NearMeMatchesFragment's fields,
 * one field per method. Each method is a plain assignment with no checks, so a null argument is
 * stored as is, and calling a setter twice overwrites the earlier value. The fields must be at
 * least package-visible, since this class assigns them directly from the same package. Many method
 * names do not name the field or type they set. For example, injectCallbacks writes locationRepo
 * and injectNearMeApi writes dialogHelper, so the parameter type and the assigned field are the
 * reliable guide. No method reads the fragment or depends on another being called first.
 */
package com.zalvara.android.feature.matches.revamp.nearme;

import androidx.lifecycle.ViewModelProvider;

import app.di6.AppExecutors;

import app.inject.providers.ProfilePagingState;

import app.payment.launch.PaymentFlowLauncher;

import app.preference.NudgeOnBoardingLauncher;

import app.profile.actions.ProfileDetailIntentFactory;

import app.search.refine2.RefineIntentFactory;

import app.tracking2.TrackerManager;

import app.tracking5.SwipeTracker;

import app.ui.lordetor.LordeTorLauncher;

import locationstatus.LocationStatusUpdater;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.location_capture.ZalvaraLocationTracker;
import com.zalvara.android.feature.matches.revamp.MatchesBannerInserter;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import nudge.NudgeHelper;

import members.injection.a_2;

import com.zalvara.android.feature.location_capture.CaptureGate;

public final class NearMeMatchesFragment_MembersInjector implements a_2<NearMeMatchesFragment> {
  /**
   * Stores the CaptureGate in the locationRepo field; the method name does not name that field.
   */
  public static void injectCallbacks(NearMeMatchesFragment instance, CaptureGate locationRepo) {
    instance.locationRepo = locationRepo;
  }

  /**
   * The AppExecutors value lands in backgroundExecutor.
   */
  public static void injectExecutors(NearMeMatchesFragment instance,
      AppExecutors backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Stores the MatchesBannerInserter in matchesProcessor, not in any adapter field.
   */
  public static void injectListAdapter(NearMeMatchesFragment instance,
      MatchesBannerInserter matchesProcessor) {
    instance.matchesProcessor = matchesProcessor;
  }

  public static void injectBannerRepo(NearMeMatchesFragment instance, BannerRepo bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  public static void injectCompleteYourProfileHelper(NearMeMatchesFragment instance,
      CompleteYourProfileHelper completeYourProfileHelper) {
    instance.completeYourProfileHelper = completeYourProfileHelper;
  }

  /**
   * Fills connectHandler with a LordeTorLauncher.
   */
  public static void injectOwnerHelper(NearMeMatchesFragment instance,
      LordeTorLauncher connectHandler) {
    instance.connectHandler = connectHandler;
  }

  public static void injectLocationBasedNearMeTracking(NearMeMatchesFragment instance,
      LocationBasedNearMeTracking locationTracking) {
    instance.locationTracking = locationTracking;
  }

  /**
   * Writes the SwipeTracker into the eventBus field.
   */
  public static void injectRemoteConfig(NearMeMatchesFragment instance, SwipeTracker eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the NudgeHelper into nudgeHelper; no location type is involved.
   */
  public static void injectLocationProvider(NearMeMatchesFragment instance, NudgeHelper nudgeHelper) {
    instance.nudgeHelper = nudgeHelper;
  }

  /**
   * One of two ExperimentBucket setters. This one fills experimentBucket, while injectBucket fills
   * the separate experimentBucketHolder field, so both must be called for both fields to be set.
   */
  public static void injectExperimentBucket(NearMeMatchesFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Stores the NudgeOnBoardingLauncher in dialogHelper.
   */
  public static void injectNearMeApi(NearMeMatchesFragment instance,
      NudgeOnBoardingLauncher connectQueue) {
    instance.dialogHelper = connectQueue;
  }

  /**
   * Stores the ProfilePagingState in pagingRepository; the fragment's ViewModelProvider.Factory is
   * set only by injectViewModelFactory.
   */
  public static void injectViewModelProvider(NearMeMatchesFragment instance,
      ProfilePagingState pagingRepository) {
    instance.pagingRepository = pagingRepository;
  }

  public static void injectPaymentHelper(NearMeMatchesFragment instance,
      PaymentFlowLauncher paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }

  public static void injectPreferenceHelper(NearMeMatchesFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Stores the ProfileDetailIntentFactory in matchDetailIntentFactory.
   */
  public static void injectImageLoader(NearMeMatchesFragment instance,
      ProfileDetailIntentFactory matchDetailIntentFactory) {
    instance.matchDetailIntentFactory = matchDetailIntentFactory;
  }

  /**
   * Stores the RefineIntentFactory in intentFactory.
   */
  public static void injectAnalyticsHelper(NearMeMatchesFragment instance,
      RefineIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectBucket(NearMeMatchesFragment instance,
      ExperimentBucket experimentBucketHolder) {
    instance.experimentBucketHolder = experimentBucketHolder;
  }

  public static void injectLocationCapture(NearMeMatchesFragment instance,
      ZalvaraLocationTracker locationCaptureCallback) {
    instance.locationCaptureCallback = locationCaptureCallback;
  }

  /**
   * The TrackerManager goes to analyticsTracker.
   */
  public static void injectTracker(NearMeMatchesFragment instance,
      TrackerManager analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectTrueViewTracking(NearMeMatchesFragment instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * Stores the LocationStatusUpdater in locationPermissionHelper.
   */
  public static void injectDataStore(NearMeMatchesFragment instance,
      LocationStatusUpdater locationPermissionHelper) {
    instance.locationPermissionHelper = locationPermissionHelper;
  }

  public static void injectViewModelFactory(NearMeMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewedUnviewedBatchTracking(NearMeMatchesFragment instance,
      ViewedUnviewedBatchTracking viewedUnviewedBatchTracking) {
    instance.viewedUnviewedBatchTracking = viewedUnviewedBatchTracking;
  }
}
