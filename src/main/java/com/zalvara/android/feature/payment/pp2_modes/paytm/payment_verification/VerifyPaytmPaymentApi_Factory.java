/*
 * Creates VerifyPaytmPaymentApi objects from a Retrofit instance supplied by a provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class VerifyPaytmPaymentApi_Factory implements Factory<VerifyPaytmPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VerifyPaytmPaymentApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new API object is built on every call, over the Retrofit the provider returns at that
   * moment.
   */
  @Override
  public VerifyPaytmPaymentApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static VerifyPaytmPaymentApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VerifyPaytmPaymentApi_Factory(retrofitProvider);
  }

  /**
   * Static, so an existing Retrofit can be wrapped directly without a provider.
   */
  public static VerifyPaytmPaymentApi newInstance(Retrofit retrofit) {
    return new VerifyPaytmPaymentApi(retrofit);
  }
}
