/*
 * Holds four providers for the UPI completion screen; the static create and the constructor build
 * the same injector, and injectMembers must run before the activity reads any injected field.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi;

import com.zalvara.android.feature.base.BaseActivity_MembersInjector;

import members.injection.MembersInjector;

import javax.inject.Provider;

import order.launcher.OrderLauncher;
import app.activity.ActivityCallback;
import app.tracking2.TrackerManager;
import app.family.di.TrackingEventDispatcher;

/**
 * Fills UpiCompletePaymentActivity's injected fields: first the BaseActivity members, then its own
 * launcher and funnel tracker.
 */
public final class UpiCompletePaymentActivity_MembersInjector implements MembersInjector<UpiCompletePaymentActivity> {
  /**
   * The first two providers serve fields declared on BaseActivity; their values only pass through
   * this class to BaseActivity_MembersInjector.
   */
  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<ActivityCallback> iScreenshotBackportProvider;

  private final Provider<OrderLauncher> thankYouPageLauncherProvider;

  private final Provider<TrackingEventDispatcher> funnelTrackerProvider;

  public UpiCompletePaymentActivity_MembersInjector(Provider<TrackerManager> trackerManagerProvider,
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<OrderLauncher> thankYouPageLauncherProvider,
      Provider<TrackingEventDispatcher> funnelTrackerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.thankYouPageLauncherProvider = thankYouPageLauncherProvider;
    this.funnelTrackerProvider = funnelTrackerProvider;
  }

  public static MembersInjector<UpiCompletePaymentActivity> create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<OrderLauncher> thankYouPageLauncherProvider,
      Provider<TrackingEventDispatcher> funnelTrackerProvider) {
    return new UpiCompletePaymentActivity_MembersInjector(trackerManagerProvider, iScreenshotBackportProvider, thankYouPageLauncherProvider, funnelTrackerProvider);
  }

  @Override
  public void injectMembers(UpiCompletePaymentActivity instance) {
    // Each call asks every provider for a value, so whether the activity gets a shared or a fresh
    // instance is decided by the provider.
    BaseActivity_MembersInjector.injectTrackerManager(instance, trackerManagerProvider.get());
    BaseActivity_MembersInjector.injectIScreenshotBackport(instance, iScreenshotBackportProvider.get());
    injectThankYouPageLauncher(instance, thankYouPageLauncherProvider.get());
    injectFunnelTracker(instance, funnelTrackerProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be visible from this package; the activity
   * declares it without private.
   */
  public static void injectThankYouPageLauncher(UpiCompletePaymentActivity instance,
      OrderLauncher thankYouPageLauncher) {
    instance.thankYouPageLauncher = thankYouPageLauncher;
  }

  /**
   * Same direct write for the tracker that onPause and onResume use for screen-time events.
   */
  public static void injectFunnelTracker(UpiCompletePaymentActivity instance,
      TrackingEventDispatcher funnelTracker) {
    instance.funnelTracker = funnelTracker;
  }
}
