/*
 * Creates PaytmDelegateRepo objects from an order-placing API and a preference helper, each taken
 * from its own provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaytmDelegateRepo_Factory implements Factory<PaytmDelegateRepo> {
  private final Provider<PlaceOrderApi> orderApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PaytmDelegateRepo_Factory(Provider<PlaceOrderApi> orderApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.orderApiProvider = orderApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Fetches both dependencies at the moment of the call, the API first, and wraps them in a fresh
   * repo; the argument order must match the repo constructor's (orderApi, preferenceHelper).
   */
  @Override
  public PaytmDelegateRepo get() {
    return newInstance(orderApiProvider.get(), preferenceHelperProvider.get());
  }

  public static PaytmDelegateRepo_Factory create(Provider<PlaceOrderApi> orderApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PaytmDelegateRepo_Factory(orderApiProvider, preferenceHelperProvider);
  }

  /**
   * Lets callers build a repo directly from values they already hold, skipping the providers.
   */
  public static PaytmDelegateRepo newInstance(PlaceOrderApi orderApi, IPreferenceHelper preferenceHelper) {
    return new PaytmDelegateRepo(orderApi, preferenceHelper);
  }
}
