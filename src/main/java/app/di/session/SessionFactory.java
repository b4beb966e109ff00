package app.di.session;

import javax.inject.Provider;

import live.settings.LiveSettingsStore;

import app.fenterio.tracking.SnowPlowCtaTracker;

/**
 * Nothing is cached here; each get() builds a new AppDatabase from fresh provider values.
 */
public final class SessionFactory implements ky0.d_2<AppDatabase> {
  private final Provider<LiveSettingsStore> configProvider;

  private final Provider<SnowPlowCtaTracker> clientProvider;

  public SessionFactory(Provider<LiveSettingsStore> configProvider,
      Provider<SnowPlowCtaTracker> clientProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(configProvider.get(), clientProvider.get());
  }

  public static SessionFactory create(Provider<LiveSettingsStore> configProvider,
      Provider<SnowPlowCtaTracker> clientProvider) {
    return new SessionFactory(configProvider, clientProvider);
  }

  /**
   * Lets callers build the instance directly, without providers.
   */
  public static AppDatabase provideInstance(LiveSettingsStore config,
      SnowPlowCtaTracker client) {
    return new AppDatabase(config, client);
  }
}
