/*
 * Dagger factory for GalleryRepository. get() takes a MediaStoreGalleryRepository from its
 * provider, passes it to GalleryModule.provideRepository, and returns the module's result once it
 * is known to be non-null. The static method lets code that already holds both objects skip the
 * factory.
 */
package app.deletion.gallery;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryRepositoryFactory implements Factory<GalleryRepository> {
  private final GalleryModule galleryModule;

  private final Provider<MediaStoreGalleryRepository> galleryProvider;

  public GalleryRepositoryFactory(GalleryModule galleryModule,
      Provider<MediaStoreGalleryRepository> galleryProvider) {
    this.galleryModule = galleryModule;
    this.galleryProvider = galleryProvider;
  }

  public static GalleryRepositoryFactory create(GalleryModule galleryModule,
      Provider<MediaStoreGalleryRepository> galleryProvider) {
    return new GalleryRepositoryFactory(galleryModule, galleryProvider);
  }

  public static GalleryRepository provideGalleryRepository(GalleryModule instance,
      MediaStoreGalleryRepository gallery) {
    // Throws NullPointerException if provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(gallery));
  }

  @Override
  public GalleryRepository get() {
    return provideGalleryRepository(galleryModule, galleryProvider.get());
  }
}
