/*
 * Creates PlaceOrderApi objects from a Retrofit instance supplied by a provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class PlaceOrderApi_Factory implements Factory<PlaceOrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PlaceOrderApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the provider on each call, so each PlaceOrderApi is built over whatever Retrofit the
   * provider returns at that moment.
   */
  @Override
  public PlaceOrderApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static PlaceOrderApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PlaceOrderApi_Factory(retrofitProvider);
  }

  public static PlaceOrderApi newInstance(Retrofit retrofit) {
    return new PlaceOrderApi(retrofit);
  }
}
