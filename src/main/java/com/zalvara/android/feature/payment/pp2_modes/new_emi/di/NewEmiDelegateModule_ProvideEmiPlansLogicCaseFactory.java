/*
 * Produces the IEmitPlans.Logic binding by routing an EmiPlansLogicCases through
 * NewEmiDelegateModule. get resolves the logic cases from its provider. proxyProvideEmiPlansLogic
 * then calls the module's provideEmiPlansLogic and returns what g_2.d yields for that value. Both
 * fields are set once in the constructor and never change.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di;

import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicCases;
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.IEmitPlans;

import javax.inject.Provider;

import dagger.internal.Factory;
import ky0.g_2;

public final class NewEmiDelegateModule_ProvideEmiPlansLogicCaseFactory
    implements Factory<IEmitPlans.Logic> {
  private final NewEmiDelegateModule module;

  private final Provider<EmiPlansLogicCases> logicCasesProvider;

  public NewEmiDelegateModule_ProvideEmiPlansLogicCaseFactory(NewEmiDelegateModule module,
      Provider<EmiPlansLogicCases> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public IEmitPlans.Logic get() {
    return proxyProvideEmiPlansLogic(module, logicCasesProvider.get());
  }

  public static NewEmiDelegateModule_ProvideEmiPlansLogicCaseFactory create(
      NewEmiDelegateModule module, Provider<EmiPlansLogicCases> logicCasesProvider) {
    return new NewEmiDelegateModule_ProvideEmiPlansLogicCaseFactory(module, logicCasesProvider);
  }

  /**
   * Callers outside get can use this with already resolved values to skip the provider lookup.
   */
  public static IEmitPlans.Logic proxyProvideEmiPlansLogic(NewEmiDelegateModule instance,
      EmiPlansLogicCases emiPlansLogicCases) {
    return g_2.d(instance.provideEmiPlansLogic(emiPlansLogicCases));
  }
}
