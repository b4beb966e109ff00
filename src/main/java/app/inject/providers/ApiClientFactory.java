/*
 * Produces an EmailRepository from two Retrofit instances and a string-to-string map. The
 * constructor only stores the providers. get() resolves all three in constructor order (primary,
 * then secondary, then the map) and newInstance builds a new repository on every call.
 */
package app.inject.providers;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientFactory implements ky0.d_2<EmailRepository> {
  private final Provider<Retrofit> primaryRetrofitProvider;
  private final Provider<Retrofit> secondaryRetrofitProvider;
  private final Provider<Map<String, String>> headersProvider;

  public ApiClientFactory(Provider<Retrofit> provider, Provider<Retrofit> provider2,
      Provider<Map<String, String>> provider3) {
    this.primaryRetrofitProvider = provider;
    this.secondaryRetrofitProvider = provider2;
    this.headersProvider = provider3;
  }

  public static ApiClientFactory create(Provider<Retrofit> provider, Provider<Retrofit> provider2,
      Provider<Map<String, String>> provider3) {
    return new ApiClientFactory(provider, provider2, provider3);
  }

  public static EmailRepository newInstance(Retrofit retrofit, Retrofit retrofit2,
      Map<String, String> map) {
    return new EmailRepository(retrofit, retrofit2, map);
  }

  @Override
  public EmailRepository get() {
    // Order matters here: both Retrofit parameters share one type, so swapping the primary and
    // secondary providers would still compile but put each instance in the other's constructor
    // slot.
    return newInstance(primaryRetrofitProvider.get(), secondaryRetrofitProvider.get(), headersProvider.get());
  }
}
