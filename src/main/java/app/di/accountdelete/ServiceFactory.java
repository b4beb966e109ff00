/*
 * Supplies an AccountDeleteSource. get() obtains an AccountDeleteRepository from the provider and
 * hands it to the module's provideAccountDeleteRepo. It then returns what g_2.d gives back for
 * that value. No result is kept in a field, so each get() call runs the whole chain again.
 */
package app.di.accountdelete;

import javax.inject.Provider;

import app.account2.AccountDeleteRepository;
import app.account2.AccountDeleteSource;

import ky0.g_2;

public final class ServiceFactory implements ky0.d_2<AccountDeleteSource> {
  private final AccountDeleteModule module;

  private final Provider<AccountDeleteRepository> provider;

  public ServiceFactory(AccountDeleteModule module, Provider<AccountDeleteRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountDeleteSource get() {
    return provideService(module, provider.get());
  }

  public static ServiceFactory create(AccountDeleteModule module,
      Provider<AccountDeleteRepository> provider) {
    return new ServiceFactory(module, provider);
  }

  public static AccountDeleteSource provideService(AccountDeleteModule module,
      AccountDeleteRepository provider) {
    return g_2.d(module.provideAccountDeleteRepo(provider));
  }
}
