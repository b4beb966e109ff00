/*
 * Dagger factory that builds a new LocalGalleryViewModel on each get() from a GalleryRepository
 * and a k0_2. Each is fetched fresh from its provider, so whether either object is shared depends
 * on how those providers are bound.
 */
package app.deletion.gallery;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.k0_2;

public final class GalleryViewModelFactory implements Factory<LocalGalleryViewModel> {
  private final Provider<GalleryRepository> repositoryProvider;

  private final Provider<k0_2> scopeProvider;

  public GalleryViewModelFactory(Provider<GalleryRepository> repositoryProvider,
      Provider<k0_2> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static GalleryViewModelFactory create(Provider<GalleryRepository> repositoryProvider,
      Provider<k0_2> scopeProvider) {
    return new GalleryViewModelFactory(repositoryProvider, scopeProvider);
  }

  public static LocalGalleryViewModel newInstance(GalleryRepository repository, k0_2 scope) {
    return new LocalGalleryViewModel(repository, scope);
  }

  @Override
  public LocalGalleryViewModel get() {
    // The repository is fetched before the k0_2, matching the constructor's argument order.
    return newInstance(repositoryProvider.get(), scopeProvider.get());
  }
}
