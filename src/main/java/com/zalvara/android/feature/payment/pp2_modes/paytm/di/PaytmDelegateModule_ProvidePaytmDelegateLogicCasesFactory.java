/*
 * Supplies the IPaytmDelegate.Logic binding by handing a PaytmDelegateLogicCases, taken from a
 * provider, to PaytmDelegateModule.provideLogic and returning what that method gives back. The
 * same module instance, fixed at construction, is used on every call.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.di;

import com.zalvara.android.feature.payment.pp2_modes.paytm.IPaytmDelegate;
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateLogicCases;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaytmDelegateModule_ProvidePaytmDelegateLogicCasesFactory implements Factory<IPaytmDelegate.Logic> {
  private final PaytmDelegateModule module;

  private final Provider<PaytmDelegateLogicCases> logicCasesProvider;

  public PaytmDelegateModule_ProvidePaytmDelegateLogicCasesFactory(PaytmDelegateModule module,
      Provider<PaytmDelegateLogicCases> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  /**
   * The concrete logic cases are resolved first and then passed through the module, so any work
   * done to build PaytmDelegateLogicCases happens before provideLogic runs.
   */
  @Override
  public IPaytmDelegate.Logic get() {
    return newInstance(module, logicCasesProvider.get());
  }

  public static PaytmDelegateModule_ProvidePaytmDelegateLogicCasesFactory create(
      PaytmDelegateModule module, Provider<PaytmDelegateLogicCases> logicCasesProvider) {
    return new PaytmDelegateModule_ProvidePaytmDelegateLogicCasesFactory(module, logicCasesProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when provideLogic returns null, so
   * callers never receive a null Logic.
   */
  public static IPaytmDelegate.Logic newInstance(PaytmDelegateModule module,
      PaytmDelegateLogicCases logicCases) {
    return Preconditions.checkNotNullFromProvides(module.provideLogic(logicCases));
  }
}
