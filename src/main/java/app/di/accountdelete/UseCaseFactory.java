/*
 * Supplies an AccountDeleteService by resolving an AccountDeleteServiceImpl from the provider and
 * passing it through the module's provideAccountDeleteRepoRevamped, then g_2.d. The constructor
 * and create() only capture the module and provider, so the implementation is not requested until
 * get() runs.
 */
package app.di.accountdelete;

import javax.inject.Provider;

import app.accountdelete.AccountDeleteService;
import app.accountdelete.AccountDeleteServiceImpl;

import ky0.g_2;

public final class UseCaseFactory implements ky0.d_2<AccountDeleteService> {
  private final AccountDeleteModule module;

  private final Provider<AccountDeleteServiceImpl> provider;

  public UseCaseFactory(AccountDeleteModule module,
      Provider<AccountDeleteServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountDeleteService get() {
    return provideUseCase(module, provider.get());
  }

  public static UseCaseFactory create(AccountDeleteModule module,
      Provider<AccountDeleteServiceImpl> provider) {
    return new UseCaseFactory(module, provider);
  }

  public static AccountDeleteService provideUseCase(AccountDeleteModule module,
      AccountDeleteServiceImpl provider) {
    return g_2.d(module.provideAccountDeleteRepoRevamped(provider));
  }
}
