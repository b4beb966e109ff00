/*
 * Dagger factory for HomeScreenCountsFetcher, built from four providers. get() resolves them on
 * each call and passes them to newInstance, so a new fetcher is created each time. The field and
 * parameter names do not follow the types. serviceProvider supplies the ProfileCountViewModel,
 * cacheProvider supplies the AppRatingLauncher, and loggerProvider supplies the
 * ProfileCountProcessor.
 */
package app.reporting;

import javax.inject.Provider;

import app.count.CountRepository;
import app.count.ProfileCountViewModel;
import profile.counts.ProfileCountProcessor;
import app.rating.AppRatingLauncher;

import dagger.internal.Factory;

public final class ReportingRepositoryFactory implements Factory<HomeScreenCountsFetcher> {
  private final Provider<CountRepository> repositoryProvider;

  private final Provider<ProfileCountViewModel> serviceProvider;

  private final Provider<AppRatingLauncher> cacheProvider;

  private final Provider<ProfileCountProcessor> loggerProvider;

  public ReportingRepositoryFactory(Provider<CountRepository> repositoryProvider,
      Provider<ProfileCountViewModel> serviceProvider, Provider<AppRatingLauncher> cacheProvider,
      Provider<ProfileCountProcessor> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ReportingRepositoryFactory create(Provider<CountRepository> repositoryProvider,
      Provider<ProfileCountViewModel> serviceProvider, Provider<AppRatingLauncher> cacheProvider,
      Provider<ProfileCountProcessor> loggerProvider) {
    return new ReportingRepositoryFactory(repositoryProvider, serviceProvider, cacheProvider, loggerProvider);
  }

  public static HomeScreenCountsFetcher newInstance(CountRepository repository,
      ProfileCountViewModel service, AppRatingLauncher cache, ProfileCountProcessor logger) {
    // The order must match the HomeScreenCountsFetcher constructor: count repository, count view
    // model, rating launcher, count processor.
    return new HomeScreenCountsFetcher(repository, service, cache, logger);
  }

  @Override
  public HomeScreenCountsFetcher get() {
    return newInstance(repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), loggerProvider.get());
  }
}
