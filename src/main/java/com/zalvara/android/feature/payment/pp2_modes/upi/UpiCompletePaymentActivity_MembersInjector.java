package com.zalvara.android.feature.payment.pp2_modes.upi;

import com.zalvara.android.feature.base.BaseActivity_MembersInjector;

import members.injection.MembersInjector;

import javax.inject.Provider;

import order.launcher.OrderLauncher;
import app.activity.ActivityCallback;
import app.tracking2.TrackerManager;

/**
 * Fills UpiCompletePaymentActivity's injected fields: first the BaseActivity members, then its own
 * launcher.
 */
public final class UpiCompletePaymentActivity_MembersInjector implements MembersInjector<UpiCompletePaymentActivity> {
  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<ActivityCallback> iScreenshotBackportProvider;

  private final Provider<OrderLauncher> thankYouPageLauncherProvider;

  public UpiCompletePaymentActivity_MembersInjector(Provider<TrackerManager> trackerManagerProvider,
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<OrderLauncher> thankYouPageLauncherProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.iScreenshotBackportProvider = iScreenshotBackportProvider;
    this.thankYouPageLauncherProvider = thankYouPageLauncherProvider;
  }

  public static MembersInjector<UpiCompletePaymentActivity> create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ActivityCallback> iScreenshotBackportProvider,
      Provider<OrderLauncher> thankYouPageLauncherProvider) {
    return new UpiCompletePaymentActivity_MembersInjector(trackerManagerProvider, iScreenshotBackportProvider, thankYouPageLauncherProvider);
  }

  @Override
  public void injectMembers(UpiCompletePaymentActivity instance) {
    // Each call to injectMembers asks every provider afresh through get().
    BaseActivity_MembersInjector.injectTrackerManager(instance, trackerManagerProvider.get());
    BaseActivity_MembersInjector.injectIScreenshotBackport(instance, iScreenshotBackportProvider.get());
    injectThankYouPageLauncher(instance, thankYouPageLauncherProvider.get());
  }

  /**
   * Writes the field directly, so thankYouPageLauncher must stay non-private and the activity must
   * stay in this package.
   */
  public static void injectThankYouPageLauncher(UpiCompletePaymentActivity instance,
      OrderLauncher thankYouPageLauncher) {
    instance.thankYouPageLauncher = thankYouPageLauncher;
  }
}
