package app.elnolia;

import app.veltavel.di.ElnoLiaRepository;
import app.veltavel.di.ElnoLiaRepositoryImpl;

import javax.inject.Provider;

import ky0.d_2;
import ky0.g_2;

/**
 * Exposes the implementation under its interface type. The module decides how a
 * ElnoLiaRepositoryImpl becomes a ElnoLiaRepository.
 */
public final class RetrofitClientServiceFactory implements d_2<ElnoLiaRepository> {
  private final ElnoLiaProvider module;

  private final Provider<ElnoLiaRepositoryImpl> serviceProvider;

  public RetrofitClientServiceFactory(ElnoLiaProvider module,
      Provider<ElnoLiaRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static RetrofitClientServiceFactory create(ElnoLiaProvider module,
      Provider<ElnoLiaRepositoryImpl> serviceProvider) {
    return new RetrofitClientServiceFactory(module, serviceProvider);
  }

  public static ElnoLiaRepository provideClientService(ElnoLiaProvider instance,
      ElnoLiaRepositoryImpl clientService) {
    return g_2.d(instance.provideElnoLiaRepo(clientService));
  }

  @Override
  public ElnoLiaRepository get() {
    // A new ElnoLiaRepositoryImpl is requested from the provider on each call.
    return provideClientService(module, serviceProvider.get());
  }
}
