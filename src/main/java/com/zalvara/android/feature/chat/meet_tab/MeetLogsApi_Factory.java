/*
 * Constructs MeetLogsApi from a Retrofit instance, a provider of a string map and a preference
 * helper. get() resolves the Retrofit and the helper right away but forwards the map provider
 * unread.
 */
package com.zalvara.android.feature.chat.meet_tab;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class MeetLogsApi_Factory implements Factory<MeetLogsApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stays a Provider all the way into MeetLogsApi, so the map is read whenever MeetLogsApi asks
   * for it rather than once at construction.
   */
  private final Provider<Map<String, String>> soaBundleProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  public MeetLogsApi_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  public static MeetLogsApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    return new MeetLogsApi_Factory(retrofitProvider, soaBundleProvider, appPreferenceHelperProvider);
  }

  @Override
  public MeetLogsApi get() {
    // Only soaBundleProvider is passed without get(); the other two are resolved here, in
    // parameter order.
    return newInstance(retrofitProvider.get(), soaBundleProvider, appPreferenceHelperProvider.get());
  }

  public static MeetLogsApi newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaBundleProvider, IPreferenceHelper appPreferenceHelper) {
    return new MeetLogsApi(retrofit, soaBundleProvider, appPreferenceHelper);
  }
}
