/*
 * Static setters that store the injected AppRatingLauncher and PaymentFlowLauncher straight into
 * CalroNoActivity's navigator and paymentHelper fields, with no checks.
 */
package com.zalvara.android.feature.monetization_of_accept.free;

import app.payment.launch.PaymentFlowLauncher;

import rating.AppRatingLauncher;

import members.injection.a_2;

public final class CalroNoActivity_MembersInjector implements a_2<CalroNoActivity> {
  public static void injectNavigator(CalroNoActivity instance, AppRatingLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectPaymentHelper(CalroNoActivity instance,
      PaymentFlowLauncher paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }
}
