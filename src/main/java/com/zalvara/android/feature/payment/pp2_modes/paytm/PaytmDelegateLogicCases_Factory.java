/*
 * Builds PaytmDelegateLogicCases objects by passing them a repository taken from a provider.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaytmDelegateLogicCases_Factory implements Factory<PaytmDelegateLogicCases> {
  private final Provider<IPaytmDelegate.Repo> repoProvider;

  public PaytmDelegateLogicCases_Factory(Provider<IPaytmDelegate.Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Asks the repo provider on each call and builds a new logic object every time, so no logic
   * instance is shared between calls.
   */
  @Override
  public PaytmDelegateLogicCases get() {
    return newInstance(repoProvider.get());
  }

  public static PaytmDelegateLogicCases_Factory create(Provider<IPaytmDelegate.Repo> repoProvider) {
    return new PaytmDelegateLogicCases_Factory(repoProvider);
  }

  public static PaytmDelegateLogicCases newInstance(IPaytmDelegate.Repo repo) {
    return new PaytmDelegateLogicCases(repo);
  }
}
