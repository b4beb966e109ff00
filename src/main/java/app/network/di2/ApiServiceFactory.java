package app.network.di2;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import ky0.d_2;

import retrofit2.Retrofit;

/**
 * Builds a LordeTorApi from Retrofit, a string map provider and the preference helper.
 */
public final class ApiServiceFactory implements d_2<LordeTorApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> mapProvider, Provider<IPreferenceHelper> helperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.mapProvider = mapProvider;
    this.helperProvider = helperProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> mapProvider, Provider<IPreferenceHelper> helperProvider) {
    return new ApiServiceFactory(retrofitProvider, mapProvider, helperProvider);
  }

  /**
   * The map arrives as a Provider, not a Map, so LordeTorApi decides when to read it.
   */
  public static LordeTorApi newInstance(Retrofit retrofit,
      Provider<Map<String, String>> map, IPreferenceHelper helper) {
    return new LordeTorApi(retrofit, map, helper);
  }

  @Override
  public LordeTorApi get() {
    // mapProvider is passed unresolved; only retrofit and helper are fetched, once per get call.
    return newInstance(retrofitProvider.get(), mapProvider, helperProvider.get());
  }
}
