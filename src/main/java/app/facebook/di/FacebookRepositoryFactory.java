/*
 * Dagger factory for FacebookMediaContentListViewModel. It takes the coroutine dispatchers and the
 * Facebook repository from their providers. Each get() resolves both providers and constructs a
 * new view model. The arguments go in the order the view model constructor expects: dispatchers
 * first, repository second.
 */
package app.facebook.di;

import app.coroutines.AppCoroutineDispatchers2;

import com.evvitix.helpers.file_access.data.facebook.IFacebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRepositoryFactory implements Factory<FacebookMediaContentListViewModel> {
  private final Provider<AppCoroutineDispatchers2> cacheProvider;

  private final Provider<IFacebookRepository> repositoryProvider;

  public FacebookRepositoryFactory(Provider<AppCoroutineDispatchers2> cacheProvider,
      Provider<IFacebookRepository> repositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FacebookRepositoryFactory create(
      Provider<AppCoroutineDispatchers2> cacheProvider,
      Provider<IFacebookRepository> repositoryProvider) {
    return new FacebookRepositoryFactory(cacheProvider, repositoryProvider);
  }

  public static FacebookMediaContentListViewModel newInstance(AppCoroutineDispatchers2 cache,
      IFacebookRepository repository) {
    return new FacebookMediaContentListViewModel(cache, repository);
  }

  @Override
  public FacebookMediaContentListViewModel get() {
    // A new view model is built on every call. Keeping a single instance is left to whatever holds
    // the factory, for example a ViewModelProvider.
    return newInstance(cacheProvider.get(), repositoryProvider.get());
  }
}
