/*
 * Builds CountRepo objects for injection. get() takes one value from the CountRemoteDataProvider
 * provider and one from the ProfileCountViewModel provider, and passes both, in that order, to the
 * CountRepo constructor through newInstance().
 */
package app.profile.counts;

import com.zalvara.android.repo.counts.CountRemoteDataProvider;

import javax.inject.Provider;

import app.count.ProfileCountViewModel;
import ky0.d_2;

public final class CountRepositoryFactory implements d_2<CountRepo> {
  private final Provider<CountRemoteDataProvider> countRepositoryProvider;

  private final Provider<ProfileCountViewModel> sourceProvider;

  public CountRepositoryFactory(Provider<CountRemoteDataProvider> countRepositoryProvider,
                                Provider<ProfileCountViewModel> sourceProvider) {
    this.countRepositoryProvider = countRepositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CountRepo get() {
    // countRepositoryProvider yields the remote data provider, not a repository. Each call makes a
    // new CountRepo with fresh values from both providers.
    return newInstance(countRepositoryProvider.get(), sourceProvider.get());
  }

  public static CountRepositoryFactory create(Provider<CountRemoteDataProvider> countRepositoryProvider,
                                              Provider<ProfileCountViewModel> sourceProvider) {
    return new CountRepositoryFactory(countRepositoryProvider, sourceProvider);
  }

  public static CountRepo newInstance(CountRemoteDataProvider countRepository,
                                      ProfileCountViewModel source) {
    return new CountRepo(countRepository, source);
  }
}
