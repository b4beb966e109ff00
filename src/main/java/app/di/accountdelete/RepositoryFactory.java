/*
 * Supplies an AccountDeleteRevampedApi. get() takes an AccountDeleteRevampedApiImpl from the
 * provider and passes it to the module's provideAccountDeleteRevampedApi, then returns that result
 * through g_2.d. The constructor and create() only store the module and provider, so nothing is
 * resolved until get() runs.
 */
package app.di.accountdelete;

import javax.inject.Provider;

import app.accountdeletion.network.AccountDeleteRevampedApi;
import app.accountdeletion.network.AccountDeleteRevampedApiImpl;

import ky0.g_2;

public final class RepositoryFactory implements ky0.d_2<AccountDeleteRevampedApi> {
  private final AccountDeleteModule module;

  private final Provider<AccountDeleteRevampedApiImpl> provider;

  public RepositoryFactory(AccountDeleteModule module,
      Provider<AccountDeleteRevampedApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountDeleteRevampedApi get() {
    return provideRepository(module, provider.get());
  }

  public static RepositoryFactory create(AccountDeleteModule module,
      Provider<AccountDeleteRevampedApiImpl> provider) {
    return new RepositoryFactory(module, provider);
  }

  /**
   * Can be called without a factory instance when an AccountDeleteRevampedApiImpl is already at
   * hand; get() takes the same route.
   */
  public static AccountDeleteRevampedApi provideRepository(AccountDeleteModule module,
      AccountDeleteRevampedApiImpl provider) {
    return g_2.d(module.provideAccountDeleteRevampedApi(provider));
  }
}
