package com.zalvara.android.feature.notification_permission.repo;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds a new PermissionLayerRepositoryImpl on every get() call.
 */
public final class RetrofitRepoFactory implements dagger.internal.Factory<PermissionLayerRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  public RetrofitRepoFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
  }

  @Override
  public PermissionLayerRepositoryImpl get() {
    // Retrofit is resolved here, once per instance. The header-map provider is passed on
    // unresolved.
    return newInstance(retrofitProvider.get(), soaHeaderBundleProvider);
  }

  public static RetrofitRepoFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new RetrofitRepoFactory(retrofitProvider, soaHeaderBundleProvider);
  }

  public static PermissionLayerRepositoryImpl newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new PermissionLayerRepositoryImpl(retrofit, soaHeaderBundleProvider);
  }
}
