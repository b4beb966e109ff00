/*
 * Builds an ExperimentStore around a JsonPreferences data source. get() fetches the data source
 * from its provider on each call and hands it to provideConfig, which wraps it.
 */
package app.experiments.di;

import javax.inject.Provider;

public final class ExperimentsConfigFactory implements ky0.d_2<ExperimentStore> {
  private final Provider<JsonPreferences> dataSourceProvider;

  public ExperimentsConfigFactory(Provider<JsonPreferences> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExperimentStore get() {
    return provideConfig(dataSourceProvider.get());
  }

  public static ExperimentsConfigFactory create(Provider<JsonPreferences> dataSourceProvider) {
    return new ExperimentsConfigFactory(dataSourceProvider);
  }

  public static ExperimentStore provideConfig(JsonPreferences dataSource) {
    // A new store is constructed on every call and nothing here caches it, so each get() yields a
    // distinct object.
    return new ExperimentStore(dataSource);
  }
}
