/*
 * Provides a PreferenceLookup by asking a RensaToModule to create a lookup DAO from a
 * LookupDatabase. The module is held as a plain instance, while the database comes from a provider
 * that is read on each get.
 */
package app.inject.rensato;

import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase;

import javax.inject.Provider;

import app.search.options.PreferenceLookup;

import ky0.d_2;

import ky0.g_2;

public final class LookupDaoFactory implements d_2<PreferenceLookup> {
  private final RensaToModule module;

  private final Provider<LookupDatabase> databaseProvider;

  public LookupDaoFactory(RensaToModule module, Provider<LookupDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static LookupDaoFactory create(RensaToModule module,
      Provider<LookupDatabase> databaseProvider) {
    return new LookupDaoFactory(module, databaseProvider);
  }

  public static PreferenceLookup provideLookupDao(RensaToModule instance,
      LookupDatabase database) {
    // The module's result is passed through g_2.d before it is returned.
    return g_2.d(instance.createLookupDao(database));
  }

  @Override
  public PreferenceLookup get() {
    return provideLookupDao(module, databaseProvider.get());
  }
}
