/*
 * Produces PaytmDelegateViewModel objects from a logic interface and an AppExecutors value, both
 * supplied through providers.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di6.AppExecutors;

public final class PaytmDelegateViewModel_Factory implements Factory<PaytmDelegateViewModel> {
  private final Provider<IPaytmDelegate.Logic> logicProvider;
  private final Provider<AppExecutors> executorsProvider;

  public PaytmDelegateViewModel_Factory(Provider<IPaytmDelegate.Logic> logicProvider, Provider<AppExecutors> executorsProvider) {
    this.logicProvider = logicProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * A new view model is constructed on every call, and nothing here caches it, so any reuse must
   * come from whoever holds this factory.
   */
  @Override
  public PaytmDelegateViewModel get() {
    return newInstance(logicProvider.get(), executorsProvider.get());
  }

  /**
   * Stores the providers without calling them, so neither dependency is resolved until get() runs.
   */
  public static PaytmDelegateViewModel_Factory create(Provider<IPaytmDelegate.Logic> logicProvider, Provider<AppExecutors> executorsProvider) {
    return new PaytmDelegateViewModel_Factory(logicProvider, executorsProvider);
  }

  public static PaytmDelegateViewModel newInstance(IPaytmDelegate.Logic logic, AppExecutors executors) {
    return new PaytmDelegateViewModel(logic, executors);
  }
}
