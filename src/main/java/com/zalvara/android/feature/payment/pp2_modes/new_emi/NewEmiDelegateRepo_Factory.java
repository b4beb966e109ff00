/*
 * Builds NewEmiDelegateRepo from a NewEmiApi and an IPreferenceHelper, each taken from its own
 * provider. create and the constructor only store the providers. The work happens in get, which
 * resolves both and passes them to newInstance in constructor order.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewEmiDelegateRepo_Factory implements Factory<NewEmiDelegateRepo> {
  private final Provider<NewEmiApi> newEmiApiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public NewEmiDelegateRepo_Factory(Provider<NewEmiApi> newEmiApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.newEmiApiProvider = newEmiApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public NewEmiDelegateRepo get() {
    // The API provider is resolved before the preference helper, so any failure in the first
    // lookup stops the second from running.
    return newInstance(newEmiApiProvider.get(), preferenceHelperProvider.get());
  }

  public static NewEmiDelegateRepo_Factory create(Provider<NewEmiApi> newEmiApiProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new NewEmiDelegateRepo_Factory(newEmiApiProvider, preferenceHelperProvider);
  }

  public static NewEmiDelegateRepo newInstance(NewEmiApi newEmiApi,
      IPreferenceHelper preferenceHelper) {
    return new NewEmiDelegateRepo(newEmiApi, preferenceHelper);
  }
}
