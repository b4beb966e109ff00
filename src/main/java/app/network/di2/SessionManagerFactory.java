package app.network.di2;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.di6.AppExecutors;

import ky0.d_2;

/**
 * Builds a LordeTorRepository. All three dependencies are resolved on every get call, never
 * in the constructor.
 */
public final class SessionManagerFactory implements d_2<LordeTorRepository> {
  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<LordeTorApi> apiServiceProvider;

  private final Provider<AppExecutors> dependencyProvider;

  public SessionManagerFactory(Provider<IPreferenceHelper> helperProvider,
      Provider<LordeTorApi> apiServiceProvider,
      Provider<AppExecutors> dependencyProvider) {
    this.helperProvider = helperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static SessionManagerFactory create(Provider<IPreferenceHelper> helperProvider,
      Provider<LordeTorApi> apiServiceProvider,
      Provider<AppExecutors> dependencyProvider) {
    return new SessionManagerFactory(helperProvider, apiServiceProvider, dependencyProvider);
  }

  /**
   * Arguments reach the LordeTorRepository constructor in this order: helper, API,
   * executors. Each call returns a new object.
   */
  public static LordeTorRepository newInstance(IPreferenceHelper helper,
      LordeTorApi apiService, AppExecutors dependency) {
    return new LordeTorRepository(helper, apiService, dependency);
  }

  @Override
  public LordeTorRepository get() {
    return newInstance(helperProvider.get(), apiServiceProvider.get(), dependencyProvider.get());
  }
}
