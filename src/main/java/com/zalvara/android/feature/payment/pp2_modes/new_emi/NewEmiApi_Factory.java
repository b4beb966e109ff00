/*
 * Supplies NewEmiApi instances: get asks the held Retrofit provider for a value and passes it to
 * newInstance, which calls the NewEmiApi constructor.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class NewEmiApi_Factory implements Factory<NewEmiApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NewEmiApi_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewEmiApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static NewEmiApi_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewEmiApi_Factory(retrofitProvider);
  }

  public static NewEmiApi newInstance(Retrofit retrofit) {
    // Nothing is cached here, so each call builds a new NewEmiApi.
    return new NewEmiApi(retrofit);
  }
}
