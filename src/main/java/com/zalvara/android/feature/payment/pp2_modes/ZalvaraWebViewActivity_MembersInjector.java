/*
 * Holds providers for four dependencies, while only two, funnel tracking and the order launcher,
 * have setters that write ZalvaraWebViewActivity fields. Those fields are package-visible, which
 * lets these static methods in the same package assign them directly.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import app.tracking2.TrackerManager;

import app.activity.ActivityCallback;

import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import javax.inject.Provider;

import members.injection.a_2;

import order.launcher.OrderLauncher;

/**
 * Assigns ZalvaraWebViewActivity's injected fields. onCreate runs injection before the WebView is
 * created, so these are set before any redirect is handled.
 */
public final class ZalvaraWebViewActivity_MembersInjector implements a_2<ZalvaraWebViewActivity> {
  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<ImprovedPaymentFunnelTracking> improvedPaymentFunnelTrackingProvider;

  private Provider<OrderLauncher> thankYouPageLauncherProvider;

  private Provider<ActivityCallback> iScreenshotBackportProvider;

  /**
   * Sets the tracker that trackPaymentCancel and trackPaymentSuccess call whenever source is
   * non-null.
   */
  public static void injectImprovedPaymentFunnelTracking(ZalvaraWebViewActivity instance,
      ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking) {
    instance.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
  }

  /**
   * Sets the launcher that opens the thank-you layer when the thankyou redirect arrives.
   */
  public static void injectThankYouPageLauncher(ZalvaraWebViewActivity instance,
      OrderLauncher thankYouPageLauncher) {
    instance.thankYouPageLauncher = thankYouPageLauncher;
  }

  
}
