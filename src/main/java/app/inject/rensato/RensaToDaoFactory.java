/*
 * The module instance and a database provider feed this factory. get reads the database at call
 * time and delegates to the static provideDao, so each call invokes createRensaToDao again.
 */
package app.inject.rensato;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase;

import javax.inject.Provider;

import app.search.options.RensaToSelector;

import ky0.d_2;

import ky0.g_2;

/**
 * Builds a RensaToSelector through the module's createRensaToDao, from a RensaToDatabase.
 */
public final class RensaToDaoFactory implements d_2<RensaToSelector> {
  private final RensaToModule module;

  private final Provider<RensaToDatabase> databaseProvider;

  public RensaToDaoFactory(RensaToModule module, Provider<RensaToDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RensaToDaoFactory create(RensaToModule module,
      Provider<RensaToDatabase> databaseProvider) {
    return new RensaToDaoFactory(module, databaseProvider);
  }

  /**
   * Static, so a caller holding a module and a database can obtain the selector without a factory.
   * The module's return value goes through g_2.d first.
   */
  public static RensaToSelector provideDao(RensaToModule instance,
      RensaToDatabase database) {
    return g_2.d(instance.createRensaToDao(database));
  }

  @Override
  public RensaToSelector get() {
    return provideDao(module, databaseProvider.get());
  }
}
