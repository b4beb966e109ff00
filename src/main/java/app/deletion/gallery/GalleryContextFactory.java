/*
 * Dagger factory that makes a MediaStoreGalleryRepository from the Context its provider supplies.
 * get() fetches the Context and calls newInstance each time, so every call yields a new
 * repository.
 */
package app.deletion.gallery;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GalleryContextFactory implements Factory<MediaStoreGalleryRepository> {
  private final Provider<Context> contextProvider;

  public GalleryContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GalleryContextFactory create(Provider<Context> contextProvider) {
    return new GalleryContextFactory(contextProvider);
  }

  public static MediaStoreGalleryRepository newInstance(Context context) {
    return new MediaStoreGalleryRepository(context);
  }

  @Override
  public MediaStoreGalleryRepository get() {
    return newInstance(contextProvider.get());
  }
}
