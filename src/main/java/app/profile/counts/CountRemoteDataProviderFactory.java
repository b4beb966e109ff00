/*
 * Builds CountRemoteDataProvider objects for injection from seven providers. The constructor or
 * create() stores them. Each get() resolves six of them to values and passes the seventh, the
 * ExperimentBucket provider, unresolved; newInstance() then forwards all seven to the
 * CountRemoteDataProvider constructor. Every get() call produces a new CountRemoteDataProvider.
 */
package app.profile.counts;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.counts.CountRemoteDataProvider;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.auth.BatchApiClient;
import feature.alnelix.AlneLixUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

public final class CountRemoteDataProviderFactory implements Factory<CountRemoteDataProvider> {
  /**
   * Field names do not describe what they hold: this one supplies a BatchApiClient, and further
   * down repositoryProvider supplies a CountResponseProcessor and cacheProvider a
   * ProfileTypeFilter.
   */
  private final Provider<BatchApiClient> dataSourceProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<CountResponseProcessor> repositoryProvider;

  private final Provider<ProfileTypeFilter> cacheProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AlneLixUseCase> trackerProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Argument order here must match create() and the field assignments below, since positions, not
   * names, decide which provider lands in which field.
   */
  public CountRemoteDataProviderFactory(Provider<BatchApiClient> dataSourceProvider,
                                        Provider<IPreferenceHelper> preferenceHelperProvider, Provider<CountResponseProcessor> repositoryProvider,
                                        Provider<ProfileTypeFilter> cacheProvider,
                                        Provider<CoroutineDispatcher> dispatcherProvider,
                                        Provider<AlneLixUseCase> trackerProvider,
                                        Provider<ExperimentBucket> experimentBucketProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public CountRemoteDataProvider get() {
    // Six values are fetched now, in parameter order. experimentBucketProvider goes in as it is,
    // so no bucket is read while building, and the built object can ask for one whenever it needs
    // it.
    return newInstance(dataSourceProvider.get(), preferenceHelperProvider.get(), repositoryProvider.get(), cacheProvider.get(), dispatcherProvider.get(), trackerProvider.get(), experimentBucketProvider);
  }

  /**
   * Static twin of the constructor with no caching: every call returns a new factory holding the
   * given providers.
   */
  public static CountRemoteDataProviderFactory create(Provider<BatchApiClient> dataSourceProvider,
                                                      Provider<IPreferenceHelper> preferenceHelperProvider, Provider<CountResponseProcessor> repositoryProvider,
                                                      Provider<ProfileTypeFilter> cacheProvider,
                                                      Provider<CoroutineDispatcher> dispatcherProvider,
                                                      Provider<AlneLixUseCase> trackerProvider,
                                                      Provider<ExperimentBucket> experimentBucketProvider) {
    return new CountRemoteDataProviderFactory(dataSourceProvider, preferenceHelperProvider, repositoryProvider, cacheProvider, dispatcherProvider, trackerProvider, experimentBucketProvider);
  }

  /**
   * Unlike the other six, the last argument is a Provider rather than a value, and it is passed
   * straight to the CountRemoteDataProvider constructor.
   */
  public static CountRemoteDataProvider newInstance(BatchApiClient dataSource,
                                                    IPreferenceHelper preferenceHelper, CountResponseProcessor repository,
                                                    ProfileTypeFilter cache, CoroutineDispatcher dispatcher, AlneLixUseCase tracker,
                                                    Provider<ExperimentBucket> experimentBucket) {
    return new CountRemoteDataProvider(dataSource, preferenceHelper, repository, cache, dispatcher, tracker, experimentBucket);
  }
}
