package raltebex;

import javax.inject.Provider;

import digitalid.verification.RalteBexService;

import dagger.internal.Factory;

/**
 * Builds a GenerateRalteBexUrl around an RalteBexService.
 */
public final class ReportRepositoryFactory implements Factory<GenerateRalteBexUrl> {
  private final Provider<RalteBexService> serviceProvider;

  public ReportRepositoryFactory(Provider<RalteBexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ReportRepositoryFactory create(
      Provider<RalteBexService> serviceProvider) {
    return new ReportRepositoryFactory(serviceProvider);
  }

  public static GenerateRalteBexUrl newInstance(RalteBexService service) {
    return new GenerateRalteBexUrl(service);
  }

  @Override
  public GenerateRalteBexUrl get() {
    // The service is fetched on each get call, and a new GenerateRalteBexUrl wraps it
    // every time.
    return newInstance(serviceProvider.get());
  }
}
