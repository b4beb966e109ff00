package com.zalvara.android.feature.on_boarding;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.home.events.MainActivityIntents;

import gamification.malepa.MalePaStatusManager;

import onboarding.MelbeLixTracker;
import onboarding.BulkOnboardingDesignExperiment;

import app.payment.launch.PaymentFlowLauncher;

import app.dalvevia.BravoZaRepository;

import app.tracking2.TrackerManager;

import app.viewconfig.gate.ViewConfigGate;

/**
 * Static setters that write dependencies straight into OnBoardingActivity's fields. Those fields
 * have no access modifier, so this class must stay in the same package.
 */
public final class OnBoardingInjector implements jy0.a_2<OnBoardingActivity> {
  public static void injectStatusProvider(OnBoardingActivity instance,
      ViewConfigGate statusProvider) {
    instance.statusProvider = statusProvider;
  }

  public static void injectAnalyticsTracker(OnBoardingActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppConfig(OnBoardingActivity instance,
      BravoZaRepository appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * abTestBucket and experimentBucket have the same type but are separate fields. Each must be
   * injected through its own setter.
   */
  public static void injectAbTestBucket(OnBoardingActivity instance,
      ExperimentBucket abTestBucket) {
    instance.abTestBucket = abTestBucket;
  }

  public static void injectIntentFactory(OnBoardingActivity instance,
      MainActivityIntents intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * eventBus is a MalePaStatusManager. The activity passes it to the presenter and sends a
   * COMPLETE status through it after phone verification.
   */
  public static void injectEventBus(OnBoardingActivity instance, MalePaStatusManager eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDeviceChecker(OnBoardingActivity instance,
      BulkOnboardingDesignExperiment deviceChecker) {
    instance.deviceChecker = deviceChecker;
  }

  public static void injectTrackingHelper(OnBoardingActivity instance,
      MelbeLixTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectPostLoginApi(OnBoardingActivity instance,
      IOnboardingPostLoginApi postLoginApi) {
    instance.postLoginApi = postLoginApi;
  }

  public static void injectOnboardingRepo(OnBoardingActivity instance,
      OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  public static void injectPaymentLauncher(OnBoardingActivity instance,
      PaymentFlowLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  /**
   * This is the bucket that finishOnboardingFlow compares against ExperimentBucket.B when choosing
   * between finishing and the payment page.
   */
  public static void injectExperimentBucket(OnBoardingActivity instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectEventTracker(OnBoardingActivity instance,
      TrackerManager eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectViewModelFactory(OnBoardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Must be set before onCreate calls initViewModel, which builds ElnoLiaViewModel from this
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
