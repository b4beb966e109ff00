/*
 * Dagger factory that builds UpdateSettingsRepositoryImpl from a Retrofit instance, a provider of
 * string header maps and a preference helper. get() resolves the Retrofit and preference providers
 * on each call and constructs a new repository through newInstance. create simply wraps the
 * constructor.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class FemalePrivacyRepo_Factory implements Factory<UpdateSettingsRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public FemalePrivacyRepo_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public UpdateSettingsRepositoryImpl get() {
    // The headers provider is passed on unresolved, because newInstance and the repository
    // constructor take a Provider. No header map is fetched while the repository is being built.
    return newInstance(retrofitProvider.get(), headersProvider, preferenceHelperProvider.get());
  }

  public static FemalePrivacyRepo_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new FemalePrivacyRepo_Factory(retrofitProvider, headersProvider, preferenceHelperProvider);
  }

  public static UpdateSettingsRepositoryImpl newInstance(Retrofit retrofit,
      Provider<Map<String, String>> headersProvider, IPreferenceHelper preferenceHelper) {
    return new UpdateSettingsRepositoryImpl(retrofit, headersProvider, preferenceHelper);
  }
}
