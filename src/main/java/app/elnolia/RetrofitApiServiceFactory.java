/*
 * Provides ElnoLiaApi by handing a Retrofit instance to the module's provideElnoLiaApi() and
 * returning the result after passing it through g_2.d. Only Retrofit comes from a provider; the
 * module is a ready instance reused on every get().
 */
package app.elnolia;

import app.veltavel.di.ElnoLiaApi;

import javax.inject.Provider;

import ky0.d_2;
import ky0.g_2;

import retrofit2.Retrofit;

public final class RetrofitApiServiceFactory implements d_2<ElnoLiaApi> {
  private final ElnoLiaProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiServiceFactory(ElnoLiaProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitApiServiceFactory create(ElnoLiaProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiServiceFactory(module, retrofitProvider);
  }

  public static ElnoLiaApi provideApiService(ElnoLiaProvider instance, Retrofit retrofit) {
    return g_2.d(instance.provideElnoLiaApi(retrofit));
  }

  @Override
  public ElnoLiaApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
