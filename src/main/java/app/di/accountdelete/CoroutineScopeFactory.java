/*
 * Supplies a k0_2 for the account-delete wiring. get() takes AppExecutors from the provider and
 * hands them to the module's provideIoDispatcher. It then returns whatever g_2.d yields for that
 * result.
 */
package app.di.accountdelete;

import javax.inject.Provider;

import kotlinx.coroutines.k0_2;

import app.di6.AppExecutors;

import ky0.g_2;

public final class CoroutineScopeFactory implements ky0.d_2<k0_2> {
  private final AccountDeleteModule module;

  private final Provider<AppExecutors> provider;

  public CoroutineScopeFactory(AccountDeleteModule module, Provider<AppExecutors> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public k0_2 get() {
    // The executors are fetched here at each get() call, not when the factory is constructed, so a
    // failing provider only surfaces at this point.
    return provideCoroutineScope(module, provider.get());
  }

  public static CoroutineScopeFactory create(AccountDeleteModule module,
      Provider<AppExecutors> provider) {
    return new CoroutineScopeFactory(module, provider);
  }

  public static k0_2 provideCoroutineScope(AccountDeleteModule module,
      AppExecutors provider) {
    return g_2.d(module.provideIoDispatcher(provider));
  }
}
