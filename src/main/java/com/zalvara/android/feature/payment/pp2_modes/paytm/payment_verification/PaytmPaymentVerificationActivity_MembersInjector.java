/*
 * Sets four fields of a PaytmPaymentVerificationActivity: an OrderLauncher, an
 * ImprovedPaymentFunnelTracking, a TrackingEventDispatcher and a ViewModelProvider.Factory. Each
 * value comes from a provider given to the constructor. A matching public static setter writes
 * each value directly into the activity's field.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import javax.inject.Provider;

import members.injection.MembersInjector;

import app.family.di.TrackingEventDispatcher;

import order.launcher.OrderLauncher;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class PaytmPaymentVerificationActivity_MembersInjector implements MembersInjector<PaytmPaymentVerificationActivity> {
  private Provider<OrderLauncher> thankYouPageLauncherProvider;

  private Provider<ImprovedPaymentFunnelTracking> improvedPaymentFunnelTrackingProvider;

  private Provider<TrackingEventDispatcher> funnelTrackerProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaytmPaymentVerificationActivity_MembersInjector(
      Provider<OrderLauncher> thankYouPageLauncherProvider,
      Provider<ImprovedPaymentFunnelTracking> improvedPaymentFunnelTrackingProvider,
      Provider<TrackingEventDispatcher> funnelTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.thankYouPageLauncherProvider = thankYouPageLauncherProvider;
    this.improvedPaymentFunnelTrackingProvider = improvedPaymentFunnelTrackingProvider;
    this.funnelTrackerProvider = funnelTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The order is launcher, improved tracking, funnel tracker, then the view-model factory, and
   * each provider is asked once per call, so a later injection replaces all four fields. If a
   * provider throws, the fields set before it keep their new values and the rest keep their old
   * ones.
   */
  @Override
  public void injectMembers(PaytmPaymentVerificationActivity instance) {
    setThankYouPageLauncher(instance, thankYouPageLauncherProvider.get());
    setImprovedPaymentFunnelTracking(instance, improvedPaymentFunnelTrackingProvider.get());
    setFunnelTracker(instance, funnelTrackerProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so passing null stores null.
   */
  public static void setThankYouPageLauncher(PaytmPaymentVerificationActivity instance,
      OrderLauncher thankYouPageLauncher) {
    instance.thankYouPageLauncher = thankYouPageLauncher;
  }

  public static void setImprovedPaymentFunnelTracking(PaytmPaymentVerificationActivity instance,
      ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking) {
    instance.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
  }

  public static void setFunnelTracker(PaytmPaymentVerificationActivity instance,
      TrackingEventDispatcher funnelTracker) {
    instance.funnelTracker = funnelTracker;
  }

  public static void setViewModelFactory(PaytmPaymentVerificationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
