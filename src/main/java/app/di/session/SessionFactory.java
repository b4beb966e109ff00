/*
 * Implements Dagger's Factory for AppDatabase. get() resolves a FenteRioSettingsStore and a
 * SnowPlowCtaTracker from its two providers and passes them to provideInstance, which constructs a
 * new AppDatabase. Nothing is stored between calls, so repeated get() calls construct separate
 * AppDatabase objects.
 */
package app.di.session;

import javax.inject.Provider;

import fenterio.settings.FenteRioSettingsStore;

import app.fenterio.tracking.SnowPlowCtaTracker;

public final class SessionFactory implements dagger.internal.Factory<AppDatabase> {
  private final Provider<FenteRioSettingsStore> configProvider;

  private final Provider<SnowPlowCtaTracker> clientProvider;

  public SessionFactory(Provider<FenteRioSettingsStore> configProvider,
      Provider<SnowPlowCtaTracker> clientProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(configProvider.get(), clientProvider.get());
  }

  public static SessionFactory create(Provider<FenteRioSettingsStore> configProvider,
      Provider<SnowPlowCtaTracker> clientProvider) {
    return new SessionFactory(configProvider, clientProvider);
  }

  /**
   * Can be used without any providers when both values are already in hand.
   */
  public static AppDatabase provideInstance(FenteRioSettingsStore config,
      SnowPlowCtaTracker client) {
    return new AppDatabase(config, client);
  }
}
