/*
 * Supplies the IPaytmDelegate.Repo binding: it takes a PaytmDelegateRepo from a provider, passes
 * it to PaytmDelegateModule.provideRepo and returns the result.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.di;

import com.zalvara.android.feature.payment.pp2_modes.paytm.IPaytmDelegate;
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateRepo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaytmDelegateModule_ProvidePaytmDelegateRepoFactory implements Factory<IPaytmDelegate.Repo> {
  private final PaytmDelegateModule module;

  private final Provider<PaytmDelegateRepo> repoProvider;

  public PaytmDelegateModule_ProvidePaytmDelegateRepoFactory(PaytmDelegateModule module,
      Provider<PaytmDelegateRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  /**
   * Resolves the concrete repo on every call before consulting the module, which stays unchanged
   * for the factory's whole life.
   */
  @Override
  public IPaytmDelegate.Repo get() {
    return newInstance(module, repoProvider.get());
  }

  public static PaytmDelegateModule_ProvidePaytmDelegateRepoFactory create(PaytmDelegateModule module,
      Provider<PaytmDelegateRepo> repoProvider) {
    return new PaytmDelegateModule_ProvidePaytmDelegateRepoFactory(module, repoProvider);
  }

  /**
   * A null result from provideRepo fails here with a NullPointerException, rather than reaching
   * the code that asked for the repo.
   */
  public static IPaytmDelegate.Repo newInstance(PaytmDelegateModule module,
      PaytmDelegateRepo repo) {
    return Preconditions.checkNotNullFromProvides(module.provideRepo(repo));
  }
}
