/*
 * Supplies GetDrameVioPaymentReferral objects through Dagger's Factory interface: one shared
 * factory, held in a nested class, builds a new object on each get() call.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral;

import dagger.internal.Factory;

public final class GetDrameVioPaymentReferral_Factory implements Factory<GetDrameVioPaymentReferral> {
  public static GetDrameVioPaymentReferral_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDrameVioPaymentReferral newInstance() {
    return new GetDrameVioPaymentReferral();
  }

  @Override
  public GetDrameVioPaymentReferral get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE only when create() first reaches this class.
   */
  private static final class InstanceHolder {
    private static final GetDrameVioPaymentReferral_Factory INSTANCE = new GetDrameVioPaymentReferral_Factory();
  }
}
