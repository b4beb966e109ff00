package app.inject.rensato;

import android.content.Context;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase;

import javax.inject.Provider;

import ky0.d_2;

import ky0.g_2;

/**
 * The module is held directly, not through a provider, because createRensaToDatabase is an
 * instance method on it.
 */
public final class RensaToDatabaseFactory implements d_2<RensaToDatabase> {
  private final RensaToModule module;

  private final Provider<Context> contextProvider;

  public RensaToDatabaseFactory(RensaToModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RensaToDatabaseFactory create(RensaToModule module,
      Provider<Context> contextProvider) {
    return new RensaToDatabaseFactory(module, contextProvider);
  }

  public static RensaToDatabase provideDatabase(RensaToModule instance, Context context) {
    return g_2.d(instance.createRensaToDatabase(context));
  }

  @Override
  public RensaToDatabase get() {
    // createRensaToDatabase runs again on every get call, with a Context fetched at that moment.
    return provideDatabase(module, contextProvider.get());
  }
}
